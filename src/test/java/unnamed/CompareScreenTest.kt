package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.net.URI
import kotlinx.coroutines.runBlocking
import me.quarario.BuildConfig
import me.quarario.MainActivity
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class CompareScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stopApp() {
        // Stopped so no Koin context outlives the test.
        stopKoin()
    }

    private fun exists(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /** The screen opens on one desk, a second is added from the picker, and both columns are graded. */
    @Test
    fun compareTwoDesks() {
        BackendStandIn.start(URI(BuildConfig.API_BASE_URL).port).use {
            val repository = QuararioRepository(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL))
            // Only Alpha's id is kept: the screen opens on it, while Beta is picked by name.
            val alpha = runBlocking { repository.createDesk("Alpha", DeskMode.NORMAL, DeskAutonomy.COPILOT, Network.TESTNET, null) as Success }.value
            runBlocking { repository.createDesk("Beta", DeskMode.CHILL, DeskAutonomy.COPILOT, Network.TESTNET, null) }
            compose.runOnUiThread {
                val root = compose.activity.findViewById<android.view.ViewGroup>(android.R.id.content)
                (root!!.getChildAt(0) as androidx.compose.ui.platform.ComposeView).setContent {
                    AppTheme { CompareScreenKt.compareScreen(alpha.id, {}, {}, null, currentComposer, 0) }
                }
            }
            // Waits for the first column's data before touching the picker.
            compose.waitUntil(5_000) { exists("Thin sample") }
            compose.onNodeWithText("Alpha").assertExists()
            compose.onNodeWithContentDescription("Add a desk to compare").performClick()
            compose.onNodeWithText("Beta").performClick()
            // The confirm button's label counts the selected desks, here one.
            compose.onNodeWithText("Add 1").performClick()
            // Chill is Beta's mode, so it appears only once Beta's column is filled.
            compose.waitUntil(5_000) { exists("Best value per row is highlighted.") && exists("Chill") }
        }
    }
}
