package me.quarario

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule(order = 0)
    val standIns = StandIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /** QuararioApp starts Koin once per application; Robolectric makes one per test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun startsFromMainActivity() {
        // The main navigation opens on the markets list, loaded from the market-data stand-in.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("BTC").fetchSemanticsNodes().isNotEmpty() }
    }
}
