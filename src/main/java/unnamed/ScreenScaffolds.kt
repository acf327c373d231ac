/*
 * Lays out a pushed screen as one full-size column: a top row with a back button, the title and
 * any caller actions, then the caller's content in a padded column below, which scrolls vertically
 * only when scrollable is true.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ScreenScaffolds {
    /** A pushed screen: back button and title (then [actions]) over its [content], scrolling when [scrollable]. */
    @JvmStatic
    @Composable
    fun DetailScreen(
        onBack: () -> Unit,
        modifier: Modifier = Modifier,
        title: String,
        scrollable: Boolean,
        actions: (@Composable RowScope.() -> Unit)? = null,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // The back icon and the title both take the primary text colour from this one read of the
        // colour local.
        val colors = AppLocals.colors.current
        Column(modifier.fillMaxSize()) {
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = color(colors.textPrimary)) }
                // A weight of 1 lets the title take all spare width in the row, which pushes the
                // actions to the trailing edge.
                Text(title, Modifier.weight(1f), color = color(colors.textPrimary), style = AppLocals.typography.current.headline)
                actions?.invoke(this)
            }
            // When scrollable is false no scroll state is remembered, so turning it off and on
            // again starts the content back at the top.
            val scroll = if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier
            // The padding comes after the scroll modifier, so it sits inside the scrolling area
            // and scrolls with the content.
            Column(scroll.padding(16.dp), content = content)
        }
    }
}
