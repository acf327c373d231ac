package unnamed

/**
 * Hands out the head node of a [NodeChain]; an element is only equal to itself.
 */
class ProxyNodeElement(val node: NodeChain) :
    ModifierNodeElement<NodeCoordinator>() {
    /**
     * Nothing to update: create hands out the chain's own head node.
     */
    override fun create() = node.head
    override fun update(node: NodeCoordinator) {}
    override fun hashCode(): Int = node.head.hashCode()
    override fun equals(other: Any?): Boolean = other === this
}
