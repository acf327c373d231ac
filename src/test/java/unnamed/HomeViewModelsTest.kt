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
import me.quarario.BuildConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.backend.BackendStandIn

/** The home, activity and assets view models against the backend stand-in. */
class HomeViewModelsTest {
    private val backend = BackendStandIn.start(URI(BuildConfig.API_BASE_URL).port)
    private val repository = QuararioRepository(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL))
    private val main = Executors.newSingleThreadExecutor()

    @Before
    fun setUp() = Dispatchers.setMain(main.asCoroutineDispatcher())

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        main.shutdown()
        backend.close()
    }

    private fun <T> StateFlow<T>.awaitFirst(test: (T) -> Boolean): T = runBlocking { withTimeout(5_000) { first(test) } }

    @Test
    fun assetsStartThePracticeDeskAndShowPortfolioTotalsAndDesks() {
        val vm = WatchlistViewModel(repository, repository)
        assertTrue((vm.watchlist.awaitFirst { it is Content } as Content).data.desks.isEmpty())

        // "Start my practice desk" creates the desk, and then reuses it.
        vm.startPracticeDesk()
        val created = (vm.status.awaitFirst { it is SuccessState } as SuccessState).deskId
        vm.statusState.value = StatusIdle
        vm.startPracticeDesk()
        assertEquals(SuccessState(created), vm.status.awaitFirst { it is SuccessState })

        vm.load()
        val data = (vm.watchlist.awaitFirst { it is Content && it.data.desks.isNotEmpty() } as Content).data
        assertEquals(listOf(created), data.desks.map { it.id })
        assertEquals(Network.TESTNET, data.desks.single().network)
        assertTrue(data.testnet.equityUsd > 0)
        assertTrue(vm.quotes.awaitFirst { it[created] is QuoteLoaded }[created] is QuoteLoaded)
    }
}
