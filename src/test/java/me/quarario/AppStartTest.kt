package me.quarario

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.After
import org.junit.Rule
import org.koin.core.context.stopKoin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /** QuararioApp starts Koin once per application; Robolectric makes one per test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun startsFromMainActivity() {
        compose.onNodeWithText("Quarario").assertExists()
    }
}
