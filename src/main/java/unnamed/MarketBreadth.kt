package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** How many liquid markets are up, flat and down on the day (the "Today's market" summary reads it). */
class MarketBreadth(@JvmField val advancing: Int, @JvmField val unchanged: Int, @JvmField val declining: Int)

object AiCards {
    /** A titled card over AI-written [content], closed by the app's AI disclaimer line. */
    @JvmStatic
    @Composable
    fun AiDisclaimer(title: String, modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) {
        val colors = AppLocals.colors.current
        val typography = AppLocals.typography.current
        Column(
            (modifier ?: Modifier).fillMaxWidth().background(color(colors.surface), RoundedCornerShape(12.dp)).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(title, color = color(colors.textPrimary), style = typography.title)
            content()
            Text("AI generated. Verify outputs. Not financial advice.", color = color(colors.textSecondary), style = typography.caption)
        }
    }
}
