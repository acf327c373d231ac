/*
 * Checks the sign-in gate that MainActivity shows once onboarding is stored as done. It enters an
 * email and reads the mailed code from `LocalInstance.inbox`. It then submits a code that is sure
 * to be wrong, submits the right one, and signs out back to the gate.
 */
package me.quarario

import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dradalin.api.Clerk
import com.dradalin.api.network.LocalInstance
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import unnamed.OnboardingStore
import unnamed.onboardingDataStore

@RunWith(RobolectricTestRunner::class)
class SignInGateTest {
    /**
     * Outermost, so the servers are running before the activity launches.
     */
    @get:Rule(order = 0)
    val standIns = StandIns()

    /**
     * An empty rule, because the activity is launched by ActivityScenario only after the test
     * stores onboarding as done.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stopApp() {
        stopKoin()
        // Clears the onboarding store so that the done flag does not carry into other tests.
        runBlocking { context.onboardingDataStore.edit { it.clear() } }
    }

    private fun exists(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun tap(label: String) = compose.onNode(hasText(label) and hasClickAction()).performClick()

    /** Past the onboarding the app asks to sign in; a wrong code is refused, the mailed one lets in, sign-out comes back. */
    @Test
    fun signsInRefusedOnceOnAWrongCodeSignsOutToSignIn() {
        runBlocking { OnboardingStore(context).persistDone() }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(10_000) { exists("Send code") }
            compose.onNode(hasSetTextAction()).performTextInput("fay@example.test")
            tap("Send code")
            // `getValue` throws if no code was mailed to that address, which fails the test early.
            val code = LocalInstance.inbox.getValue("fay@example.test")
            // Picks whichever of the two fixed codes differs from the mailed one, so the first
            // attempt is always refused.
            val wrong = if (code == "000000") "111111" else "000000"
            // The code field keeps digits only, six at most.
            compose.onNode(hasSetTextAction()).performTextInput("${wrong.take(3)}-${wrong.drop(3)}9")
            compose.onNode(hasSetTextAction() and hasText(wrong)).assertExists()
            tap("Sign in")
            compose.waitUntil(10_000) { exists("Incorrect code.") }
            assertNull(Clerk.x.value)
            // Replaces the wrong digits rather than appending, which would be cut off at six
            // anyway.
            compose.onNode(hasSetTextAction()).performTextReplacement(code)
            tap("Sign in")
            compose.waitUntil(10_000) { exists("fay@example.test") && exists("Markets") }
            assertNotNull(Clerk.x.value)
            compose.onNodeWithContentDescription("Sign out").performClick()
            compose.waitUntil(10_000) { exists("Send code") }
            assertNull(Clerk.x.value)
            // After sign-out the intro does not come back, because the onboarding done flag
            // outlives the session.
            compose.onNodeWithText("Quarario").assertDoesNotExist()
        }
    }
}
