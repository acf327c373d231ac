/*
 * Renders MarketHeatmap.HeatmapContent on its own with a single BTC market and a watchlist that
 * holds only ETH, then switches the scope to Watchlist so that no market passes the filters. It
 * checks that the "no match" panel appears and that "Reset filters" clears it. The rule chain
 * registers ComponentActivity with Robolectric's package manager before the compose rule launches
 * it, and Koin is stopped after the test.
 */
package unnamed

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The heatmap's filters: the Watchlist scope with no watched market shows the "no match" panel until the filters are reset. */
@RunWith(RobolectricTestRunner::class)
class MarketHeatmapTest {
    private val compose = createComposeRule()

    @After
    fun stop() = stopKoin()

    /**
     * RuleChain runs the outer rule first, so ComponentActivity is registered before
     * createComposeRule tries to launch its host activity.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun watchlistScopeWithoutWatchedMarketsShowsNoMatchUntilReset() {
        // BTC is the only market in the data, and the watchlist passed below holds only ETH, so
        // the Watchlist scope has nothing to show.
        val btc = MarketAsset("BTC", 50, 110.0, 100.0, 5e6, 2e6, 0.00001, null, false, false, "", MarketClass.PERP)
        val data = MarketsData(listOf(btc), 0L, Network.TESTNET, null)
        // The callbacks ignore their arguments, because the test checks only what is rendered.
        compose.setContent { AppTheme { MarketHeatmap.HeatmapContent(data, listOf("ETH"), { _: Any? -> }, {}, currentComposer, 0) } }

        // The chip labelled "Top 50" is tapped before "Watchlist" is chosen.
        compose.onNodeWithText("Top 50").performClick()
        compose.onNodeWithText("Watchlist").performClick()
        compose.onNodeWithText("No markets match these filters.").assertIsDisplayed()
        // After the reset the panel must no longer exist.
        compose.onNodeWithText("Reset filters").performClick()
        compose.onNodeWithText("No markets match these filters.").assertDoesNotExist()
    }
}
