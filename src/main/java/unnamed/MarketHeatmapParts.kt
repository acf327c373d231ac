package unnamed

import android.graphics.Paint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.abs
import kotlin.math.min

// The pieces MarketHeatmap.java draws the heatmap with.

/** The heatmap's filters; each value is one of its options sheet's strings. */
data class MarketHeatmapState(
    @JvmField val segment: String = "Crypto",
    @JvmField val sizeBy: String = "24h Volume",
    @JvmField val colorBy: String = "24h %",
    @JvmField val scope: String = "Top 50",
)

/** One market of the map: [weight] sizes its cell, [value] (24h % or funding APR %) colours it. */
class HeatmapEntry(@JvmField val market: MarketAsset, @JvmField val weight: Double, @JvmField val value: Double?)

/** A cell's rectangle in canvas pixels. */
data class CellBounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun contains(x: Float, y: Float): Boolean = x >= left && x < right && y >= top && y < bottom
}

/**
 * The map's draw block: lays [entries] out over the canvas (MarketHeatmap.layoutTreemap), keeps the
 * cells in [cells] for the tap handler, and fills each by [colorMode] with its symbol and value.
 */
class HeatmapDrawer(
    private val entries: List<HeatmapEntry>,
    private val cells: MutableState<List<Pair<CellBounds, HeatmapEntry>>>,
    private val colors: AppColors,
    private val colorMode: String,
    private val namePaint: Paint,
    private val valuePaint: Paint,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        @Suppress("UNCHECKED_CAST")
        val laid = MarketHeatmap.layoutTreemap(entries, CellBounds(0f, 0f, size.width, size.height)) as List<Pair<CellBounds, HeatmapEntry>>
        cells.value = laid
        val gap = 1.dp.toPx()
        namePaint.textSize = 12.sp.toPx()
        valuePaint.textSize = 11.sp.toPx()
        namePaint.color = color(colors.textPrimary).toArgb()
        valuePaint.color = color(colors.textPrimary).toArgb()
        for ((b, entry) in laid) {
            val width = b.right - b.left - 2 * gap
            val height = b.bottom - b.top - 2 * gap
            if (width <= 0f || height <= 0f) continue
            drawRect(cellColor(entry.value), Offset(b.left + gap, b.top + gap), Size(width, height))
            if (width < 48.dp.toPx() || height < 32.dp.toPx()) continue
            val value = percent(entry.value)
            drawIntoCanvas {
                it.nativeCanvas.drawText(formatSymbolForDisplay(entry.market.symbol), b.left + 6.dp.toPx(), b.top + 18.dp.toPx(), namePaint)
                it.nativeCanvas.drawText(value, b.left + 6.dp.toPx(), b.top + 32.dp.toPx(), valuePaint)
            }
        }
    }

    /** 24h %: green up, red down, deeper to ±10 %; funding: blue, deeper to 50 % APR either way; no value: plain. */
    private fun cellColor(value: Double?) = when {
        value == null -> color(colors.surfaceAlt)
        colorMode == "Funding" -> color(colors.info).copy(alpha = 0.2f + 0.8f * min(1.0, abs(value) / 50.0).toFloat())
        else -> color(if (value < 0) colors.negative else colors.positive).copy(alpha = 0.2f + 0.8f * min(1.0, abs(value) / 10.0).toFloat())
    }
}

object AppBars {
    /** A screen's title with its settings button. */
    @JvmStatic @Composable
    fun TitleBar(title: String, onSettings: () -> Unit) {
        val colors = AppColors.current
        Row(Modifier.fillMaxWidth().padding(start = 20.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), color = color(colors.textPrimary), style = AppLocals.typography.current.headline)
            IconButton(onSettings) { Icon(Icons.Outlined.Settings, "Settings", tint = color(colors.textSecondary)) }
        }
    }
}

object HeatmapParts {
    /** The "no match" panel's button: back to the default filters. */
    @JvmStatic
    fun EmptyStateContent(query: MutableState<MarketHeatmapState>): @Composable () -> Unit = {
        TextButton({ query.value = MarketHeatmapState() }) { Text("Reset filters") }
    }

    /** The options sheet's rows: a tap sets the filter [key] names to that option and closes the sheet. */
    @JvmStatic
    fun SheetOptions(options: List<String>, query: MutableState<MarketHeatmapState>, key: String, sheet: MutableState<String?>): @Composable ColumnScope.() -> Unit = {
        val colors = AppColors.current
        val q = query.value
        val current = when (key) { "size" -> q.sizeBy; "color" -> q.colorBy; "segment" -> q.segment; else -> q.scope }
        for (option in options) {
            Text(
                option,
                Modifier.fillMaxWidth().clickable {
                    query.value = when (key) {
                        "size" -> q.copy(sizeBy = option)
                        "color" -> q.copy(colorBy = option)
                        "segment" -> q.copy(segment = option)
                        else -> q.copy(scope = option)
                    }
                    sheet.value = null
                }.padding(vertical = 12.dp),
                color = color(if (option == current) colors.primary else colors.textPrimary),
            )
        }
    }

    /** A tap on a cell hands its market's symbol to [onSelect]. */
    @JvmStatic
    fun CellTapHandler(onSelect: (String) -> Unit, cells: MutableState<List<Pair<CellBounds, HeatmapEntry>>>): suspend PointerInputScope.() -> Unit = {
        detectTapGestures { p -> cells.value.firstOrNull { it.first.contains(p.x, p.y) }?.let { onSelect(it.second.market.symbol) } }
    }
}
