/*
 * Keeps a FloatValueNode's value in step with the element. Equality compares the FloatValue
 * objects, while the hash uses the hash of the wrapped value.
 */
package unnamed

class FloatValueElement(val value: FloatValue) : ModifierNodeElement<FloatValueNode>() {
    override fun create() = FloatValueNode().also { it.value = value }

    override fun update(node: FloatValueNode) {
        node.value = value
    }

    override fun hashCode(): Int = value.value.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? FloatValueElement ?: return false
        return value == otherModifierElement.value
    }
}
