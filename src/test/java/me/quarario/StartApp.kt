package me.quarario

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import java.io.File
import kotlinx.coroutines.runBlocking
import unnamed.DeskAutonomy
import unnamed.DeskMode
import unnamed.ModuleDefinition
import unnamed.Network
import unnamed.QuararioRepository
import unnamed.Success
import org.junit.After
import org.junit.Rule
import org.koin.core.context.stopKoin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.ManualOrderDraft
import unnamed.OrderType
import unnamed.PositionSide

/**
 * The app's start here: MainActivity in Robolectric with native graphics, the stand-ins of
 * stubs/ running. Writes a PNG of each screen that it shows to target/screens/.
 * Run: mvn test -Dtest=StartApp (README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule(order = 0)
    val standIns = StandIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private var shots = 0

    /** QuararioApp starts Koin once per application; Robolectric makes one per test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * Walks the pre-auth onboarding by taps, a shot of each step, signs in with a code mailed by the
     * auth stand-in, then the main navigation: the home, markets,
     * desks, a desk created through the wizard with its order ticket, the home and activity with that
     * desk's trades, settings and alerts.
     */
    @Test
    fun start() {
        shot("start")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Quarario").fetchSemanticsNodes().isNotEmpty() }
        shot("intro")
        compose.onNodeWithText("Quarario").performClick()
        shot("persona")
        compose.onNodeWithText("Experienced").performClick()
        shot("markets")
        compose.onNodeWithText("Crypto").performClick()
        shot("markets-picked")
        compose.onNodeWithText("Continue").performClick()
        for (slide in 1..3) {
            shot("slide-$slide")
            compose.onNodeWithText(if (slide == 3) "Get started" else "Continue").performClick()
        }
        shot("personalizing")
        compose.mainClock.advanceTimeBy(2_000)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Send code").fetchSemanticsNodes().isNotEmpty() }
        shot("sign-in")
        compose.onNode(hasSetTextAction()).performTextInput("eve@example.test")
        tap("Send code")
        compose.onNode(hasSetTextAction()).performTextInput(com.dradalin.api.network.LocalInstance.inbox.getValue("eve@example.test"))
        shot("sign-in-code")
        tap("Sign in")
        // The main navigation opens on the home; the walk goes to the markets first.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Start my practice desk").fetchSemanticsNodes().isNotEmpty() }
        shot("home-start")
        tap("Markets")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("BTC").fetchSemanticsNodes().isNotEmpty() }
        shot("markets-list")
        // A market's detail: candles, live price and day range from the market-data stand-in; the
        // favourite star, then a price alert created on the backend stand-in.
        compose.onAllNodesWithText("BTC").onFirst().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("over the visible range", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Live").fetchSemanticsNodes().isNotEmpty() }
        shot("market-detail")
        compose.onNodeWithContentDescription("over the visible range", substring = true).performScrollTo()
        shot("market-detail-chart")
        compose.onNodeWithContentDescription("Add to favorites").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Remove from favorites").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Create price alert").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("150000")
        shot("price-alert")
        tap("Create")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Alert created").fetchSemanticsNodes().isNotEmpty() }
        shot("alert-created")
        compose.onNodeWithContentDescription("Back").performClick()
        // The funding radar on the markets tab: "See all" shows up to 20 rows.
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("See all"))
        tap("See all")
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Radar"))
        shot("funding-radar")
        compose.onNodeWithText("HIP-3").performClick()
        shot("markets-hip3")
        compose.onNodeWithText("Heatmap").performClick()
        shot("heatmap")
        compose.onNodeWithText("Desks").performClick()
        shot("desks")
        compose.onNodeWithText("Create desk").performClick()
        shot("create-desk")
        tap("Next")
        compose.onNodeWithText("Larkspur AI").performScrollTo().performClick()
        tap("Next")
        compose.onNodeWithText("Chill").performScrollTo().performClick()
        compose.onNode(isToggleable()).performScrollTo().performClick()
        tap("Next")
        tap("Next")
        tap("Review")
        compose.onNode(hasSetTextAction()).performTextInput("Alpha")
        shot("create-desk-review")
        tap("Create desk")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Open your desk").fetchSemanticsNodes().isNotEmpty() }
        tap("Open your desk")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("New order").fetchSemanticsNodes().isNotEmpty() }
        shot("desk")
        deskActions()
        // The terminal of the walk's desk with a SOL long: its chart with the position's lines, then Flatten and the book.
        runBlocking { QuararioRepository(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL)).let { r -> r.submitManualOrder((r.listDesks() as Success).value.single { it.name == "Alpha" }.id, ManualOrderDraft("SOL", PositionSide.LONG, 600.0, 5.0, 145.0, OrderType.MARKET, null, null, null)) } }
        tap("Terminal")
        waitFor("LONG SOL")
        tap("SOL")
        waitFor("Alpha · SOL")
        // Held on its candles, the chart shows the touched candle's OHLC in place of the intervals.
        compose.waitUntil(10_000) {
            compose.onNodeWithTag("candles").performTouchInput { down(center) }
            compose.onAllNodes(hasText("  C ", substring = true)).fetchSemanticsNodes().isNotEmpty()
                .also { shown -> if (!shown) compose.onNodeWithTag("candles").performTouchInput { up() } }
        }
        shot("terminal")
        compose.onNodeWithTag("candles").performTouchInput { up() }
        // An order for more SOL through the terminal's order panel, with its stop on the chart.
        scrollTo("Order")
        tap("Order")
        scrollTo("Submit")
        tap("LONG")
        compose.onNodeWithText("Amount (USD)").performTextInput("300")
        compose.onNodeWithText("Stop").performTextInput("120")
        shot("terminal-order")
        tap("Submit")
        waitFor("LONG SOL 6.0000")
        scrollTo("Flatten")
        tap("Flatten")
        waitFor("Flatten sent")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("LONG SOL", substring = true)).fetchSemanticsNodes().isEmpty() }
        scrollTo("spread ")
        shot("terminal-book")
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        tap("New order")
        shot("order-ticket")
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        tradeOnTheWalksDesk()
        tap("Home")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Total equity", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // The desks come with the overview that follows the totals.
        compose.waitUntil(10_000) { runCatching { compose.onNode(hasScrollToKeyAction()).performScrollToNode(hasText("Alpha")) }.isSuccess }
        shot("home")
        tap("Activity")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Alpha: closed", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        tap("Orders")
        // The feed's footer loads the older page once it is shown.
        compose.waitUntil(10_000) {
            compose.onNode(hasScrollToKeyAction()).performScrollToKey("activity-footer")
            compose.onAllNodesWithText("That's all your activity.").fetchSemanticsNodes().isNotEmpty()
        }
        shot("activity")
        compose.onNodeWithText("Desks").performClick()
        compose.onNodeWithContentDescription("Profile and settings").performClick()
        shot("settings")
        compose.onNodeWithText("Notifications").performClick()
        shot("notifications")
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("Price and PnL alerts").performClick()
        shot("alerts")
        compose.onNodeWithText("Assets").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Testnet summary").fetchSemanticsNodes().isNotEmpty() }
        shot("assets")
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Usage"))
        shot("assets-allocation")
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Alpha"))
        shot("assets-desks")
        compose.onNodeWithText("Watchlist").performClick()
        shot("watchlist")
        // The news, from the home's quick actions: the backend's items tell of the walk's closed trades.
        tap("Home")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("News") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        tap("News")
        waitFor("closed LONG SOL")
        shot("news")
    }

    /** Sixteen positions opened and closed on the walk's desk, through the backend stand-in: two pages of activity. */
    private fun tradeOnTheWalksDesk() = runBlocking {
        val repository = QuararioRepository(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL))
        val desk = (repository.listDesks() as Success).value.single { it.name == "Alpha" }
        val draft = ManualOrderDraft("SOL", PositionSide.LONG, 600.0, 5.0, 145.0, OrderType.MARKET, null, null, null)
        repeat(16) { repository.submitManualOrder(desk.id, draft); repository.closePosition(desk.id, "SOL") }
    }

    /** From the desk: two desks compared, the second opened; there a proposal run now and approved, the close confirm, a flatten. */
    private fun deskActions() {
        // A second desk with five closed trades, so that its column offers Open.
        val repository = QuararioRepository(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL))
        runBlocking {
            val beta = (repository.createDesk("Beta", DeskMode.NORMAL, DeskAutonomy.COPILOT, Network.TESTNET, null) as Success).value.id
            repeat(5) {
                repository.runDeskProposal(beta)
                repository.approveProposal((repository.getDeskProposals(beta) as Success).value.first().id)
                repository.flattenDesk(beta)
            }
        }
        tap("Compare")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Thin sample", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Add a desk to compare").performClick()
        compose.onNodeWithText("Beta").performClick()
        tap("Add 1")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Best value per row is highlighted.").fetchSemanticsNodes().isNotEmpty() }
        shot("compare")
        compose.onNode(hasText("Open") and hasClickAction()).performScrollTo().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("No open positions").fetchSemanticsNodes().isNotEmpty() }
        tap("Run now")
        scrollTo("Reject")
        shot("desk-run-now")
        tap("Approve")
        scrollTo("managed by the engine")
        shot("desk-position")
        tap("Close")
        shot("desk-close-confirm")
        tap("Cancel")
        scrollTo("Run now")
        tap("Flatten")
        shot("desk-flatten-confirm")
        tap("Close all")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("No open positions").fetchSemanticsNodes().isNotEmpty() }
        shot("desk-flattened")
        repeat(2) { compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() } }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("New order").fetchSemanticsNodes().isNotEmpty() }
    }

    private fun scrollTo(text: String) = compose.waitUntil(10_000) {
        runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text, substring = true)) }.isSuccess
    }

    private fun tap(label: String) = compose.onNode(hasText(label) and hasClickAction()).performClick()

    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** Draws the window, and a dialog open over it, into a bitmap, as captureToImage() times out here. */
    private fun shot(name: String) {
        compose.waitForIdle()
        val view = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        compose.runOnUiThread {
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            if (dialog != null) {
                canvas.translate((view.width - dialog.width) / 2f, (view.height - dialog.height) / 2f)
                dialog.draw(canvas)
            }
        }
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "%02d-%s.png".format(++shots, name)).outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
