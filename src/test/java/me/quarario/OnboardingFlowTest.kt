package me.quarario

import android.content.Context
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import unnamed.OnboardingStore
import unnamed.Persona
import unnamed.onboardingDataStore

@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The store's DataStore outlives a test in this JVM: each test starts and leaves it empty. */
    @Before
    fun clearStore() {
        runBlocking { ApplicationProvider.getApplicationContext<Context>().onboardingDataStore.edit { it.clear() } }
    }

    /** QuararioApp starts Koin once per application; Robolectric makes one per test. */
    @After
    fun stopApp() {
        stopKoin()
        clearStore()
    }

    /** From MainActivity through every step by taps; the answers are stored; a restart skips the flow. */
    @Test
    fun walksTheFlowStoresTheAnswersAndSkipsItOnRestart() {
        ActivityScenario.launch(MainActivity::class.java).use {
            // The store is read off the main thread, so the intro comes after a loading screen.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Quarario").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Quarario").performClick()
            compose.onNodeWithText("Experienced").performClick()
            compose.onNodeWithText("Crypto").performClick()
            compose.onNodeWithText("Forex").performScrollTo().performClick()
            compose.onNodeWithText("Continue").performClick()
            compose.onNodeWithText("Give your AI a trading desk.").assertExists()
            compose.onNodeWithText("Continue").performClick()
            compose.onNodeWithText("Continue").performClick()
            compose.onNodeWithText("Get started").performClick()
            compose.onNodeWithText("Personalizing Quarario").assertExists()
            compose.mainClock.advanceTimeBy(2_000)
            // Each write finishes off the main thread and resumes on it: idle it while waiting.
            compose.waitUntil(10_000) { compose.waitForIdle(); saved().onboardingDone }
            compose.onNodeWithText("Personalizing Quarario").assertDoesNotExist()
        }

        val saved = saved()
        assertEquals(Persona.EXPERIENCED, saved.persona)
        assertEquals(setOf("crypto", "forex"), saved.marketInterests)
        assertTrue(saved.valuePropsSeen)

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodes(loading).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("Quarario").assertDoesNotExist()
            compose.onNodeWithText("How much trading experience do you have?").assertDoesNotExist()
        }
    }

    private val loading: SemanticsMatcher = hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)

    private fun saved() = runBlocking { GlobalContext.get().get<OnboardingStore>().settingsFlow.first() }
}
