package unnamed

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.quarario.BuildConfig
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.market.MarketStandIn

/** The markets tab: MarketsViewModel loads the stand-in's venue and the list shows its markets. */
@RunWith(RobolectricTestRunner::class)
class MarketsScreenTest {
    private var market: AutoCloseable? = null

    @Before
    fun start() {
        market = MarketStandIn.start(URI(BuildConfig.HL_MAINNET_URL).port)
    }

    @After
    fun stop() {
        market?.close()
        stopKoin()
        // The favourites' DataStore outlives a test in this JVM.
        runBlocking { RuntimeEnvironment.getApplication().marketsDataStore.edit { it.clear() } }
    }

    private val compose = createComposeRule()

    /** createComposeRule hosts the content in a ComponentActivity, which the app's manifest doesn't list. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    private fun viewModel(): MarketsViewModel {
        val repository = MarketRepository(OkHttpClient())
        val prices = AppDependencies()
        return MarketsViewModel(repository, AppSettings(OkHttpClient()), prices, ApiClient(repository, prices), MarketsLocalStore(RuntimeEnvironment.getApplication()))
    }

    private fun MarketsViewModel.awaitLoaded(): MarketsData {
        // The view model resumes on the main looper, which waitForIdle runs.
        repeat(100) {
            compose.waitForIdle()
            if (markets.value is MarketsState.Loaded) return (markets.value as MarketsState.Loaded).data
            Thread.sleep(100)
        }
        return (markets.value as MarketsState.Loaded).data
    }

    @Test
    fun marketsScreenShowsTheStandInsMarkets() {
        val vm = viewModel()
        compose.setContent { AppTheme { MarketsScreen(onOpenMarket = {}, viewModel = vm) } }
        vm.awaitLoaded()
        compose.onAllNodesWithText("BTC").onFirst().assertExists()
        // HIP-3 markets have their own tab.
        compose.onAllNodesWithText("GOLD").assertCountEquals(0)
        compose.onNodeWithText("HIP-3").performClick()
        compose.onNodeWithText("GOLD").assertExists()
        // A category chip keeps only that class of HIP-3 market.
        compose.onNodeWithText("Stocks").performClick()
        compose.onNodeWithText("TSLA").assertExists()
        compose.onAllNodesWithText("GOLD").assertCountEquals(0)
    }

    @Test
    fun aFailedRefreshKeepsTheLoadedMarkets() {
        val vm = viewModel()
        vm.refresh()
        val data = vm.awaitLoaded()
        market?.close()
        market = null
        vm.refresh()
        compose.waitForIdle()
        Thread.sleep(500)
        compose.waitForIdle()
        assertEquals(MarketsState.Loaded(data), vm.markets.value)
    }

    @Test
    fun aLoadPublishesItsMarksAndANetworkSwitchLoadsThatNetwork() {
        val testnet = MarketStandIn.start(URI(BuildConfig.HL_TESTNET_URL).port)
        try {
            val vm = viewModel()
            vm.refresh()
            val data = vm.awaitLoaded()
            compose.waitForIdle()
            // No stream runs: the marks come from the load itself.
            assertEquals(data.markets.first { it.symbol == "BTC" }.mark, vm.markPrices.value["BTC"])
            vm.setNetwork(Network.TESTNET)
            assertEquals(Network.TESTNET, vm.awaitLoaded().network)
        } finally {
            testnet.close()
        }
    }

    @Test
    fun aStarredMarketShowsUnderFavoritesAndStaysAfterARestart() {
        val vm = viewModel()
        compose.setContent { AppTheme { MarketsScreen(onOpenMarket = {}, viewModel = vm) } }
        vm.awaitLoaded()
        // The star picks rows; tapped again, it adds the picked ones.
        compose.onNodeWithContentDescription("Add to favorites").performClick()
        compose.onNode(hasText("BTC") and hasText("40x")).performClick()
        compose.onNodeWithContentDescription("Add to favorites").performClick()
        compose.onNodeWithText("Favorites").performClick()
        // The store writes off the main thread and the list follows it there: idle it while waiting.
        compose.waitUntil(10_000) { compose.waitForIdle(); compose.onAllNodesWithText("BTC").fetchSemanticsNodes().isNotEmpty() }
        // The edit toggle offers the favourite's removal.
        compose.onNodeWithContentDescription("Edit favorites").performClick()
        // A removal can be undone from the screen's toast.
        compose.onNodeWithContentDescription("Remove BTC").performClick()
        compose.onNodeWithText("Removed from favorites").assertExists()
        compose.onNodeWithText("Undo").performClick()

        // A restart: a new view model reads the favourites back from MarketsLocalStore.
        compose.waitUntil(10_000) { compose.waitForIdle(); runBlocking { MarketsLocalStore(RuntimeEnvironment.getApplication()).favoritesRepo.first() } == listOf("BTC") }
        val restarted = viewModel()
        compose.waitUntil(10_000) { compose.waitForIdle(); restarted.favorites.value == listOf("BTC") }
        // One added straight after a restart joins the stored ones.
        runBlocking { viewModel().addToFavorites(listOf("ETH")) }
        assertEquals(listOf("BTC", "ETH"), runBlocking { MarketsLocalStore(RuntimeEnvironment.getApplication()).favoritesRepo.first() })
    }
}
