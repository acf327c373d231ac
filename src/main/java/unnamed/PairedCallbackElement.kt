/*
 * Modifier element that copies two optional callbacks onto a CallbackPairNode when it is created
 * and again on each update.
 */
package unnamed

internal class PairedCallbackElement(
    val first: Callback?,
    val second: Callback?,
) : NodeElement<CallbackPairNode>() {
    override fun create(): CallbackPairNode = CallbackPairNode().apply {
        primary = first
        secondary = second
    }

    override fun update(node: CallbackPairNode) {
        node.primary = first
        node.secondary = second
    }

    override fun hashCode(): Int {
        val initialValue = first.hashCode()
        return second.hashCode() + (initialValue * 31)
    }

    /**
     * Equality is by identity of both callbacks, so a new lambda instance makes two elements
     * unequal. The hash is 31 * first + second, using 0 for null.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        !(other is PairedCallbackElement) -> false
        first !== other.first -> false
        second !== other.second -> false
        else -> true
    }
}
