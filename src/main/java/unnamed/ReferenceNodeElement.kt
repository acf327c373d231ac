/*
 * Passes a ComposableFunction3 to an OwnerNode on create and on update. equals compares target by
 * identity, so two distinct but equal targets count as different, while hashCode uses the target's
 * own hashCode.
 */
package unnamed

internal class ReferenceNodeElement(val target: ComposableFunction3) : ModifierNodeElement() {
    override fun create(): ModifierNode {
        val n = OwnerNode()
        n.target = target
        return n
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferenceNodeElement) return false
        return this.target === other.target
    }

    override fun update(node: ModifierNode) {
        (node as OwnerNode).target = target
    }

    override fun hashCode(): Int = target.hashCode()
}
