package unnamed

/**
 * Element that creates a [ModifierNodeImpl] for [handler]. Two elements are equal when they
 * hold the same handler instance.
 */
internal class ModifierElement(val handler: ModifierState) :
    ModifierNodeElement<ModifierNodeImpl>() {

    override fun create(): ModifierNodeImpl = ModifierNodeImpl(handler)

    override fun update(node: ModifierNodeImpl) {
        // The existing node is rebound to the current handler instead of being recreated.
        node.node = handler
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? ModifierElement ?: return false
        // The handler is compared by identity, so two distinct handlers never match, even if they
        // are equal.
        return handler === otherModifier.handler
    }

    override fun hashCode(): Int = handler.hashCode()
}
