package me.quarario

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import java.io.File
import org.junit.After
import org.junit.Rule
import org.koin.core.context.stopKoin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start here: MainActivity in Robolectric with native graphics, the stand-ins of
 * stubs/ running. Writes a PNG of each screen that it shows to target/screens/.
 * Run: mvn test -Dtest=StartApp (README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule(order = 0)
    val standIns = StandIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private var shots = 0

    /** QuararioApp starts Koin once per application; Robolectric makes one per test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * Walks the pre-auth onboarding by taps, a shot of each step, then the main navigation: markets,
     * desks, a desk created through the wizard with its order ticket, settings and alerts.
     */
    @Test
    fun start() {
        shot("start")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Quarario").fetchSemanticsNodes().isNotEmpty() }
        shot("intro")
        compose.onNodeWithText("Quarario").performClick()
        shot("persona")
        compose.onNodeWithText("Experienced").performClick()
        shot("markets")
        compose.onNodeWithText("Crypto").performClick()
        shot("markets-picked")
        compose.onNodeWithText("Continue").performClick()
        for (slide in 1..3) {
            shot("slide-$slide")
            compose.onNodeWithText(if (slide == 3) "Get started" else "Continue").performClick()
        }
        shot("personalizing")
        compose.mainClock.advanceTimeBy(2_000)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("BTC").fetchSemanticsNodes().isNotEmpty() }
        shot("markets-list")
        compose.onNodeWithText("HIP-3").performClick()
        shot("markets-hip3")
        compose.onNodeWithText("Desks").performClick()
        shot("desks")
        compose.onNodeWithText("Create desk").performClick()
        shot("create-desk")
        tap("Next")
        compose.onNodeWithText("Larkspur AI").performScrollTo().performClick()
        tap("Next")
        compose.onNodeWithText("Chill").performScrollTo().performClick()
        compose.onNode(isToggleable()).performScrollTo().performClick()
        tap("Next")
        tap("Next")
        tap("Review")
        compose.onNode(hasSetTextAction()).performTextInput("Alpha")
        shot("create-desk-review")
        tap("Create desk")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Open your desk").fetchSemanticsNodes().isNotEmpty() }
        tap("Open your desk")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("New order").fetchSemanticsNodes().isNotEmpty() }
        shot("desk")
        tap("New order")
        shot("order-ticket")
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Desks").performClick()
        compose.onNodeWithContentDescription("Profile and settings").performClick()
        shot("settings")
        compose.onNodeWithText("Notifications").performClick()
        shot("notifications")
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("Price and PnL alerts").performClick()
        shot("alerts")
        compose.onNodeWithText("Assets").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Testnet summary").fetchSemanticsNodes().isNotEmpty() }
        shot("assets")
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Usage"))
        shot("assets-allocation")
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Alpha"))
        shot("assets-desks")
        compose.onNodeWithText("Watchlist").performClick()
        shot("watchlist")
        // The walk's desk opened from the portfolio, a trade opened and closed there: the backend's news tells of it.
        compose.onNodeWithText("Portfolio").performClick()
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Alpha"))
        compose.onNodeWithText("Alpha").performClick()
        waitFor("New order")
        tap("New order")
        waitFor("OWNER TICKET")
        compose.onAllNodes(hasSetTextAction() and hasText("Market", substring = true)).onFirst().performTextInput("BTC")
        waitFor("Free ")
        compose.onNodeWithText("10%").performClick()
        compose.onAllNodes(hasSetTextAction() and hasText("protective stop", substring = true)).onFirst().performTextInput("55000")
        compose.onNodeWithText("Review order").performClick()
        waitFor("Server preview")
        compose.onNodeWithText("Send order").performClick()
        waitFor("BTC LONG")
        compose.onNodeWithText("Close").performClick()
        waitFor("No open positions")
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("News").performClick()
        waitFor("closed LONG BTC")
        shot("news")
    }

    private fun tap(label: String) = compose.onNode(hasText(label) and hasClickAction()).performClick()

    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** Draws the window, and a dialog open over it, into a bitmap, as captureToImage() times out here. */
    private fun shot(name: String) {
        compose.waitForIdle()
        val view = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        compose.runOnUiThread {
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            if (dialog != null) {
                canvas.translate((view.width - dialog.width) / 2f, (view.height - dialog.height) / 2f)
                dialog.draw(canvas)
            }
        }
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "%02d-%s.png".format(++shots, name)).outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
