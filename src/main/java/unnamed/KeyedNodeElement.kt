/*
 * Creates a KeyedNode of kind 1 that carries the pointer state, transition key and modifier state,
 * and update copies the same three into an existing node. Equality and the hash use only
 * pointerState and transitionKey, and a null pointerState hashes as 0.
 */
package unnamed

private class KeyedNodeElement<S>(
    val pointerState: PointerState?,
    val transitionKey: MutableState<S>,
    val modifierState: ModifierState
) : ModifierNodeElement<KeyedNode>() {
    override fun create(): KeyedNode {
        return KeyedNode(1).also {
            it.pointerState = pointerState
            it.transitionKey = transitionKey
            it.modifierState = modifierState
            // Both packed 32-bit halves hold Int.MIN_VALUE.
            it.packedValue = -9223372034707292160L
        }
    }

    override fun update(node: KeyedNode) {
        node.pointerState = pointerState
        node.transitionKey = transitionKey
        node.modifierState = modifierState
    }

    override fun equals(other: Any?): Boolean {
        return other is KeyedNodeElement<*> &&
            other.pointerState == pointerState &&
            other.transitionKey == transitionKey
    }

    override fun hashCode(): Int {
        var result = pointerState?.hashCode() ?: 0
        result = 31 * result + transitionKey.hashCode()
        return result
    }
}
