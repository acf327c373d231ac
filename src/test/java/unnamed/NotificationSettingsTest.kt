package unnamed

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notifications screen: a row's switch saves that row's choice on the device, and only that one. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    private val compose = createComposeRule()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun liquidationsSwitchSavesItsChoice() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = NotificationPreferences(context)
        compose.setContent { AppTheme { NotificationSettings.NotificationsScreen(prefs, {}, currentComposer, 0) } }
        compose.onNode(isToggleable() and hasParent(hasText("Liquidations"))).performClick()
        compose.waitForIdle()
        assertEquals(false, NotificationPreferences(context).fillSetting.value)
        assertEquals(true, NotificationPreferences(context).alertSetting.value)
    }
}
