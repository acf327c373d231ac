/*
 * Element for a stylus hover icon node whose icon is fixed to ColorConverter.defaultIcon. Only
 * touchBoundsExpansion varies between instances and decides equality.
 */
package unnamed

class StylusHoverIconElement(
    val touchBoundsExpansion: HoverBoundsExpansion?,
) : NodeElement<StylusHoverIconNode>() {
    override fun create(): StylusHoverIconNode = StylusHoverIconNode(
        ColorConverter.defaultIcon,
        touchBoundsExpansion,
    )

    override fun update(node: StylusHoverIconNode) {
        // The icon is reassigned only when it differs, and it is shown again at once only if the
        // cursor is inside the bounds.
        if (node.icon != ColorConverter.defaultIcon) {
            node.icon = ColorConverter.defaultIcon
            if (node.cursorInBounds) {
                node.displayIcon()
            }
        }
        node.touchBoundsExpansion = touchBoundsExpansion
    }

    override fun hashCode(): Int {
        // The first term comes from constant arguments only, so the hash changes only with
        // touchBoundsExpansion, which counts as 0 when null.
        val result = BoolHash.mix(1022 * 31, false, 31)
        return result + (touchBoundsExpansion?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHoverIconElement) return false
        return (ColorConverter.defaultIcon == ColorConverter.defaultIcon &&
                touchBoundsExpansion == other.touchBoundsExpansion)
    }

    override fun toString(): String =
        "StylusHoverIconModifierElement(" +
                "icon=${ColorConverter.defaultIcon}, " +
                "overrideDescendants=${false}, " +
                "touchBoundsExpansion=$touchBoundsExpansion)"
}
