/*
 * Gives a PointerHoverIconNode its icon. Equality and hashing use only the icon, and hashing also
 * mixes in a constant false that matches the overrideDescendants=false shown by toString.
 */
package unnamed

class PointerHoverIconElement(
    val icon: PointerIcon
) : ModifierNodeElement() {

    override fun create(): ModifierNode {
        return PointerHoverIconNode(icon, null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            is PointerHoverIconElement -> icon == other.icon
            else -> false
        }
    }

    override fun hashCode(): Int = 31 * icon.hashCode() + false.hashCode()

    override fun update(node: ModifierNode) {
        (node as PointerHoverIconNode).run {
            // An unchanged icon does nothing. A detached node only stores the new icon and skips
            // updateIcon.
            if (icon != this@PointerHoverIconElement.icon) {
                icon = this@PointerHoverIconElement.icon
                if (attached) updateIcon()
            }
        }
    }

    override fun toString(): String = "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)"
}
