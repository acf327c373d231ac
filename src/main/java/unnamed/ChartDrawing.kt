@file:JvmName("ChartDrawing")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb

// DrawScope calls for the chart drawers (PriceChartDrawer, CandleChartDrawer) and PaintedBackgroundAction, which Java cannot
// make (Offset/Size/Color parameters mangle the JVM names). Offsets and sizes come packed as the
// drawers hold them: x (width) float bits in the high 32 bits, y (height) in the low 32; colours
// are packed Compose colours.

internal fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

fun size(scope: DrawScope): Long = pack(scope.size.width, scope.size.height)

/** A touch position held in a state (a boxed Offset), packed. */
fun offsetBits(position: Any): Long = (position as Offset).let { pack(it.x, it.y) }

fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, pathEffect: PathEffect?) =
    scope.drawLine(color(color), offset(start), offset(end), strokeWidth, pathEffect = pathEffect)

fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long) =
    scope.drawRect(color(color), offset(topLeft), offset(size).let { Size(it.x, it.y) })

/** PaintedBackgroundAction's rectangle in a brush. */
fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, colorFilter: ColorFilter?) =
    scope.drawRect(brush, offset(topLeft), offset(size).let { Size(it.x, it.y) }, colorFilter = colorFilter)

/** A filled path, or stroked with `style`. */
fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle?) =
    scope.drawPath(path, color(color), style = style ?: Fill)

fun roundStroke(width: Float): Stroke = Stroke(width, cap = StrokeCap.Round)

fun toArgb(color: Long): Int = color(color).toArgb()
fun red(color: Long): Float = color(color).red
fun green(color: Long): Float = color(color).green
fun blue(color: Long): Float = color(color).blue
