package unnamed

import android.content.Context
import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dradalin.api.Clerk
import com.dradalin.api.magiclink.NativeMagicLinkCompletionRunner
import com.dradalin.api.magiclink.NativeMagicLinkService
import com.dradalin.api.magiclink.PendingNativeMagicLinkFlow
import com.dradalin.api.network.LocalInstance
import java.net.URI
import kotlinx.coroutines.runBlocking
import me.quarario.BuildConfig
import me.quarario.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * The first child of android.R.id.content must be a ComposeView, or the cast fails. Content is
     * replaced on the UI thread.
     */
    private fun show(settings: SettingsViewModel, auth: AuthViewModel) = compose.runOnUiThread {
        val root = compose.activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        (root!!.getChildAt(0) as androidx.compose.ui.platform.ComposeView).setContent {
            AppTheme { SettingsScreen("Settings", {}, null, settings, auth) }
        }
    }

    @Test
    fun signOutFromTheHeader() {
        // The runner activates the created session through
        // NativeMagicLinkService::activateCreatedSession. Its other arguments are null or no-op
        // lambdas.
        val runner = NativeMagicLinkCompletionRunner(null, {}, NativeMagicLinkService::activateCreatedSession, {})
        runBlocking {
            repeat(2) { // sign-up, then sign-in
                // Each pass completes a fresh flow using that flow's flowId, approvalToken and
                // state.
                val flow = LocalInstance.startMagicLink("dee@example.test", "n")
                runner.complete(flow.flowId, flow.approvalToken, PendingNativeMagicLinkFlow("n", flow.state))
            }
        }
        BackendStandIn.start(URI(BuildConfig.API_BASE_URL).port).use {
            val auth = AuthViewModel(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL))
            show(SettingsViewModel(compose.activity), auth)
            compose.waitUntil(5_000) { compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Sign out")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription("Sign out").performClick()
            // Once the view model is back at Initial, the test checks the "Signed out" text and
            // that Clerk.x holds null.
            compose.waitUntil(5_000) { auth.state.value == AuthState.Initial }
            compose.onNodeWithText("Signed out").assertExists()
            assertNull(Clerk.x.value)
        }
    }

    @Test
    fun appLockOnAtOnceOffAfterConfirm() {
        val manager = compose.activity.getSystemService(BiometricManager::class.java)
        // The shadow reports that authentication is possible before the view model and screen are
        // built.
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(manager).setCanAuthenticate(true)
        val settings = SettingsViewModel(compose.activity)
        show(settings, AuthViewModel(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL)))
        val prefs = compose.activity.getSharedPreferences("security", Context.MODE_PRIVATE)
        compose.onNode(isToggleable()).performClick()
        compose.waitForIdle()
        // Since the default passed is false, reading true shows that the first tap wrote the
        // preference at once.
        assertEquals(true, prefs.getBoolean("require_biometric", false))
        compose.onNode(isToggleable()).performClick()
        compose.waitForIdle()
        // The second tap alone writes nothing: the preference stays true until the confirmation.
        assertEquals(true, prefs.getBoolean("require_biometric", false))
        compose.onNodeWithText("Turn off").performClick()
        compose.waitForIdle()
        // Since the default passed is true, reading false shows that "Turn off" wrote the
        // preference.
        assertEquals(false, prefs.getBoolean("require_biometric", true))
    }

    @Test
    fun aNotificationsRowSavesOnlyItsChoice() {
        show(SettingsViewModel(compose.activity), AuthViewModel(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL)))
        compose.onNodeWithText("Notifications").performClick()
        // Only the toggle whose parent carries the text "Liquidations" is tapped.
        compose.onNode(isToggleable() and hasParent(hasText("Liquidations"))).performClick()
        compose.waitForIdle()
        // A new NotificationPreferences reads what was stored. After that one tap the test expects
        // fillSetting false and alertSetting true.
        val prefs = NotificationPreferences(compose.activity)
        assertEquals(false, prefs.fillSetting.value)
        assertEquals(true, prefs.alertSetting.value)
    }
}
