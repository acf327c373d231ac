package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.navigation.compose.rememberNavController
import java.net.URI
import java.util.Locale
import kotlinx.coroutines.runBlocking
import me.quarario.BuildConfig
import me.quarario.MainActivity
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn

/** The assets screen's portfolio and accounts, and the news list, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AssetsNewsScreensTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val port = URI(BuildConfig.API_BASE_URL).port
    private val repository = QuararioRepository(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL))
    private val order = ManualOrderDraft("SOL", PositionSide.LONG, 600.0, 5.0, 145.0, OrderType.MARKET, null, null, null)

    @After
    fun stopApp() {
        stopKoin()
    }

    private fun exists(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) = compose.runOnUiThread {
        val root = compose.activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        (root!!.getChildAt(0) as ComposeView).setContent { AppTheme { content() } }
    }

    /** Waits with the main looper running, where the view model's coroutines resume. */
    private fun until(test: () -> Boolean) = compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); test() }

    private fun money(v: Double) = "$" + String.format(Locale.US, "%,.2f", v)

    private fun newDesk(name: String) =
        runBlocking { (repository.createDesk(name, DeskMode.NORMAL, DeskAutonomy.AUTONOMOUS, Network.TESTNET, " ") as Success).value }

    /** The summary adds up the two desks' venue accounts: margin in positions, free margin, both counted. */
    @Test
    fun portfolioTotalsAddUpTwoDesks() {
        BackendStandIn.start(port).use {
        val alpha = newDesk("Alpha")
        val beta = newDesk("Beta")
        runBlocking { repository.submitManualOrder(alpha.id, order) }
        val accounts = listOf(alpha, beta).map { runBlocking { (repository.getDeskAccount(it.id) as Success).value.account!! } }
        show { AssetsScreens.AssetsScreen(rememberNavController()) }
        // Both accounts counted once both loaded.
        compose.waitUntil(10_000) { exists("2 of 2") }
        assertTrue(exists(money(accounts.sumOf { it.totalMarginUsed })))
        assertTrue(exists(money(accounts.sumOf { it.withdrawable })))
        // Hidden balances show no amount.
        compose.onNodeWithText("Hide balances").performClick()
        compose.waitUntil(5_000) { !exists(money(accounts.sumOf { it.withdrawable })) }
        }
    }

    /** Quotes load for the first twelve desks; a later desk's account joins when the screen asks for it. */
    @Test
    fun aDeskBeyondTheFirstTwelveGetsItsAccountWhenAsked() {
        BackendStandIn.start(port).use {
        val desks = (1..13).map { newDesk("D$it") }
        val vm = WatchlistViewModel(repository, repository)
        until { vm.quotes.value.size == 12 && vm.quotes.value.values.all { it is QuoteLoaded } }
        val last = desks.map { it.id }.single { it !in vm.quotes.value }
        assertNull(vm.quotes.value[last])
        vm.retryAccount(last)
        until { vm.quotes.value[last] is QuoteLoaded }
        }
    }

    /** With the backend down the list fails with Retry; Retry with it up shows its items; a pull refreshes them. */
    @Test
    fun newsFailsThenLoadsOnRetry() {
        show { NewsScreens.extraSpacerSpec({}, currentComposer, 0) }
        compose.waitUntil(10_000) { exists("Retry") }
        BackendStandIn.start(port).use {
            val desk = newDesk("Alpha")
            runBlocking { repository.submitManualOrder(desk.id, order); repository.closePosition(desk.id, "SOL") }
            compose.onNodeWithText("Retry").performClick()
            compose.waitUntil(10_000) { exists("Alpha closed LONG SOL") }
            // A pull to refresh brings the next close in.
            runBlocking { repository.submitManualOrder(desk.id, order); repository.closePosition(desk.id, "SOL") }
            compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Alpha closed LONG SOL", substring = true)).fetchSemanticsNodes().size == 2 }
        }
    }
}
