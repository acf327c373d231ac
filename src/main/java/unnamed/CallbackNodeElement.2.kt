/*
 * Supplies a Compose modifier element that creates a CallbackNode holding the callback; on update
 * it swaps in the new callback and, while the node is attached, passes it to updateLayerBlock on
 * the wrapped coordinator.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

internal class CallbackNodeElement(
    val callback: (Any?) -> Unit
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node = CallbackNode(callback)

    override fun update(node: Modifier.Node) {
        val n = node as CallbackNode
        val block = callback
        n.callback = block
        if (n.node.isAttached) {
            val coordinator = NodeUtils.requireCoordinator(n, 2).wrapped
            if (coordinator != null) {
                coordinator.updateLayerBlock(true, block)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CallbackNodeElement) {
            return false
        }
        val otherCallback = other.callback
        // Identity comparison, so a freshly created lambda counts as a different element even if
        // it behaves the same.
        return this.callback === otherCallback
    }

    override fun hashCode(): Int = callback.hashCode()
}
