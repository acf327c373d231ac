/*
 * Compose modifier element that passes a callback to a CallbackModifierNode.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class CallbackNodeElement(
    val callback: Callback<*>,
) : ModifierNodeElement<CallbackModifierNode>() {
    override fun create(): CallbackModifierNode {
        val node = CallbackModifierNode()
        node.callback = callback
        return node
    }
    override fun update(node: CallbackModifierNode) {
        node.callback = callback
    }
    override fun hashCode(): Int = callback.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement) return false
        // Equality is by identity, so a freshly created callback makes the element unequal even if
        // it behaves the same; identical callbacks also share a hashCode.
        return callback === other.callback
    }
}
