package unnamed

import java.net.URI
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import me.quarario.BuildConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.BackendStandIn

/** The create-desk wizard's view model against the backend stand-in. */
class DeskViewModelTest {
    private val main = Executors.newSingleThreadExecutor()
    private val backend = BackendStandIn.start(URI(BuildConfig.API_BASE_URL).port)
    private val repository = QuararioRepository(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL))
    /**
     * setMain runs in also: after the view model is built, and before any test method calls it.
     */
    private val vm = DeskViewModel(repository).also { Dispatchers.setMain(main.asCoroutineDispatcher()) }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        main.shutdown()
        backend.close()
    }

    /**
     * Unwraps a Success, or throws an AssertionError that carries the failed result so the report
     * shows it.
     */
    private fun <T> ApiResult<T>.value(): T = (this as? Success<T> ?: throw AssertionError(this)).value

    @Test
    fun practiceDeskIsStartedThenReused() = runBlocking {
        vm.startInstantDesk()
        // Waits up to 5 s for a state that holds a pending navigation, which is the new desk's id.
        val deskId = withTimeout(5_000) { vm.state.first { it.pendingNavigation != null } }.pendingNavigation!!
        assertEquals(Network.TESTNET, repository.getDesk(deskId).value().network)
        // Clearing the navigation makes the next first{} wait for a new one, not return the old
        // id.
        vm.consumeNavigation()
        vm.startInstantDesk()
        assertEquals(deskId, withTimeout(5_000) { vm.state.first { it.pendingNavigation != null } }.pendingNavigation)
        // The same id and a single listed desk show that the second start reused the desk.
        assertEquals(1, repository.listDesks().value().size)
    }

    @Test
    fun wizardAnswersCreateTheDesk() = runBlocking {
        vm.setNetwork(Network.MAINNET)
        vm.select(DeskMode.AGGRESSIVE)
        vm.setRunMode(DeskAutonomy.COPILOT)
        vm.onNameChange("Alpha")
        val config = vm.state.value
        // The job runs in the runBlocking scope, so the desk exists and the state is updated by
        // the time it returns.
        CreateDeskJob(vm, "Alpha", DeskMode.AGGRESSIVE, config).invoke(this)
        val created = vm.state.value.createdDesk!!
        val desk = repository.getDesk(created.value).value()
        assertEquals(listOf("Alpha", DeskMode.AGGRESSIVE, DeskAutonomy.COPILOT, Network.MAINNET), listOf(desk.name, desk.mode, desk.autonomy, desk.network))

        // With the backend gone, the second create must fail. The test expects submitting cleared
        // and an error message set.
        backend.close()
        CreateDeskJob(vm, "Beta", DeskMode.CHILL, config).invoke(this)
        assertFalse(vm.state.value.submitting)
        assertTrue(vm.state.value.errorMessage != null)
    }

    @Test
    fun anotherModeTakesBackTheConfirmation() {
        vm.select(DeskMode.CHILL)
        vm.setModeConfirmed(true)
        // Step 2 counts as complete only with both a mode and its confirmation; picking EXTREME
        // clears the confirmation.
        assertTrue(vm.state.value.isStepComplete(2))
        vm.select(DeskMode.EXTREME)
        assertFalse(vm.state.value.isStepComplete(2))
    }
}
