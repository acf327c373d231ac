package unnamed

import java.net.URI
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import android.content.ContextWrapper
import me.quarario.BuildConfig
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.backend.BackendStandIn
import stubs.market.MarketStandIn

/** The home, activity and assets view models against the backend stand-in. */
class HomeViewModelsTest {
    private val backend = BackendStandIn.start(URI(BuildConfig.API_BASE_URL).port)
    private val api = ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL)
    private val repository = QuararioRepository(api)
    private val main = Executors.newSingleThreadExecutor()
    /** DeskPreferences keeps its Context; the home reads nothing from it. */
    private val context = object : ContextWrapper(null) { override fun getApplicationContext() = this }

    @Before
    fun setUp() = Dispatchers.setMain(main.asCoroutineDispatcher())

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        main.shutdown()
        backend.close()
    }

    /**
     * Returns the first matching value, which may be the current one. It throws a timeout if none
     * matches within 5 000 ms.
     */
    private fun <T> StateFlow<T>.awaitFirst(test: (T) -> Boolean): T = runBlocking { withTimeout(5_000) { first(test) } }

    @Test
    fun assetsStartThePracticeDeskAndShowPortfolioTotalsAndDesks() {
        val vm = WatchlistViewModel(repository, repository)
        assertTrue((vm.watchlist.awaitFirst { it is Content } as Content).data.desks.isEmpty())

        // "Start my practice desk" creates the desk, and then reuses it.
        vm.startPracticeDesk()
        val created = (vm.status.awaitFirst { it is SuccessState } as SuccessState).deskId
        // Resetting the status to idle makes the next awaitFirst wait for a new success, not
        // return the old one.
        vm.statusState.value = StatusIdle
        vm.startPracticeDesk()
        // An equal SuccessState with the first id shows that the practice desk was reused.
        assertEquals(SuccessState(created), vm.status.awaitFirst { it is SuccessState })

        // load runs again so the content picks up the practice desk.
        vm.load()
        val data = (vm.watchlist.awaitFirst { it is Content && it.data.desks.isNotEmpty() } as Content).data
        assertEquals(listOf(created), data.desks.map { it.id })
        assertEquals(Network.TESTNET, data.desks.single().network)
        assertTrue(data.testnet.equityUsd > 0)
        // Quotes are keyed by desk id; the test waits until the practice desk's quote has loaded.
        assertTrue(vm.quotes.awaitFirst { it[created] is QuoteLoaded }[created] is QuoteLoaded)
    }

    @Test
    fun homeShowsPortfolioDesksMoversAndLatestNews() = MarketStandIn.start(URI(BuildConfig.HL_MAINNET_URL).port).use {
        val desk = runBlocking {
            val desk = (repository.createDesk("Alpha", DeskMode.NORMAL, DeskAutonomy.AUTONOMOUS, Network.TESTNET, " ") as Success).value
            // Each closed position makes a news item.
            val draft = ManualOrderDraft("SOL", PositionSide.LONG, 600.0, 5.0, 145.0, OrderType.MARKET, null, null, null)
            // Eleven opens and closes of SOL; the news check further down expects 10 items from
            // them.
            repeat(11) { repository.submitManualOrder(desk.id, draft); repository.closePosition(desk.id, "SOL") }
            desk
        }
        val vm = PriceViewModel(repository, repository, HlMarketDataSource(OkHttpClient()),
            DeskPreferences(context), NewsRepository(api))
        val data = (vm.prices.awaitFirst { it is ContentScreenState } as ContentScreenState).data
        assertEquals(listOf(desk.id), data.desks.map { it.id })
        assertTrue(data.testnet.equityUsd > 0)
        // The movers' change is the last day's: first to last of the latest 25 hourly candles.
        val movers = vm.balances.awaitFirst { it.isNotEmpty() }
        assertEquals(3, movers.size)
        for (mover in movers) {
            @Suppress("UNCHECKED_CAST")
            val day = runBlocking { (fetchCandleSeries(Network.MAINNET, HlMarketDataSource(OkHttpClient()), "1h", mover.symbol) as Success<*>).value as List<Candle> }.takeLast(25)
            assertEquals(day.first().close.toFloat(), mover.points.first())
            // The change is first-to-last in percent, within 0.2: closes of 100 then 102 give 2.0.
            assertEquals((day.last().close - day.first().close) / day.first().close * 100.0, mover.change!!, 0.2)
        }
        assertEquals(10, vm.pending.awaitFirst { it.isNotEmpty() }.size)

        // The network is derived from the first overview only: a later mainnet desk leaves it on testnet.
        runBlocking { repository.createDesk("Main", DeskMode.NORMAL, DeskAutonomy.AUTONOMOUS, Network.MAINNET, " ") }
        // A third desk (Alpha, Main and the practice desk), so waiting for three desks shows the
        // content reloaded.
        vm.startPracticeDesk()
        vm.prices.awaitFirst { (it as ContentScreenState).data.desks.size == 3 }
        assertEquals(Network.TESTNET, vm.network.value)
    }

    @Test
    fun activityFeedPagesAndProposalsAwaitingApproval() {
        val desk = runBlocking {
            val desk = (repository.createDesk("Co", DeskMode.NORMAL, DeskAutonomy.COPILOT, Network.TESTNET, " ") as Success).value
            val draft = ManualOrderDraft("SOL", PositionSide.LONG, 600.0, 5.0, 145.0, OrderType.MARKET, null, null, null)
            repeat(16) { repository.submitManualOrder(desk.id, draft); repository.closePosition(desk.id, "SOL") }
            repository.runDeskProposal(desk.id)
            desk
        }
        val vm = MediaViewModel(repository, repository, AlertRepository(api), HlMarketDataSource(OkHttpClient()))
        val feed = vm.details.awaitFirst { it is DetailsLoaded } as DetailsLoaded
        // Sixteen opens and closes plus the desk's own events give more than one page, and the
        // first page holds 30.
        assertEquals(30, feed.items.size)
        // The feed's cursor reads on to the older events.
        val older = runBlocking { (repository.fetchActivity(30, feed.next) as Success).value }
        assertTrue(older.events.isNotEmpty() && older.events.all { it.ts <= feed.items.last().ts })

        val proposals = vm.tags.awaitFirst { it is ProposalsLoaded } as ProposalsLoaded
        assertEquals(listOf(desk.id), proposals.awaiting.map { it.desk.id })
        // pageState is awaited until it reads 1.
        assertEquals(1, vm.pageState.awaitFirst { it == 1 })
    }

    @Test
    fun failedReloadsKeepWhatIsShown() {
        val desk = runBlocking { (repository.startInstantDesk() as Success).value }
        val home = PriceViewModel(repository, repository, HlMarketDataSource(OkHttpClient()), DeskPreferences(context), NewsRepository(api))
        val media = MediaViewModel(repository, repository, AlertRepository(api), HlMarketDataSource(OkHttpClient()))
        home.prices.awaitFirst { it is ContentScreenState }
        media.favorites.awaitFirst { it.isNotEmpty() }
        // From here every request to the backend fails.
        backend.close()
        runBlocking {
            home.refreshPrices()
            // The failed refresh leaves the loaded content in place.
            assertTrue(home.prices.value is ContentScreenState)
            // loadFavorites still returns Success with the practice desk, though the backend is
            // down.
            assertEquals(listOf(desk.deskId), (media.loadFavorites() as Success).value.map { it.id })
        }
    }
}
