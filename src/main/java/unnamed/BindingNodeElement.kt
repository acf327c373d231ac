/*
 * Wraps a content factory and an event bus key as a Compose modifier element. The element builds
 * the bound content for a BindingModifierNode and keeps that node bound to exactly one built
 * result at a time.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class BindingNodeElement(
    val key: EventBus,
    val factory: ContentFactory,
) : ModifierNodeElement<BindingModifierNode>() {
    override fun create(): BindingModifierNode {
        val m = factory.build(key)
        val node = BindingModifierNode()
        node.measurable = m
        node.bind(m)
        return node
    }
    override fun update(node: BindingModifierNode) {
        val m = factory.build(key)
        // The old result is unbound before the new one is stored and bound, so a node is never
        // bound to two results.
        node.unbind(node.measurable)
        node.measurable = m
        node.bind(m)
    }
    /**
     * Equality and hash both use key and factory, so a change to either one makes the element
     * unequal and leads to update.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + factory.hashCode()
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BindingNodeElement) return false
        if (key != other.key) return false
        if (factory != other.factory) return false
        return true
    }
}
