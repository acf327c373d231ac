/*
 * Describes a border from width, brush and shape as a modifier element: e builds a new zy node
 * from the three values, and h copies a newer element's values onto an existing node, touching
 * only the fields that differ. equals and hashCode cover the same three values, so equal elements
 * compare and hash alike.
 */
package unnamed

class BorderModifierNodeElement(
    val width: Float,
    val brush: g04,
    val shape: vu3,
) : nn2() {

    override fun e(): in2 = zy(width, brush, shape)

    /**
     * Each differing field triggers its own cache.M0() call, so changing width and brush together
     * calls it twice, and unchanged fields cause no call.
     */
    override fun h(node: in2) {
        val n: zy = node as zy
        val cache = n.y

        if (!az0.b(n.v, width)) {
            n.v = width
            cache.M0()
        }
        if (n.w != brush) {
            n.w = brush
            cache.M0()
        }
        // A new shape also needs the node itself redrawn.
        if (n.x != shape) {
            n.x = shape
            cache.M0()
            ko3.v(n)
        }
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierNodeElement) return false

        if (!az0.b(width, other.width)) return false
        if (brush != other.brush) return false
        if (shape != other.shape) return false

        return true
    }
    
    override fun toString(): String {
        return "BorderModifierNodeElement(width=${az0.c(width)}, brush=$brush, shape=$shape)"
    }
}
