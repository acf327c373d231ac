package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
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

    /**
     * The candle chart of TradingScreenLambda's coin chart: CandleChartDrawer over [candles] with
     * their EMAs, the [currentPrice] line and the [markers]; while pressed, the touched candle is
     * selected (to [onSelect], with the crosshair), and none again on release.
     */
    @Composable
    @JvmStatic
    fun CandleChart(candles: List<Candle>, currentPrice: Double?, modifier: Modifier, markers: List<MarkerData>, onSelect: (Any?) -> Unit) {
        val colors = AppColors.current
        val selection = remember { mutableStateOf<Int?>(null) }
        val textSize = with(LocalDensity.current) { 10.sp.toPx() }
        // Live candles keep arriving while the chart is held: the press reads the latest ones, so
        // that an update neither restarts nor ends it.
        val latest = rememberUpdatedState(candles)
        Canvas(modifier.pointerInput(Unit) {
            detectTapGestures(onPress = { o ->
                val candles = latest.value
                if (candles.isEmpty()) return@detectTapGestures
                (o.x / (size.width - 4.2f * textSize) * candles.size).toInt().coerceIn(candles.indices).let { selection.value = it; onSelect(candles[it]) }
                tryAwaitRelease()
                selection.value = null
                onSelect(null)
            })
        }) {
            CandleChartDrawer(candles, textSize, colors.grid, candles.map { it.close }, candles.size, 0, 0, colors.accent, colors.warning,
                toArgb(colors.textSecondary), markers, currentPrice, colors.accent, colors.positive, colors.negative, selection, colors).invoke(this)
        }
    }
}
