package unnamed

import androidx.compose.ui.test.hasText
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
    private val repository = QuararioRepository(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL))

    @Before
    fun start() {
        backend = BackendStandIn.start(URI(BuildConfig.API_BASE_URL).port)
    }

    @After
    fun stop() {
        backend.close()
        stopKoin()
    }

    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun approvingAProposalOnTheDeskOpensItsPosition() {
        val desk = runBlocking {
            val desk = (repository.createDesk("Alpha", DeskMode.NORMAL, DeskAutonomy.COPILOT, Network.TESTNET, "") as Success).value
            repository.runDeskProposal(desk.id)
            desk
        }
        // MainActivity has set its content: the screen goes into its ComposeView.
        compose.runOnUiThread {
            val root = compose.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
            root.setContent { AppTheme { DeskScreen(desk.id, {}, DetailViewModel(desk.id, repository)) } }
        }
        waitFor("Approve")
        compose.onNodeWithText("No open positions").assertExists()

        compose.onNodeWithText("Approve").performClick()
        waitFor("Approved and order sent.")
        // The status stays up 2.2 s before the sections reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200))
        waitFor("BTC LONG")
        // Decided: the card keeps its place but offers no second decision.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Approve")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun rejectingAProposalShowsItsMessage() {
        val desk = runBlocking {
            val desk = (repository.createDesk("Beta", DeskMode.NORMAL, DeskAutonomy.COPILOT, Network.TESTNET, "") as Success).value
            repository.runDeskProposal(desk.id)
            desk
        }
        compose.runOnUiThread {
            val root = compose.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
            root.setContent { AppTheme { DeskScreen(desk.id, {}, DetailViewModel(desk.id, repository)) } }
        }
        waitFor("Reject")
        compose.onNodeWithText("Reject").performClick()
        waitFor("Proposal rejected.")
    }
}
