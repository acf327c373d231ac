/*
 * Works in ScrollState pixels: the pair gives the item's offset and size, `$viewportSize` gives
 * the visible extent, and the needed shift is applied with scrollBy or, when animating, with
 * animateScrollBy driven by a spring.
 */
package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.IntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Scrolls so that the given item range lies inside the viewport, keeping a
 * 20dp margin at either edge.
 */
class ScrollToOffsetLambda(
    val `$layoutInfo`: Pair<*, *>?,
    val `$density`: Density,
    val `$this_ScrollToOffset`: ScrollState,
    val `$animate`: Boolean,
    val `$viewportSize`: IntState,
) {
    suspend operator fun invoke() {
        val item = `$layoutInfo` ?: return
        val itemOffset = (item.first as Number).toFloat()
        val itemSize = (item.second as Number).toFloat()
        val remaining = `$viewportSize`.intValue

        // With no positive viewport size there is no window to fit the item into, so it returns
        // without scrolling.
        if (remaining <= 0) {
            return
        }
        val val0 = with(`$density`) { 20.0f.dp.toPx() }
        val leadingEdge = itemOffset
        val trailingEdge = itemOffset + itemSize
        val viewportTop = `$this_ScrollToOffset`.value
        val viewportBottom = `$this_ScrollToOffset`.value + remaining

        val tMin = viewportTop + val0
        val tMax = viewportBottom - val0

        // Example with a 20px margin, scroll value 100 and viewport 400, so the window is
        // 120..480: an item at 50..90 gives 30, one at 450..520 gives 520-480+100=140, and one at
        // 200..300 keeps 100.
        val anchor = when {
            leadingEdge < tMin -> leadingEdge - val0
            trailingEdge > tMax -> trailingEdge - tMax + `$this_ScrollToOffset`.value
            else -> `$this_ScrollToOffset`.value.toFloat()
        }
        // Clamping to 0..maxValue keeps the target within the scrollable range, and toInt drops
        // any fractional pixel.
        val target = anchor.toInt().coerceIn(0, `$this_ScrollToOffset`.maxValue)

        val eps = target - `$this_ScrollToOffset`.value
        if (target == `$this_ScrollToOffset`.value) return
        if (!`$animate`) {
            `$this_ScrollToOffset`.scrollBy(eps.toFloat())
        } else {
            `$this_ScrollToOffset`.animateScrollBy(eps.toFloat(), spring())
        }
    }
}
