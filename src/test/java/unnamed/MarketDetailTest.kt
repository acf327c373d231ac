package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import kotlinx.coroutines.runBlocking
import me.quarario.BuildConfig
import me.quarario.MainActivity
import me.quarario.StandIns
import me.quarario.awaitReal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The "market/{symbol}" route as MainNavigation declares it: ScreenContent kind 6 over the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class MarketDetailTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StandIns()).around(compose)

    @After
    fun stopApp() {
        stopKoin()
    }

    private lateinit var nav: NavHostController

    private fun openRoute(symbol: String) {
        compose.runOnUiThread {
            val root = compose.activity.findViewById<android.view.ViewGroup>(android.R.id.content)
            (root!!.getChildAt(0) as androidx.compose.ui.platform.ComposeView).setContent {
                AppTheme {
                    nav = rememberNavController()
                    NavHost(nav, startDestination = "market/{symbol}") {
                        composable("market/{symbol}", listOf(navArgument("symbol") { type = NavType.StringType; defaultValue = symbol })) { entry ->
                            ScreenContent(nav, 6).invoke(this, entry, currentComposer, 0)
                        }
                        composable("desk/{deskId}") {}
                    }
                }
            }
        }
        compose.waitForIdle()
    }

    private fun exists(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** The view model of the route's entry, as Koin put it in the entry's store. */
    private fun viewModel(): MarketViewModel {
        val store = nav.currentBackStackEntry!!.viewModelStore
        return store.keys().mapNotNull { store[it] as? MarketViewModel }.single()
    }

    private fun awaitReal(condition: () -> Boolean) = compose.awaitReal(condition)

    /** Each symbol gets its own view model: its candles on the chart, and a live mid that moves. */
    @Test
    fun routeShowsCandlesAndTheLivePriceOfTwoSymbols() {
        openRoute("BTC")
        for (symbol in listOf("BTC", "ETH")) {
            if (symbol != "BTC") compose.runOnUiThread { nav.navigate("market/$symbol") }
            awaitReal { runCatching { viewModel().let { it.chartState.value is ChartLoaded && it.uiState.value is MarketLoaded } }.getOrDefault(false) }
            val vm = viewModel()
            assertEquals(symbol, vm.market)
            assertEquals(symbol, ((vm.uiState.value as MarketLoaded).market).symbol)
            val candles = (vm.chartState.value as ChartLoaded).points
            assertTrue(candles.size > 10)
            assertTrue(compose.onAllNodes(hasContentDescription("${vm.chartRange.value.label} chart, ", substring = true)).fetchSemanticsNodes().isNotEmpty())
            assertTrue(exists(formatSymbolForDisplay(symbol)))
            awaitReal { vm.livePrice.value != null && vm.connected.value }
            val first = vm.livePrice.value!!
            // The stand-in's mids move each tick; the screen shows the latest one.
            awaitReal { vm.livePrice.value != first }
            val price = vm.livePrice.value!!
            assertTrue(price > 0 && price / candles.last().close in 0.5..2.0)
            awaitReal { vm.dayRange.value != null }
            val range = vm.dayRange.value!!
            assertTrue((range.first as Double) >= (range.second as Double))
        }
        // A range chip shows as chosen: the chart's description names it.
        compose.onNode(hasClickAction() and hasText("1D")).performClick()
        awaitReal { compose.onAllNodes(hasContentDescription("1D chart, ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The chart's OHLC row shows the last candle; a finger on the chart's left edge shows the first candle instead. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun touchOnTheChartShowsTheTouchedCandle() {
        openRoute("BTC")
        awaitReal { runCatching { viewModel().chartState.value is ChartLoaded }.getOrDefault(false) && exists("C ") }
        val first = (viewModel().chartState.value as ChartLoaded).points.first()
        val chart = compose.onNode(hasContentDescription("over the visible range", substring = true))
        chart.performScrollTo()
        // The drawer takes the candles' width as it draws: draw the window once (Robolectric draws only when asked).
        compose.runOnUiThread {
            val view = compose.activity.window.decorView
            view.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)))
        }
        chart.performTouchInput { down(Offset(1f, centerY)) }
        compose.waitForIdle()
        assertTrue(shows("O " + FormatUtils.formatPrice(first.open)))
        chart.performTouchInput { up() }
        compose.waitForIdle()
        // Released, the row is the last candle's again.
        assertTrue(shows("O " + FormatUtils.formatPrice((viewModel().chartState.value as ChartLoaded).points.last().open)))
    }

    /** "Trade on a desk" lists the desks on a sheet; choosing one opens that desk's route. */
    @Test
    fun tradeOnADeskOpensTheChosenDesk() {
        val repository = QuararioRepository(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL))
        val desk = runBlocking { repository.createDesk("Alpha", DeskMode.NORMAL, DeskAutonomy.COPILOT, Network.TESTNET, null) as Success }.value
        openRoute("BTC")
        awaitReal { exists("Trade on a desk") }
        compose.onNode(hasClickAction() and hasText("Trade on a desk")).performClick()
        awaitReal { exists("Alpha") }
        compose.onNodeWithText("Alpha").performClick()
        compose.waitForIdle()
        assertEquals("desk/{deskId}", nav.currentDestination?.route)
        assertEquals(desk.id, nav.currentBackStackEntry?.arguments?.getString("deskId"))
    }

    /** A symbol the venue doesn't list shows the view model's not-found message on a banner that retries. */
    @Test
    fun unknownSymbolShowsTheNotListedError() {
        openRoute("NOPE")
        val message = "This market is not listed on Mainnet."
        awaitReal { exists(message) }
        assertTrue(viewModel().uiState.value is MarketInfoError)
        compose.onNode(hasClickAction() and hasText(message)).performClick()
        awaitReal { !viewModel().refreshing.value }
        assertTrue(exists(message))
    }
}
