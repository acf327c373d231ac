/*
 * Creates a CallbackNode holding action, and update swaps in the new action. Two elements are
 * equal only when they hold the very same lambda instance.
 */
package unnamed

class CallbackNodeElement2(val action: () -> Unit) : ModifierNodeElement<CallbackNode>() {
    override fun create(): CallbackNode = CallbackNode(action)
    override fun update(node: CallbackNode) {
        node.action = action
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement2) return false
        return action === other.action
    }
    override fun hashCode(): Int = action.hashCode()
}
