package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext

/** Price-to-y mapping and the average lines of the candle charts; settings' notifications page. */
object ComposeUiUtils {
    /** PortfolioTabs' loading view: the build's skeleton rows. */
    @Composable
    @JvmStatic
    fun loadingContent() = repeat(3) { PlaceholderWidgets.skeleton(SkeletonShape.Row, null) }

    /** The settings router's notifications page: this device's notification choices. */
    @Composable
    @JvmStatic
    fun NotificationSettingsScreen(onBack: () -> Unit) {
        val context = LocalContext.current
        val prefs = remember(context) { NotificationPreferences(context) }
        NotificationSettings.NotificationsScreen(prefs, onBack, currentComposer, 0)
    }

    /** y of `value` in a price area `height` px tall whose top is `max` and which spans `range`. */
    @JvmStatic
    fun mapValueToY(max: Double, range: Double, height: Float, value: Double): Float =
        ((max - value) / range * height).toFloat()

    /** y of `value` in a price area `height` px tall whose bottom is `min` and which spans `range`. */
    @JvmStatic
    fun toY(min: Double, range: Double, height: Float, value: Double): Float =
        (height - (value - min) / range * height).toFloat()

    /**
     * Draws the `period` EMA of `closes` over the visible candles: of the last `dataCount` averages
     * the first `candlesCount`, one per lane of `laneWidth` px, at its centre.
     */
    @JvmStatic
    fun drawMovingAverage(
        scope: DrawScope,
        closes: List<*>,
        dataCount: Int,
        candlesCount: Int,
        period: Int,
        laneWidth: Float,
        toY: (Double) -> Float,
        color: Long
    ) {
        val visible = MovingAverages.computeEma(period, ArrayList(closes)).takeLast(dataCount.coerceAtLeast(0)).take(candlesCount)
        if (visible.size < 2) return
        val path = Path()
        visible.forEachIndexed { i, v ->
            val x = (i + 0.5f) * laneWidth
            val y = toY((v as Number).toDouble())
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        drawPath(scope, path, color, roundStroke(scope.density * 1.25f))
    }
}
