/*
 * Modifier element that hands an event bus to a StateModifierNode.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class StateNodeElement(
    val events: EventBus,
) : ModifierNodeElement<StateModifierNode>() {
    override fun create(): StateModifierNode {
        val node = StateModifierNode()
        node.events = events
        return node
    }
    override fun update(node: StateModifierNode) {
        // The node's state is invalidated only when the bus really changes, and before the new bus
        // is stored.
        if (node.events != events) {
            node.invalidateState()
            node.events = events
        }
    }
    /**
     * The hash comes from events alone, matching equals, which compares only events.
     */
    override fun hashCode(): Int = events.hashCode() * 31
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateNodeElement) return false
        if (other.events != events) return false
        return true
    }
}
