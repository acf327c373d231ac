package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** The small pieces ContentPage's copy blocks are made of: paragraphs, numbered steps, bullets and state rows. */
object CopyBlocks {
    @JvmStatic
    @Composable
    fun paragraph(text: String) {
        Text(text, color = color(AppLocals.colors.current.subtle), style = AppLocals.typography.current.body)
    }

    /** A numbered step: the number in an accent circle, then the step's title and what to do. */
    @JvmStatic
    @Composable
    fun stepRow(number: Int, title: String, body: String) {
        val colors = AppLocals.colors.current
        val type = AppLocals.typography.current
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            Box(Modifier.size(22.dp).background(color(colors.accent), CircleShape), contentAlignment = Alignment.Center) {
                Text(number.toString(), color = color(colors.onAccent), style = type.caption)
            }
            Column(Modifier.weight(1f)) {
                Text(title, color = color(colors.textPrimary), style = type.bodyStrong)
                Text(body, color = color(colors.subtle), style = type.caption)
            }
        }
    }

    /** Closes the funding steps with the funding check: ContentPage's Spot vs Perps block on a card. */
    @JvmStatic
    @Composable
    fun checklistEnd() {
        val colors = AppLocals.colors.current
        @Suppress("UNCHECKED_CAST")
        val check = ContentPage(colors, 9) as @Composable ColumnScope.() -> Unit
        Column(Modifier.fillMaxWidth().background(color(colors.surfaceAlt), RoundedCornerShape(12.dp)).padding(16.dp)) { check() }
    }

    @JvmStatic
    @Composable
    fun bulletLine(text: String) {
        val colors = AppLocals.colors.current
        Row(Modifier.padding(vertical = 2.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("•", color = color(colors.accent), style = AppLocals.typography.current.body)
            Text(text, color = color(colors.subtle), style = AppLocals.typography.current.body)
        }
    }

    /** The icon that leads a heading row. */
    @JvmStatic
    @Composable
    fun iconRow(icon: ImageVector, tint: Long) {
        Icon(icon, null, Modifier.size(20.dp), color(tint))
    }

    /** One state the funding check can report: a dot and the name in its colour, what it means, and what to do. */
    @JvmStatic
    @Composable
    fun stateRow(tint: Long, label: String, meaning: String, action: String) {
        val colors = AppLocals.colors.current
        val type = AppLocals.typography.current
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            Box(Modifier.padding(top = 6.dp).size(8.dp).background(color(tint), CircleShape))
            Column(Modifier.weight(1f)) {
                Text(label, color = color(tint), style = type.bodyStrong)
                Text(meaning, color = color(colors.subtle), style = type.caption)
                Text(action, color = color(colors.accent), style = type.caption)
            }
        }
    }
}

/** A stroked path of an outlined icon (StrokeIcons): packed colours, caps and joins as 0 butt, 1 round, 2 square / miter, round, bevel. */
object StrokePaths {
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Long, stroke: Long, width: Float, cap: Int, join: Int, miter: Float) {
        builder.addPath(
            nodes, fill = SolidColor(color(fill)), stroke = SolidColor(color(stroke)), strokeLineWidth = width,
            strokeLineCap = when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
            strokeLineJoin = when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
            strokeLineMiter = miter,
        )
    }
}
