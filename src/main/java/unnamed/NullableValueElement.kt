/*
 * Puts a possibly null EventBus into a NodeRegistry, which create builds with fixed extra
 * arguments and update changes through setValue. Equality and hashing follow the value alone, and
 * null hashes to 0.
 */
package unnamed

internal class NullableValueElement(val value: EventBus?) : ModifierNodeElement() {
    override fun create() = NodeRegistry(value, 1, null)

    override fun update(node: ModifierNode) {
        (node as NodeRegistry).setValue(value)
    }

    override fun hashCode(): Int =
        value?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullableValueElement) return false
        if (value != other.value) return false
        return true
    }
}
