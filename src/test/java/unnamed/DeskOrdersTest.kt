package unnamed

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.performScrollTo
import java.net.URI
import kotlinx.coroutines.runBlocking
import me.quarario.BuildConfig
import me.quarario.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class DeskOrdersTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private lateinit var backend: AutoCloseable
    private val repository = QuararioRepository(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL))

    @Before
    fun start() {
        backend = BackendStandIn.start(URI(BuildConfig.API_BASE_URL).port)
    }

    @After
    fun stop() {
        backend.close()
        stopKoin()
    }

    /**
     * Polls up to 10 s for any node containing the text.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * onFirst takes the first match if a label fits several editable nodes.
     */
    private fun field(label: String) = compose.onAllNodes(hasSetTextAction() and hasText(label, substring = true)).onFirst()

    private fun fieldText(label: String): String =
        compose.onAllNodes(hasSetTextAction() and hasText(label, substring = true)).fetchSemanticsNodes().first()
            .config[androidx.compose.ui.semantics.SemanticsProperties.EditableText].text

    /**
     * Kept so a test can call openModify on the same view model the screen uses.
     */
    private lateinit var viewModel: DetailViewModel

    private fun openDesk(): Desk {
        val desk = runBlocking { (repository.createDesk("Owner", DeskMode.NORMAL, DeskAutonomy.COPILOT, Network.TESTNET, "") as Success).value }
        compose.runOnUiThread {
            // Made on the UI thread together with the content that uses it.
            viewModel = DetailViewModel(desk.id, repository)
            val root = compose.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
            root.setContent { AppTheme { DeskScreen(desk.id, {}, viewModel) } }
        }
        waitFor("No open positions")
        compose.onNodeWithText("New order").performClick()
        waitFor("OWNER TICKET")
        field("Market").performTextInput("BTC")
        // The ticket is ready once the free margin is shown.
        waitFor("Free ")
        return desk
    }

    @Test
    fun anOrderFromTheTicketOpensAPositionWhoseTimeCloseReadsBackAndWhichGrows() {
        val desk = openDesk()
        // The server's free collateral, which is the base for the size presets.
        val free = runBlocking { (repository.getManualMarketCapacity(desk.id, "BTC") as Success).value.withdrawableUsd }
        // 10% of the most the free collateral carries at the ticket's 20x.
        compose.onNodeWithText("10%").performClick()
        // 10% of free × 20x, so with 1,000 free the size is 1,000 × 20 × 0.1 = 2,000.
        assertEquals(TradeFormUi.formatDecimal(free * 20 * 0.1), fieldText("Size (USD)"))
        // 55000 passes review here, while 65000 on the other side is vetoed in the test below.
        field("5R protective stop").performTextInput("55000")
        compose.onNodeWithText("Review order").performClick()
        waitFor("Server preview")
        compose.onNodeWithText("APPROVED").assertExists()
        compose.onNodeWithText("Send order").performClick()
        // The position's card is below the desk's account.
        compose.waitUntil(10_000) { runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("managed by the engine", true)) }.isSuccess }

        compose.onNodeWithText("Modify").performClick()
        waitFor("TIME CLOSE")
        // Turns time close on, which brings up the date and time fields.
        compose.onNode(isToggleable()).performClick()
        waitFor("UTC date")
        // A later day than the default next 23:30 UTC, which the stand-in's sweep may reach mid-test.
        field("UTC date").performTextReplacement("2099-01-01")
        // The expected value is the fields' date and time joined with T, the form the server reads
        // back below.
        val utc = fieldText("UTC date") + "T" + fieldText("UTC time")
        compose.onNodeWithText("Save Time Close").performScrollTo().performClick()
        // Polls the server until the save has landed.
        compose.waitUntil(10_000) {
            runBlocking { (repository.getPositionModifyState(desk.id, "BTC") as Success).value.timeCloseEnabled }
        }
        assertEquals(utc, runBlocking { (repository.getPositionModifyState(desk.id, "BTC") as Success).value.timeCloseUtc })

        // Reads the one open position's size from the server on each call.
        val size = { runBlocking { (repository.getDeskAccount(desk.id) as Success).value.positions.single().size } }
        val before = size()
        field("Additional notional").performTextInput("100")
        // The dialog has read the saved position back once the button takes taps again.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Increase position") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Increase position").performScrollTo().performClick()
        // The increase has reached the server once the size grows.
        compose.waitUntil(10_000) { size() > before }
        // The dialog shows the position as reloaded.
        waitFor(TradeFormUi.formatDecimal(size()) + " \u00b7 ")

        // Dismissed (the dialog's onDismiss), then the row's Close.
        compose.runOnUiThread { viewModel.openModify(null) }
        // Waits for the dialog's title to go before using the row.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Modify BTC")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Close").performClick()
        // Confirms the close that the row's button asked for.
        compose.onNodeWithText("Close position").performClick()
        waitFor("No open positions")
    }

    @Test
    fun aStopOnTheWrongSideIsVetoedAndCannotBeSent() {
        openDesk()
        field("Size (USD)").performTextInput("1000")
        field("5R protective stop").performTextInput("65000")
        compose.onNodeWithText("Review order").performClick()
        waitFor("VETOED")
        // A vetoed preview turns the send button into a disabled Vetoed.
        compose.onNodeWithText("Vetoed").assertIsNotEnabled()
    }

    @Test
    fun aLimitOrderNeedsALimitPriceAboveZero() {
        openDesk()
        field("Size (USD)").performTextInput("1000")
        field("5R protective stop").performTextInput("55000")
        compose.onNodeWithText("LIMIT IOC").performClick()
        field("Limit price").performTextInput("0")
        // A zero limit price keeps review disabled, and 99000 enables it.
        compose.onNodeWithText("Review order").assertIsNotEnabled()
        field("Limit price").performTextReplacement("99000")
        compose.onNodeWithText("Review order").assertIsEnabled()
    }

    @Test
    fun withoutCollateralTheSizePresetsAreOff() {
        // Unlike openDesk's desk, this one is on mainnet, where the test expects no free
        // collateral.
        val desk = runBlocking { (repository.createDesk("Empty", DeskMode.NORMAL, DeskAutonomy.COPILOT, Network.MAINNET, "") as Success).value }
        compose.runOnUiThread {
            val root = compose.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
            root.setContent { AppTheme { DeskScreen(desk.id, {}, DetailViewModel(desk.id, repository)) } }
        }
        waitFor("No open positions")
        compose.onNodeWithText("New order").performClick()
        field("Market").performTextInput("BTC")
        waitFor("Free ")
        // With nothing free, the Max preset is disabled.
        compose.onNodeWithText("Max").assertIsNotEnabled()
    }
}

