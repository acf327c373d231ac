package unnamed

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import kotlinx.coroutines.runBlocking
import me.quarario.BuildConfig
import me.quarario.MainActivity
import me.quarario.StandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** The desk terminal ("terminal/{deskId}", TerminalScreen on CoinViewModel) over the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class TerminalTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * StandIns is the outer rule, so it is applied before the compose rule launches MainActivity
     * and is torn down after it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StandIns()).around(compose)

    @After
    fun stopApp() {
        // Clears the global Koin context after each test, so no test inherits another's
        // definitions.
        stopKoin()
    }

    /**
     * Polls for up to 10 s until some node contains the text; otherwise waitUntil throws and the
     * test fails.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The tests' own client, used to set up the desk and to read back what the UI saved.
     */
    private val repository = QuararioRepository(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL))

    /** A desk with a SOL long, opened in the terminal. */
    private fun openTerminal(): Pair<Desk, CoinViewModel> {
        val desk = runBlocking {
            // The cast throws if the desk can't be created, so the test stops here rather than on
            // a screen that never loads.
            val desk = (repository.createDesk("Alpha", DeskMode.NORMAL, DeskAutonomy.COPILOT, Network.TESTNET, "") as Success).value
            // The order's result isn't checked here; the wait for "LONG SOL" below confirms the
            // position.
            repository.submitManualOrder(desk.id, ManualOrderDraft("SOL", PositionSide.LONG, 600.0, 5.0, 140.0, OrderType.MARKET, null, null, null))
            desk
        }
        // The view model is keyed by the desk id, and this same instance goes to the screen so the
        // tests can read its uiState.
        val viewModel = GlobalContext.get().get<CoinViewModel> { parametersOf(desk.id) }
        compose.runOnUiThread {
            val root = compose.activity.findViewById<android.view.ViewGroup>(android.R.id.content)
            (root!!.getChildAt(0) as androidx.compose.ui.platform.ComposeView).setContent { AppTheme { TerminalScreen(desk.id, {}, viewModel) } }
        }
        waitFor("LONG SOL")
        return desk to viewModel
    }

    @Test
    fun aPositionsTimeCloseSavesOnTheDesk() {
        val (desk, _) = openTerminal()
        compose.onNodeWithText("Time close").performClick()
        waitFor("UTC · off")
        compose.onNodeWithText("Save").performClick()
        waitFor("Time Close saved in UTC")
        waitFor("UTC · on")
        // Checks that the saved switch reached the stored position, not just the screen.
        assertTrue(runBlocking { (repository.getPositionModifyState(desk.id, "SOL") as Success).value.timeCloseEnabled })
    }

    @Test
    fun aChosenCoinAndIntervalLoadTheirCandlesBesideTheDesksPosition() {
        val (_, viewModel) = openTerminal()
        compose.onNodeWithText("SOL").performClick()
        compose.onNodeWithText("1h").performClick()
        // At least three candles give at least two gaps to check the spacing below.
        compose.waitUntil(10_000) { viewModel.uiState.value.let { it.opt == "SOL" && it.history.size > 2 } }
        waitFor("Alpha · SOL")
        val ui = viewModel.uiState.value
        assertEquals("1h", ui.interval)
        // An hour between candles: the stand-in's SOL series of the chosen interval.
        assertTrue(ui.history.zipWithNext().all { (a, b) -> b.time - a.time == 3_600_000L })
        // single() also requires exactly one leg; for example, an entry of 140 accepts a last
        // close from 70 to 280.
        assertTrue(ui.prices.last().close in ui.legs.single().entry * 0.5..ui.legs.single().entry * 2)
        // Held on the chart, the touched candle's OHLC stands in place of the intervals; released, they return.
        compose.onNodeWithTag("candles").performTouchInput { down(center) }
        waitFor("  C ")
        // While the chart is pressed, no "1h" label may be left on screen.
        assertTrue(compose.onAllNodes(hasText("1h")).fetchSemanticsNodes().isEmpty())
        compose.onNodeWithTag("candles").performTouchInput { up() }
        waitFor("1h")
        // The coin's live book from the stand-in's l2Book channel.
        compose.waitUntil(10_000) { runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("spread ", substring = true)) }.isSuccess }
        // Its Tape tab shows the trades in the book's place.
        compose.onNodeWithText("Tape").performClick()
        // The book's spread line leaving the screen shows that the tape has replaced the book.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("spread ", substring = true)).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun thePositionsLiquidationDistanceAndItsSheet() {
        openTerminal()
        // SOL's mark from the market data against the position's liquidation price.
        waitFor("Nearest: SOL liq ")
        compose.onNodeWithContentDescription("About").performClick()
        waitFor("The account's buffer")
    }

    /**
     * Scrolls the single scrollable node until a node with the text exists; onNode fails if more
     * than one node can scroll.
     */
    private fun scrollTo(text: String) = compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))

    @Test
    fun aPendingOrderSubmittedInTheTerminalOpensAPositionOnTheDesk() {
        val (desk, viewModel) = openTerminal()
        compose.onNodeWithText("BTC").performClick()
        // Waits for the coin switch before opening the order panel, so the order is for BTC.
        compose.waitUntil(10_000) { viewModel.uiState.value.opt == "BTC" }
        scrollTo("Order")
        compose.onNodeWithText("Order").performClick()
        scrollTo("Submit")
        compose.onNodeWithText("LONG").performClick()
        compose.onNodeWithText("Amount (USD)").performTextInput("400")
        // A stop above the entry of a long is vetoed by the desk: its reason shows, the panel stays.
        compose.onNodeWithText("Stop").performTextInput("999999")
        compose.onNodeWithText("Submit").performClick()
        waitFor("Stop must be below entry")
        compose.onNodeWithText("Submit").assertExists()
        // Finds the stop field by the text it now holds and replaces it with a price below the
        // entry.
        compose.onNodeWithText("999999").performTextReplacement("1000")
        compose.onNodeWithText("Submit").performClick()
        waitFor("LONG BTC")
        val btc = runBlocking { (repository.getDeskAccount(desk.id) as Success).value.positions.single { it.symbol == "BTC" } }
        // The filled notional must be within 1 USD of the 400 entered, so 399 to 401 passes.
        assertEquals(400.0, btc.size * btc.entry, 1.0)
        // A filled order closes the panel.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Submit")).fetchSemanticsNodes().isEmpty() }
    }
}
