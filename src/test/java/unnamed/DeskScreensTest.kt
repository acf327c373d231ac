package unnamed

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import android.os.Looper
import java.net.URI
import java.time.Duration
import kotlinx.coroutines.runBlocking
import me.quarario.BuildConfig
import me.quarario.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin
import stubs.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class DeskScreensTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private lateinit var backend: AutoCloseable
    /**
     * The same repository is handed to the screen's DetailViewModel in openDesk, so setup calls
     * and the screen talk to one backend.
     */
    private val repository = QuararioRepository(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL))

    @Before
    fun start() {
        backend = BackendStandIn.start(URI(BuildConfig.API_BASE_URL).port)
    }

    @After
    fun stop() {
        backend.close()
        // Koin's global context is cleared after the backend closes, ready for the next test's
        // activity launch.
        stopKoin()
    }

    /**
     * A substring match, so "Approved BTC" also matches a longer line; the test fails with a
     * timeout if the text is still missing after 10 000 ms.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** Scrolls the desk screen's list to [text] once it is there. */
    private fun scrollTo(text: String, substring: Boolean = true) = compose.waitUntil(10_000) {
        // performScrollToNode throws while the list or the target is not there yet, and
        // runCatching turns that into false so waitUntil polls again. With substring = false,
        // "Approve" does not match "Approved BTC".
        runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text, substring)) }.isSuccess
    }

    private fun openDesk(desk: Desk) {
        // MainActivity has set its content: the screen goes into its ComposeView.
        compose.runOnUiThread {
            // The content view's first child is taken as MainActivity's ComposeView; the !! and
            // the cast fail the test if it is not one.
            val root = compose.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
            // Replaces the activity's content with this desk's screen, with an empty back callback
            // and a view model built on the test's repository.
            root.setContent { AppTheme { DeskScreen(desk.id, {}, DetailViewModel(desk.id, repository)) } }
        }
    }

    /**
     * The cast throws if the account call failed, which fails the test.
     */
    private fun positions(desk: Desk) = runBlocking { (repository.getDeskAccount(desk.id) as Success).value.positions }

    @Test
    fun aProposalRunNowAndApprovedOpensItsPositionWhoseCloseCanBeCancelled() {
        // A co-pilot desk: the test then expects the run's proposal to wait for an Approve tap.
        val desk = runBlocking { (repository.createDesk("Alpha", DeskMode.NORMAL, DeskAutonomy.COPILOT, Network.TESTNET, "") as Success).value }
        openDesk(desk)
        waitFor("No open positions")
        compose.onNodeWithText("Run now").performClick()
        waitFor("Approved BTC")
        // An exact match, so the "Approved BTC" line is not taken for the button.
        scrollTo("Approve", substring = false)

        compose.onNodeWithText("Approve").performClick()
        scrollTo("Approved and order sent.")
        // The status stays up 2.2 s before the sections reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200))
        scrollTo("managed by the engine")
        // Decided: the card keeps its place but offers no second decision.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Approve")).fetchSemanticsNodes().isEmpty() }

        compose.onNodeWithText("Close").performClick()
        waitFor("Close BTC?")
        compose.onNodeWithText("Cancel").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Close BTC?")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Funding ", substring = true).assertExists()
        // One position remains, which shows that Cancel closed only the dialog.
        assertEquals(1, positions(desk).size)
    }

    @Test
    fun flattenClosesEveryPositionOfTheDesk() {
        // The desk already holds a position when the screen opens, because the first proposal is
        // approved through the repository.
        val desk = runBlocking {
            val desk = (repository.createDesk("Alpha", DeskMode.NORMAL, DeskAutonomy.COPILOT, Network.TESTNET, "") as Success).value
            repository.runDeskProposal(desk.id)
            repository.approveProposal((repository.getDeskProposals(desk.id) as Success).value.first().id)
            desk
        }
        openDesk(desk)
        // The position section is waited for first. The list is then brought to Run now, so
        // Flatten is in the composed list when it is clicked.
        scrollTo("managed by the engine")
        scrollTo("Run now")
        compose.onNodeWithText("Flatten").performClick()
        // Flatten only opens a confirmation; Close all carries out the close.
        compose.onNodeWithText("Close all").performClick()
        waitFor("All positions on Alpha closed.")
        waitFor("No open positions")
        // Flatten left the desk with no positions at all, not just fewer.
        assertEquals(emptyList<PositionLeg>(), positions(desk))
    }

    @Test
    fun rejectingAProposalShowsItsMessage() {
        val desk = runBlocking {
            val desk = (repository.createDesk("Beta", DeskMode.NORMAL, DeskAutonomy.COPILOT, Network.TESTNET, "") as Success).value
            repository.runDeskProposal(desk.id)
            desk
        }
        openDesk(desk)
        // The proposals load after the desk, which Flatten needs.
        scrollTo("Reject", substring = false)
        // Beta has no approved proposal here, so Flatten confirms with no positions to close, and
        // its message still appears.
        scrollTo("Run now")
        compose.onNodeWithText("Flatten").performClick()
        compose.onNodeWithText("Close all").performClick()
        waitFor("All positions on Beta closed.")
        scrollTo("Reject", substring = false)
        compose.onNodeWithText("Reject").performClick()
        scrollTo("Proposal rejected.")
        // One line shows, the latest message.
        compose.onNodeWithText("All positions on Beta closed.").assertDoesNotExist()
    }
}
