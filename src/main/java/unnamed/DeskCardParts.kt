package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** A proposal card's action area while its approve or reject is in flight. */
object LoadingAction : ActionState

/** What a desk's position card reads besides the position: stale marks, an action in flight, the desk's proposals (for the engine stop). */
class PositionCardState(@JvmField val isStale: Boolean, @JvmField val pendingAction: String?, @JvmField val legs: List<Proposal>)

/** Pieces of the proposal and position cards. */
object UiComponents {
    /** The proposal's verdict as a badge in its tone. */
    @JvmStatic
    @Composable
    fun ApprovalStatusLabel(verdict: ProposalVerdict, modifier: Modifier?) {
        val colors = AppColors.current
        val tone = verdictColor(verdict, colors)
        ModalDialog.badge(verdict.wire.uppercase(Locale.ROOT), modifier ?: Modifier, null, Color2(tone), Color2(Color2.withAlpha(0.14f, tone)))
    }

    /** In place of the actions of a simulated proposal. */
    @JvmStatic
    @Composable
    fun OfflineNotice() {
        Text("Simulated: AI was offline", style = AppLocals.typography.current.body, color = color(AppColors.current.textMuted))
    }

    /** A status line is read out when it changes. */
    @JvmField
    val politeLiveRegion: (SemanticsPropertyReceiver) -> Unit = { it.liveRegion = LiveRegionMode.Polite }
}

object DeskCards {
    /** How long a changed value keeps its up/down tint. */
    private const val FLASH_MILLIS = 600L

    /**
     * renderFlashValue's effect, keyed on the value: a value that moved since the last one tints the
     * text positive (up) or negative (down) for a moment, then the tint is cleared.
     */
    @JvmStatic
    fun FlashEffect(flashEnabled: Boolean, value: Double, colors: AppColors, tint: MutableState<Color2?>, last: MutableDoubleState): suspend CoroutineScope.() -> Unit = {
        val previous = last.doubleValue
        last.doubleValue = value
        if (flashEnabled && value != previous) {
            tint.value = Color2(if (value > previous) colors.positive else colors.negative)
            delay(FLASH_MILLIS)
            tint.value = null
        }
    }
}
