/*
 * Passes a Callback to a RefNode on create and on update. equals compares ref by identity rather
 * than by equals, while hashCode uses the ref's own hashCode.
 */
package unnamed

internal class SingleRefNodeElement(val ref: Callback) : ModifierNodeElement() {
    override fun create(): ModifierNode {
        val node = RefNode()
        node.ref = ref
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleRefNodeElement) return false
        return this.ref === other.ref
    }

    override fun update(node: ModifierNode) {
        (node as RefNode).ref = ref
    }

    override fun hashCode(): Int = ref.hashCode()
}
