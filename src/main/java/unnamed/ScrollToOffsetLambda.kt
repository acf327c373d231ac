package unnamed

/**
 * Scrolls so that the given item range lies inside the viewport, keeping a
 * 20dp margin at either edge.
 */
class ScrollToOffsetLambda(
    val `$layoutInfo`: n23?,
    val `$density`: es0,
    val `$this_ScrollToOffset`: yo3,
    val `$animate`: Boolean,
    val `$viewportSize`: l33,
) {
    suspend operator fun invoke() {
        val item = `$layoutInfo` ?: return
        val itemOffset = (item.a as Number).toFloat()
        val itemSize = (item.b as Number).toFloat()
        val remaining = `$viewportSize`.g()

        if (remaining <= 0) {
            return
        }
        val val0 = `$density`.b0(20.0f)
        val leadingEdge = itemOffset
        val trailingEdge = itemOffset + itemSize
        val viewportTop = `$this_ScrollToOffset`.a.g()
        val viewportBottom = `$this_ScrollToOffset`.a.g() + remaining

        val tMin = viewportTop + val0
        val tMax = viewportBottom - val0

        val anchor = when {
            // If the item starts inside the top margin, scroll so its leading edge sits 20dp below
            // the top.
            leadingEdge < tMin -> leadingEdge - val0
            // Scroll just far enough for the trailing edge to sit 20dp above the bottom, e.g.
            // scroll 100, viewport 500, margin 20: edge 650 gives 170.
            trailingEdge > tMax -> trailingEdge - tMax + `$this_ScrollToOffset`.a.g()
            else -> `$this_ScrollToOffset`.a.g().toFloat()
        }
        val target = anchor.toInt().coerceIn(0, `$this_ScrollToOffset`.e.g())

        val eps = target - `$this_ScrollToOffset`.a.g()
        if (target == `$this_ScrollToOffset`.a.g()) return
        if (`$animate`) {
            po3.n(`$this_ScrollToOffset`, eps)
        } else {
            po3.d(`$this_ScrollToOffset`, eps, c14(null, 7))
        }
    }
}
