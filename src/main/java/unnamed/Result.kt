package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The info sheet that the liquidation-distance card (BookLadder.renderLiquidationDistance)
// opens, and its words, which no file holds; written from the card's call.

/** A bottom sheet with [title] over [content]; [onDismiss] closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun infoSheet(onDismiss: () -> Unit, modifier: Modifier? = null, title: String, fullHeight: Boolean, extra: Any?, content: @Composable () -> Unit) {
    val colors = AppColors.current
    ModalBottomSheet(onDismiss, modifier ?: Modifier, containerColor = color(colors.surface)) {
        Column(Modifier.padding(Spacing.current.md)) {
            Text(title, color = color(colors.textPrimary), style = AppLocals.typography.current.headline)
            content()
        }
    }
}

/** What the distance to liquidation reads (renderRiskStatus). */
val liquidationInfo: @Composable () -> Unit = {
    Text(
        "The account's buffer is the share of its equity not used as margin; a position's distance is how far its mark is " +
            "from its liquidation price. The level shown is the worse of the two: SAFE, WATCH or AT RISK.",
        color = color(AppColors.current.textSecondary),
    )
}
