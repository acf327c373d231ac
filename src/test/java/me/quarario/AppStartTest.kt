/*
 * Runs MainActivity under Robolectric with the app already past onboarding and sign-in, then
 * drives the main navigation by taps. Three rules nest by order: StandIns starts the backend and
 * market servers, `onboarded` marks the flow done and signs in, and only then does the compose
 * rule launch the activity. Desks are created straight through QuararioRepository over HTTP, so
 * the tests check that the screens pick up backend state. The `@After` method runs inside all
 * three rules, so Koin stops before `onboarded` clears the store and signs out.
 */
package me.quarario

import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.dradalin.api.Clerk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import unnamed.DeskAutonomy
import unnamed.DeskMode
import unnamed.ModuleDefinition
import unnamed.Network
import unnamed.OnboardingStore
import unnamed.QuararioRepository
import unnamed.onboardingDataStore

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Order 0 is outermost, so the servers are up before sign-in and the activity, and they stop
     * after both are torn down.
     */
    @get:Rule(order = 0)
    val standIns = StandIns()

    /**
     * The pre-auth flow is stored as done and a session held before MainActivity starts
     * (OnboardingFlowTest walks the flow, SignInGateTest the sign-in).
     */
    @get:Rule(order = 1)
    val onboarded = object : ExternalResource() {
        // A getter, so each use fetches the application context again rather than holding one.
        private val context get() = ApplicationProvider.getApplicationContext<Context>()
        // `persistDone` must come before the order-2 rule launches MainActivity, or the app would
        // open on the onboarding flow. `runBlocking<Unit>` makes the body's type Unit, as the
        // override needs.
        override fun before() = runBlocking<Unit> { OnboardingStore(context).persistDone(); signIn("eve@example.test") }
        // Clearing the DataStore keeps the done flag from leaking into a later test in the same
        // JVM.
        override fun after() = runBlocking<Unit> { context.onboardingDataStore.edit { it.clear() }; Clerk.signOut() }
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    /** QuararioApp starts Koin once per application; Robolectric makes one per test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun startsFromMainActivity() {
        // Past the flow, the main navigation opens on the home; its Markets tab lists the market-data stand-in's markets.
        compose.onNodeWithText("Markets").performClick()
        // Waits up to 10 s, because the market list arrives from the server after the tab opens.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("BTC").fetchSemanticsNodes().isNotEmpty() }
        // A tap on a market goes to no route that is missing from the NavHost.
        compose.onAllNodesWithText("BTC").onFirst().performClick()
        // Passes as long as navigation did not crash and some BTC text is still on screen after
        // the tap.
        compose.onAllNodesWithText("BTC").onFirst().assertExists()
    }

    /**
     * An exact, whole-text match, so a label that merely contains `text` does not count.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun createDesk(name: String) = runBlocking {
        // Runs outside the UI and blocks the test thread until the backend answers. The result is
        // ignored.
        QuararioRepository(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL)).createDesk(name, DeskMode.NORMAL, DeskAutonomy.COPILOT, Network.TESTNET, "")
    }

    private fun openDesks() {
        compose.waitUntil(10_000) { shown("Desks") }
        compose.onNodeWithText("Desks").performClick()
        // The "Your desks" heading marks the list as loaded, so callers can search it for a desk
        // name.
        compose.waitUntil(10_000) { shown("Your desks") }
    }

    @Test
    fun theDesksTabLeavesADeskScreenAndSettingsForTheList() {
        createDesk("Alpha")
        openDesks()
        compose.waitUntil(10_000) { shown("Alpha") }
        compose.onNodeWithText("Alpha").performClick()
        compose.waitUntil(10_000) { shown("New order") }
        compose.onNodeWithText("Desks").performClick()
        compose.waitUntil(10_000) { shown("Your desks") }
        compose.onNodeWithContentDescription("Profile and settings").performClick()
        // Waits for settings to cover the list, so that the next tap on Desks is a real return to
        // the list.
        compose.waitUntil(10_000) { !shown("Your desks") }
        compose.onNodeWithText("Desks").performClick()
        compose.waitUntil(10_000) { shown("Your desks") }
    }

    @Test
    fun theDesksListShowsADeskCreatedWhileItWasHidden() {
        openDesks()
        compose.onNodeWithContentDescription("Profile and settings").performClick()
        createDesk("Beta")
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitUntil(10_000) { shown("Beta") }
    }

    @Test
    fun theHomeStartsAPracticeDeskWhenThereIsNone() {
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Start my practice desk").fetchSemanticsNodes().isNotEmpty() }
        // Matching the text together with a click action picks out the button. The scroll is there
        // because the button may sit below the fold.
        compose.onNode(hasText("Start my practice desk") and hasClickAction()).performScrollTo().performClick()
        // The overview reloads with the backend's practice desk.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Start my practice desk").fetchSemanticsNodes().isEmpty() }
        // Throws if the scrollable never reaches a "Practice desk" node, which makes this line the
        // test's assertion.
        compose.onNode(hasScrollToKeyAction()).performScrollToNode(hasText("Practice desk"))
    }
}
