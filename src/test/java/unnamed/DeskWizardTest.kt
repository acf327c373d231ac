package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import java.net.URI
import kotlinx.coroutines.runBlocking
import me.quarario.BuildConfig
import me.quarario.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/** The create-desk wizard (DeskOnboardingScreens.DeskWizard) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeskWizardTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val backend = BackendStandIn.start(URI(BuildConfig.API_BASE_URL).port)
    private val repository = QuararioRepository(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL))
    /**
     * Not tied to the activity: used only by create and the back test.
     */
    private val vm = DeskViewModel(repository)

    /** The wizard resolves its DeskViewModel through Koin, against the activity's ViewModelStore. */
    private val wizardVm by lazy { compose.activity.getViewModel<DeskViewModel>() }

    @After
    fun stop() {
        stopKoin()
        backend.close()
    }

    /** MainActivity has set its content already: the wizard goes into its ComposeView. */
    private fun show(onExit: () -> Unit = {}, onNavigate: (String) -> Unit = {}) = compose.runOnUiThread {
        val root = compose.activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        (root!!.getChildAt(0) as androidx.compose.ui.platform.ComposeView).setContent {
            // The wizard gets the test's callbacks and the activity's view model, so wizardVm sees
            // the effect of every tap.
            AppTheme { DeskOnboardingScreens.DeskWizard(onExit, onNavigate, Modifier, wizardVm, currentComposer, 0) }
        }
    }

    /**
     * Requires a click action, so a plain text node with the same label is not matched.
     */
    private fun tap(label: String) = compose.onNode(hasText(label) and hasClickAction()).performClick()

    private fun exists(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun walkTheStepsAndCreateADesk() {
        var opened: String? = null
        // onNavigate stores the opened desk's id, which is read back after "Open your desk".
        show(onNavigate = { opened = it })
        tap("Next")
        compose.onNodeWithText("Larkspur AI").performScrollTo().performClick()
        tap("Next")
        compose.onNodeWithText("Chill").performScrollTo().performClick()
        // onNode requires exactly one toggleable node, so the test fails if the mode step shows
        // none or several.
        compose.onNode(isToggleable()).performScrollTo().performClick()
        tap("Next")
        tap("Next")
        tap("Review")
        compose.onNode(hasSetTextAction()).performTextInput("Alpha")
        tap("Create desk")
        compose.waitUntil(5_000) { exists("Open your desk") }
        tap("Open your desk")
        val desk = runBlocking { repository.getDesk(opened!!) as Success }.value
        // AUTONOMOUS and TESTNET are expected although no tap in this test chose them.
        assertEquals(listOf("Alpha", DeskMode.CHILL, DeskAutonomy.AUTONOMOUS, Network.TESTNET), listOf(desk.name, desk.mode, desk.autonomy, desk.network))
    }

    @Test
    fun styleTextSuggestsAModeToSelect() {
        show()
        // jumpTo goes straight to step 2, where the style text field is.
        wizardVm.jumpTo(2)
        compose.onNode(hasSetTextAction()).performScrollTo().performTextInput("careful, protect my capital")
        // Tapping the suggestion selects the mode it names, as the state check then shows.
        compose.onNodeWithText("Sounds like Chill", substring = true).performScrollTo().performClick()
        assertEquals(DeskMode.CHILL, wizardVm.state.value.mode)
    }

    /** Create on the review step: Next/Create's rules, read from the state it is handed. */
    private fun create(vararg changes: (DeskConfig) -> DeskConfig): DeskConfig {
        // The changes are folded in order over a review-step config (step 5, NORMAL confirmed,
        // name "Alpha"). With one change such as name = "  a ", that name replaces "Alpha".
        vm.state.value = changes.fold(DeskConfig(step = 5, mode = DeskMode.NORMAL, modeConfirmed = true, name = "Alpha")) { c, f -> f(c) }
        // The task reads a fresh mutableStateOf copy of the state just set; its result is read
        // back from vm.state.
        DeskWizardTask(14, vm, mutableStateOf(vm.state.value)).invoke()
        return vm.state.value
    }

    @Test
    fun aNameUnderTwoCharactersAfterTrimmingIsRefused() {
        // "  a " trims to "a", one character, which is below the two-character minimum.
        val state = create({ it.copy(name = "  a ") })
        assertEquals("Give your desk a name (at least 2 characters).", state.errorMessage)
        // submitting stays false, so nothing was sent.
        assertFalse(state.submitting)
    }

    @Test
    fun mainnetNeedsTheRiskAcknowledgement() {
        // Only the network changes; the base config sets no risk acknowledgement.
        val state = create({ it.copy(network = Network.MAINNET) })
        assertEquals("Confirm the mainnet risk acknowledgement to continue.", state.errorMessage)
        assertFalse(state.submitting)
    }

    @Test
    fun headerBackStepsBackThenCloses() {
        var closed = false
        vm.state.value = DeskConfig(step = 2)
        // From step 2, back goes to step 1 and leaves the wizard open.
        DeskWizardBack(vm, { closed = true }, vm.state.let { s -> mutableStateOf(s.value) }).invoke()
        assertEquals(1, vm.state.value.step)
        assertFalse(closed)
        // The handed state says step 0 while vm.state is still at 1: closing is decided from the
        // handed state.
        DeskWizardBack(vm, { closed = true }, mutableStateOf(DeskConfig(step = 0))).invoke()
        assertTrue(closed)
    }
}
