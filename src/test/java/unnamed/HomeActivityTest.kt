package unnamed

import android.content.Context
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performScrollToNode
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.dradalin.api.Clerk
import java.net.URI
import java.util.Locale
import kotlinx.coroutines.runBlocking
import me.quarario.BuildConfig
import me.quarario.MainActivity
import me.quarario.signIn
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/** The home and activity routes from MainActivity, on desks of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val port = URI(BuildConfig.API_BASE_URL).port
    private val repository = QuararioRepository(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL))
    private var backend: AutoCloseable = seeded()

    /** Alpha, Beta and the co-pilot desk Co on testnet, Co's proposal awaiting approval, Alpha with 16 positions opened and closed: two pages of events. */
    private fun seeded(): AutoCloseable = BackendStandIn.start(port).also {
        runBlocking {
            val alpha = (repository.createDesk("Alpha", DeskMode.NORMAL, DeskAutonomy.AUTONOMOUS, Network.TESTNET, " ") as Success).value
            repository.createDesk("Beta", DeskMode.NORMAL, DeskAutonomy.AUTONOMOUS, Network.TESTNET, " ")
            val co = (repository.createDesk("Co", DeskMode.NORMAL, DeskAutonomy.COPILOT, Network.TESTNET, " ") as Success).value
            repository.runDeskProposal(co.id)
            val draft = ManualOrderDraft("SOL", PositionSide.LONG, 600.0, 5.0, 145.0, OrderType.MARKET, null, null, null)
            repeat(16) { repository.submitManualOrder(alpha.id, draft); repository.closePosition(alpha.id, "SOL") }
        }
    }

    /** The pre-auth flow is stored as done and a session held before MainActivity starts. */
    @get:Rule(order = 0)
    val onboarded = object : ExternalResource() {
        private val context get() = ApplicationProvider.getApplicationContext<Context>()
        override fun before() = runBlocking<Unit> { OnboardingStore(context).persistDone(); signIn("ivy@example.test") }
        override fun after() = runBlocking<Unit> { context.onboardingDataStore.edit { it.clear() }; Clerk.signOut() }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() {
        backend.close()
        stopKoin()
    }

    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun list() = compose.onNode(hasScrollToKeyAction())

    /** Taps [label] once it shows: the tabs come after the start reads the stored onboarding and session. */
    private fun tap(label: String) {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(label) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(label) and hasClickAction()).performClick()
    }

    @Test
    fun homeShowsTheNetworkTotalsAndDeskRows() {
        val data = runBlocking { (repository.fetchPortfolio() as Success).value }
        val equity = String.format(Locale.US, "$%,.2f", data.testnet.equityUsd)
        val alphaPnl = String.format(Locale.US, "%+.2f%%", data.desks.single { it.name == "Alpha" }.dayPnlPct)
        waitFor("Total equity · ${Network.TESTNET.label}")
        compose.onNodeWithText(equity).assertExists()
        list().performScrollToNode(hasText("Alpha"))
        compose.onNodeWithText(alphaPnl).assertExists()
        list().performScrollToNode(hasText("Beta"))
        // Alpha is past its evaluation's trade count: renderTabs' go-live hint, until dismissed.
        list().performScrollToKey("nudge:golive:" + data.desks.single { it.name == "Alpha" }.id)
        tap("Dismiss")
        compose.onAllNodes(hasText("Ready to go live?", substring = true)).assertCountEquals(0)

        // Hidden balances mask the equity and each desk's PnL.
        list().performScrollToKey("hero")
        tap("Hide balances")
        compose.onAllNodesWithText(equity).assertCountEquals(0)
        compose.onNodeWithText("Show balances").assertExists()
        list().performScrollToNode(hasText("Alpha"))
        compose.onAllNodesWithText(alphaPnl).assertCountEquals(0)

        // The desk row (a news row's source may read "Alpha" too, further down).
        compose.onAllNodes(hasText("Alpha") and hasClickAction()).onFirst().performClick()
        waitFor("New order")
    }

    @Test
    fun activityPagesOnWithTheCursorAndRetriesAFailedPage() {
        tap("Activity")
        // The proposal that awaits approval: Approve decides it, and it leaves the list.
        waitFor("Approve")
        tap("Approve")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Approve")).fetchSemanticsNodes().isEmpty() }
        waitFor("Alpha: closed LONG SOL")
        compose.onAllNodesWithText("Beta created on testnet").assertCountEquals(0)

        // The backend goes away: the older page fails, with its Retry.
        backend.close()
        compose.onNode(hasScrollToKeyAction()).performScrollToKey("activity-footer")
        waitFor("Couldn't load older activity.")

        // The same backend again: Retry reads on from the cursor to the last page.
        backend = seeded()
        tap("Retry")
        // The older page goes below the footer: it is scrolled to again until it ends the feed.
        compose.waitUntil(20_000) {
            compose.onNode(hasScrollToKeyAction()).performScrollToKey("activity-footer")
            compose.onAllNodesWithText("That's all your activity.").fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNode(hasScrollToKeyAction()).performScrollToNode(hasText("Beta created on testnet"))

        // The Engine filter leaves the desks' own events.
        compose.onNode(hasScrollToKeyAction()).performScrollToIndex(0)
        tap("Engine")
        compose.onAllNodes(hasText("Alpha: closed", substring = true)).assertCountEquals(0)
        compose.onNode(hasScrollToKeyAction()).performScrollToNode(hasText("Alpha created on testnet"))
        // An event opens to its details; its "Open desk" opens its desk.
        tap("Alpha created on testnet")
        // Its own "Open desk": the feed's 20 s reload may show the reseeded Co's awaiting proposal, with one too.
        val openItsDesk = hasText("Open desk") and hasClickAction() and hasAnyAncestor(hasText("Alpha created on testnet", substring = true))
        compose.waitUntil(10_000) { compose.onAllNodes(openItsDesk).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(openItsDesk).performClick()
        waitFor("New order")
    }

    @Test
    fun activityFeedTypeSwitchShowsTheDesksFills() {
        tap("Activity")
        waitFor("Alpha: closed LONG SOL")
        // The feed-type switch: Fills loads each desk's trades in place of the event list.
        tap("Fills")
        waitFor("Alpha: LONG SOL")
        compose.onAllNodesWithText("Alpha: closed LONG SOL", substring = true).assertCountEquals(0)
    }
}
