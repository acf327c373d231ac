/*
 * Carries a painter, alignment, content scale and alpha into a ContentPainterNode. create fills a
 * fresh node with them. update overwrites an existing node, requests layout only when the
 * painter's intrinsic size changes, and always invalidates draw. equals and hashCode cover the
 * same four values.
 */
package unnamed

class ContentPainterElement(
    private val painter: DrawableWrapper,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float
) : ModifierNodeElement() {

    override fun create(): ModifierNode {
        val node = ContentPainterNode()
        node.painter = painter
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        return node
    }

    override fun update(node: ModifierNode) = (node as ContentPainterNode).run {
        // Inside run, painter still names the node's old painter, so this comparison must run
        // before the assignment below. Comparing the old and new intrinsic sizes decides whether
        // layout is needed.
        val sameDimension = SizeComparer.same(painter.intrinsicSize(), this@ContentPainterElement.painter.intrinsicSize())
        painter = this@ContentPainterElement.painter
        alignment = this@ContentPainterElement.alignment
        contentScale = this@ContentPainterElement.contentScale
        alpha = this@ContentPainterElement.alpha
        if (!sameDimension) {
            invalidateLayout()
        }
        invalidateDraw()
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        return 31 * result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ContentPainterElement) return false

        if (painter != other.painter) return false
        if (alignment != other.alignment) return false
        if (contentScale != other.contentScale) return false
        // Float.compareTo treats NaN as equal to itself and tells 0.0 apart from -0.0, which == on
        // two Floats does not do.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun toString(): String {
        return "ContentPainterElement(painter=$painter, alignment=$alignment, contentScale=$contentScale, alpha=$alpha, colorFilter=null)"
    }
}
