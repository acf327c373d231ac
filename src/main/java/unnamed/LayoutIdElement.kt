/*
 * Compose modifier element that carries a layout id into a `LayoutIdNode`. `create` builds the
 * node with the id, and `update` rewrites it on a reused node. Equality and hash by id let Compose
 * skip updating when the id is unchanged.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class LayoutIdElement(
    private val layoutId: Any,
) : ModifierNodeElement<LayoutIdNode>() {

    override fun create(): LayoutIdNode {
        val node = LayoutIdNode()
        node.layoutId = layoutId
        return node
    }

    override fun update(node: LayoutIdNode) {
        node.layoutId = layoutId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is LayoutIdElement) {
            return false
        }

        return layoutId == other.layoutId
    }

    override fun hashCode(): Int = layoutId.hashCode()

    override fun toString(): String = "LayoutIdElement(layoutId=$layoutId)"
}
