/*
 * Tests the alert-creation form, in the settings alerts page and on its own. `show` swaps the
 * running activity's Compose content for a given screen. The first test runs the backend and
 * market servers for its own length, creates a desk over HTTP and drives the page against live
 * prices. The other two call `renderAlertForm` directly with a fixed BTC price of 100.0, so the
 * threshold checks can be asserted without any network.
 */
package unnamed

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import java.net.URI
import kotlinx.coroutines.runBlocking
import me.quarario.BuildConfig
import me.quarario.MainActivity
import me.quarario.awaitReal
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn
import stubs.market.MarketStandIn

@RunWith(RobolectricTestRunner::class)
class AlertsScreenTest {
    /**
     * There is no StandIns rule, so only the test that needs servers starts them.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stopApp() {
        stopKoin()
    }

    /** MainActivity has set its content already: the screen goes into its ComposeView. */
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) = compose.runOnUiThread {
        // `root!!` and the cast assume MainActivity's content is a single ComposeView at child 0.
        // If it is anything else, the cast throws.
        val root = compose.activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        (root!!.getChildAt(0) as androidx.compose.ui.platform.ComposeView).setContent { AppTheme(content = content) }
    }

    /**
     * The text match and the click action together pick the button rather than any label that
     * reads the same.
     */
    private val createButton = hasText("Create alert") and hasClickAction()

    /**
     * Substring match, so a message can be found by its start, for example without the trailing
     * price.
     */
    private fun exists(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /**
     * The settings' alerts page, with the desks list's desks and the market stand-in's live mids: a
     * price alert under the live price is refused; a desk's day-PnL alert names its desk, then goes.
     */
    @Test
    fun alertsPageRefusesAWrongSidePriceAndNamesTheDesksAlert() {
        // The nested `use` blocks close the backend first and then the market server, even when an
        // assertion fails.
        MarketStandIn.start(URI(BuildConfig.HL_MAINNET_URL).port).use {
            BackendStandIn.start(URI(BuildConfig.API_BASE_URL).port).use {
                // The desk is created before the screen is shown, so the alert form's desk picker
                // has Alpha to offer.
                runBlocking { QuararioRepository(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL)).createDesk("Alpha", DeskMode.NORMAL, DeskAutonomy.COPILOT, Network.TESTNET, null) }
                show { SettingsScreen("Settings", {}, null) }
                compose.onNodeWithText("Price and PnL alerts").performClick()
                compose.waitUntil(5_000) { exists("0 of 20 active") }
                compose.onNodeWithText("New alert").performClick()
                compose.onNode(hasSetTextAction()).performTextInput("4200")
                // The mids come over the socket.
                compose.awaitReal { exists("An above alert needs a target over the current price") }
                compose.onNode(createButton).assertIsNotEnabled()
                compose.onNodeWithText("Desk PnL above").performClick()
                compose.onNodeWithText("Alpha").performScrollTo().performClick()
                compose.onNodeWithText("+5%").performScrollTo().performClick()
                compose.onNode(createButton).performClick()
                // The +5% choice is shown as 5.00, and the alert is labelled with its desk's name.
                compose.waitUntil(5_000) { exists("Alpha day PnL above 5.00") }
                compose.onNodeWithContentDescription("Delete alert").performClick()
                compose.onNodeWithText("Delete").performClick()
                // Both conditions must hold, so the count alone cannot pass while the deleted row
                // is still on screen.
                compose.waitUntil(5_000) { exists("0 of 20 active") && !exists("day PnL above") }
            }
        }
    }

    private fun form(activeCount: Int) = show {
        // Passes no desks, the given active count, and a BTC price of 100.0. The last two
        // arguments supply the current composer and a zero flag value.
        AlertCardsKt.renderAlertForm(emptyList<Desk>(), activeCount, false, null, mapOf("BTC" to 100.0), AlertCardsKt.symbols,
            { _, _, _, _ -> }, {}, androidx.compose.runtime.currentComposer, 0)
    }

    @Test
    fun thresholdRulesBlockCreate() {
        form(0)
        val field = compose.onNode(hasSetTextAction())
        field.performTextInput("90")
        // 90 is under the 100.0 price, so an "above" alert is refused, and the message quotes the
        // price as 100.00.
        compose.onNodeWithText("An above alert needs a target over the current price (100.00).").assertExists()
        compose.onNode(createButton).assertIsNotEnabled()
        compose.onNodeWithText("Desk PnL above").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("150")
        // 150 lies outside the -100..100 percentage range.
        compose.onNodeWithText("Day PnL is a percentage between -100 and 100.").assertExists()
        compose.onNode(hasSetTextAction()).performTextReplacement("-3")
        // -3 is inside the range but negative, and an "above" PnL alert needs a positive value.
        compose.onNodeWithText("An above alert needs a positive percentage.").assertExists()
        compose.onNode(createButton).assertIsNotEnabled()
    }

    @Test
    fun twentyActiveAlertsBlockCreate() {
        form(20)
        compose.onNode(hasSetTextAction()).performTextInput("150")
        // With 20 already active, creation is blocked whatever the target, here 150, which would
        // clear the price check.
        compose.onNodeWithText("Alert limit reached (20 active). Remove one first.").assertExists()
        compose.onNode(createButton).assertIsNotEnabled()
    }
}
