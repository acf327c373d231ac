/*
 * Carries background settings into a BackgroundNode: create builds a node from color, brush, fixed
 * alpha and shape, and update copies them onto an existing node, redrawing each time.
 */
package unnamed

/**
 * Modifier element that configures a [BackgroundNode] with a flat [color], an
 * optional [brush] and a [shape].
 */
internal class BackgroundElement(
    private val color: Color = Color.Unspecified,
    private val brush: Brush? = null,
    private val shape: Shape,
) : ModifierNodeElement<BackgroundNode>() {
    /**
     * Alpha is always 1.0f here, so it never makes two elements differ.
     */
    private val alpha = 1.0f

    override fun create(): BackgroundNode = BackgroundNode(color, brush, alpha, shape)

    override fun update(node: BackgroundNode) {
        node.color = color
        node.brush = brush
        node.alpha = alpha
        // The outline is invalidated only when the shape differs by equals, while draw is
        // invalidated on every update.
        if (node.shape != shape) {
            node.shape = shape
            node.invalidateOutline()
        }
        node.invalidateDraw()
    }

    override fun equals(other: Any?) = other is BackgroundElement &&
        color == other.color &&
        brush == other.brush &&
        alpha == other.alpha &&
        shape == other.shape

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        result = 31 * result + alpha.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }
}
