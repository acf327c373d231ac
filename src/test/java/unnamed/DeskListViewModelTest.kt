package unnamed

import androidx.lifecycle.ViewModelStore
import java.net.URI
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import me.quarario.BuildConfig
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeskListViewModelTest {
    private val main = Executors.newSingleThreadExecutor()
    private val store = ViewModelStore()

    @Before
    fun setUp() = Dispatchers.setMain(main.asCoroutineDispatcher())

    @After
    fun tearDown() {
        // Clearing the store clears each view model put in it.
        store.clear()
        // The cleared view models' last work drains before Main is reset.
        main.shutdown()
        // Waits at most 5 s for queued work, and Main is reset only after that.
        main.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS)
        Dispatchers.resetMain()
    }

    /**
     * The view model's own string is its key, so every instance gets its own entry.
     */
    private fun viewModel(repository: DeskRepository) = DeskListViewModel(repository).also { store.put("$it", it) }

    /**
     * Returns the first matching list within 10 s; a timeout fails the test.
     */
    private suspend fun DeskListViewModel.desks(match: (List<Desk>) -> Boolean) = withTimeout(10_000) {
        (connectionStateFlow.first { it is DeskListState.Loaded && match(it.desks) } as DeskListState.Loaded).desks
    }

    private suspend fun DeskListViewModel.unlocked() = withTimeout(10_000) { lockedDesksFlow.first { it.isEmpty() } }

    @Test
    fun listsTheBackendsDesksAndTogglesPauseAndResume(): Unit = runBlocking {
        BackendStandIn.start(URI(BuildConfig.API_BASE_URL).port).use {
            val repository = QuararioRepository(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL))
            repository.createDesk("Alpha", DeskMode.NORMAL, DeskAutonomy.COPILOT, Network.TESTNET, "")
            repository.createDesk("Beta", DeskMode.CHILL, DeskAutonomy.AUTONOMOUS, Network.TESTNET, "")
            val vm = viewModel(repository)
            // Alpha comes first, in the order the desks were made, as the assertion below checks.
            val alpha = vm.desks { it.size == 2 }.first()
            // Waits until both desks have a Ready status entry.
            withTimeout(10_000) { vm.statusByKeyFlow.first { m -> m.size == 2 && m.values.all { it is StatusEntry.Ready } } }
            // Lets the status sync finish writing the desks back before the toggle.
            withContext(Dispatchers.Main) {}
            assertEquals(listOf("Alpha", "Beta"), vm.desks { true }.map { it.name })

            // Alpha is running, so this toggle pauses it.
            vm.applyDeskState(alpha)
            // The list shows PAUSED at once; the server is read only after unlocked().
            assertEquals(DeskStatus.PAUSED, vm.desks { true }.first().status)
            vm.unlocked()
            assertEquals(DeskStatus.PAUSED, (repository.getDesk(alpha.id) as Success).value.status)

            // Once the first toggle is done, the desk can be resumed.
            vm.applyDeskState(vm.desks { true }.first())
            vm.unlocked()
            // The second toggle resumes the desk on the server.
            assertEquals(DeskStatus.RUNNING, (repository.getDesk(alpha.id) as Success).value.status)
        }
    }

    @Test
    fun aFailedToggleRollsBackToTheServersStatus(): Unit = runBlocking {
        val desk = """{"id":"d1","name":"Alpha","status":"running"}"""
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // Every PATCH fails with a 500 and an error body. GETs return the one desk, as a list
            // on /api/desks and on its own elsewhere.
            override fun dispatch(request: RecordedRequest) = when (request.method) {
                "PATCH" -> MockResponse().setResponseCode(500).setBody("""{"error":"Engine offline"}""")
                else -> MockResponse().setBody(if (request.path == "/api/desks") """{"desks":[$desk]}""" else """{"desk":$desk}""")
            }
        }
        server.use {
            val vm = viewModel(QuararioRepository(ModuleDefinition.quararioApi(server.url("/").toString())))
            val running = vm.desks { it.isNotEmpty() }.single()
            // UNDISPATCHED starts collecting right away, so the notice sent during the toggle is
            // not missed.
            val notice = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { vm.eventFlow.first() } }
            vm.applyDeskState(running)
            // The pause shows before the PATCH fails.
            assertEquals(DeskStatus.PAUSED, vm.desks { true }.single().status)
            // The notice carries the body's error text, marked as an error.
            assertEquals(DeskEvent.Notice("Engine offline", isError = true), notice.await())
            // The list then returns to the server's RUNNING.
            vm.desks { it.single().status == DeskStatus.RUNNING }
            vm.unlocked()
        }
    }

    @Test
    fun aToggleShowsTheBackendsAnswerOverAStatusReadThatRacedIt(): Unit = runBlocking {
        val desk = { status: String -> """{"id":"d1","name":"Alpha","status":"$status"}""" }
        // Opened by the PATCH; it holds the single-desk GET back until then.
        val patched = java.util.concurrent.CountDownLatch(1)
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // The PATCH answers paused and then sleeps 300 ms, so the GET's stale running answer
            // reaches the client first.
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path == "/api/desks" -> MockResponse().setBody("""{"desks":[${desk("running")}]}""")
                // The status sync's read was taken before the pause: it answers once the PATCH is in, ahead of it.
                request.method == "GET" -> MockResponse().setBody("""{"desk":${desk("running")}}""").also { patched.await() }
                else -> MockResponse().setBody("""{"desk":${desk("paused")}}""").also { patched.countDown(); Thread.sleep(300) }
            }
        }
        server.use {
            val vm = viewModel(QuararioRepository(ModuleDefinition.quararioApi(server.url("/").toString())))
            vm.applyDeskState(vm.desks { it.isNotEmpty() }.single())
            vm.unlocked()
            // The PATCH's PAUSED wins over the running read that arrived before it.
            assertEquals(DeskStatus.PAUSED, vm.desks { true }.single().status)
        }
    }
}
