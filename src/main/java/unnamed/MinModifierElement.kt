/*
 * Modifier element with no parameters that always sets its node to SizeMode.Min with enforced set
 * to true.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class MinModifierElement : ModifierNodeElement<MinModifierNode>() {
    override fun create(): MinModifierNode {
        val node = MinModifierNode(0)
        node.sizeMode = SizeMode.Min
        node.enforced = true
        return node
    }
    override fun update(node: MinModifierNode) {
        node.sizeMode = SizeMode.Min
        node.enforced = true
    }
    /**
     * The hash is built from the fixed values only, and equals accepts any MinModifierElement, so
     * every instance counts as equal and update is not triggered by a new instance.
     */
    override fun hashCode(): Int {
        var result = SizeMode.Min.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other as? MinModifierElement != null
    }
}
