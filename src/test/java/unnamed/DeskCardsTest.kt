/*
 * Renders the desk's card composables on their own in a bare ComponentActivity, feeding them fixed
 * proposals, legs and mutable state. It then checks their text and that clicks flip state or call
 * the given callbacks. The rule chain registers ComponentActivity with Robolectric's package
 * manager before the compose rule launches it.
 */
package unnamed

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin

/** The desk's proposal and position cards: their rules as the owner reads them. */
@RunWith(RobolectricTestRunner::class)
class DeskCardsTest {
    /**
     * Not a rule by itself; it runs inside the chain below, after the registration.
     */
    private val compose = createComposeRule()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            // Robolectric launches only activities listed in the package manager, so the compose
            // rule's launch needs this entry.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    @After
    fun stop() {
        stopKoin()
    }

    private val colors = AppColors.Dark
    /**
     * Defaults to an approved long proposal with a 95.0 stop, stamped at time 0.
     */
    private fun proposal(verdict: ProposalVerdict = ProposalVerdict.APPROVED, stop: Double? = 95.0) =
        Proposal("p1", "BTC", PositionSide.LONG, 0.2, 0.1, 5.0, stop, "Breakout", verdict, "risk ok", null, "pending", 0L)

    @Test
    fun positionCardRatesLiquidationDistanceAndOpensCloseConfirmation() {
        // Starts false; the card's Close sets it, and it is read back after the click.
        val confirm = mutableStateOf(false)
        val leg = PositionLeg("BTC", 0.1, 100.0, 5.0, 90.0, 1.5, 2.0, 0.25)
        val state = PositionCardState(false, null, listOf(proposal(ProposalVerdict.VETOED, 80.0), proposal()))
        compose.setContent {
            Column { PositionCard(state, leg, colors, true, colors.positive, 1.5, 7.5, 100.0, {}, false, confirm).invoke(this, currentComposer, 0) }
        }
        // 10% from the mark: a warning distance; the vetoed proposal's stop is skipped for the first live one.
        compose.onNodeWithText("Liq 90.0000 \u00b7 10.0 away").assertExists()
        compose.onNodeWithText("Engine stop 95.0000 \u00b7 exits managed by the engine").assertExists()
        compose.onNodeWithText("Close").performClick()
        assertTrue(confirm.value)
    }

    @Test
    fun tradeCardMarksAnOldProposalLikelyExpired() {
        // Counts calls of the approve callback.
        var approved = 0
        val desk = Desk("d1", "Alpha", null, DeskMode.NORMAL, DeskAutonomy.COPILOT, Network.TESTNET, DeskStatus.RUNNING, null, 0.0, 0, 0, 0, emptyList<String>())
        compose.setContent {
            Column {
                // With 150_000 ms passed in and the proposal stamped 0, the proposal is 150 s old,
                // over the two-minute limit the label names.
                TradeCardContent(150_000L, colors, proposal(), CopilotProposal(proposal(), desk), null, 150_000L, mutableStateOf(false),
                    { approved++ }, {}, {}).invoke(this, currentComposer, 0)
            }
        }
        compose.onNodeWithText("Likely expired (older than 2 minutes). Approving re-checks with the server.").assertExists()
        compose.onNodeWithText("Approve").performClick()
        assertEquals(1, approved)
    }

    @Test
    fun proposalCardShowsTheBracketOnDemand() {
        // False hides the bracket until View bracket is tapped.
        val expanded = mutableStateOf(false)
        compose.setContent {
            Column { ProposalCardContent(proposal(), colors, null, colors.positive, expanded).invoke(this, currentComposer, 0) }
        }
        compose.onNodeWithText("View bracket").performClick()
        // For this long proposal the stop triggers at or below 95.
        compose.onNodeWithText("Trigger \u2264 95.0000").assertExists()
    }
}
