package unnamed

/**
 * Modifier element that hands [source] and [target] to an [ElementNode].
 * Two elements are equal when they share the same [source] instance and an
 * equal [key]; [target] does not take part in equality.
 */
internal class BackgroundElementKey(
    private val source: Owner,
    private val target: (Any?, Any?, Any?) -> Any?,
    private val key: Any,
) : ModifierNodeElement<ElementNode>() {

    override fun create(): ElementNode {
        val node = ElementNode()
        node.source = source
        node.target = target
        return node
    }

    /**
     * Target is still copied here, so an element that differs in source or key gives the node its
     * lambda.
     */
    override fun update(node: ElementNode) {
        node.source = source
        node.target = target
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (this::class.java != other::class.java) return false
        other as BackgroundElementKey
        // Source is compared by identity, not equals, and target is left out, so two elements that
        // differ only in target compare equal.
        return source === other.source && key == other.key
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }
}
