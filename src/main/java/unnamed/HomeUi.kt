package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel

/**
 * The "home" route, the smallest host of the first commit's feed (ComposeHelpers.renderPairRowsHost
 * on PriceViewModel, ComposeLambdaContent body 0 and ComposeHelpers.renderTabs stay out): the
 * overview's loading, error with Retry, or renderTabs' FeedSectionsBuilder on the selected
 * network: hero totals with the hide-balances toggle, the practice-desk card without desks, else
 * quick actions, the nudge, up to three desk rows, the news highlights and the movers.
 * Pull-to-refresh reloads; the home polls while shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HomeScreen(onNavigate: (String) -> Unit, viewModel: PriceViewModel = koinViewModel()) {
    val colors = AppColors.current
    val state by viewModel.prices.collectAsState()
    val network by viewModel.network.collectAsState()
    val visible by viewModel.visible.collectAsState()
    val movers by viewModel.balances.collectAsState()
    val news by viewModel.pending.collectAsState()
    val refreshing by viewModel.refreshing.collectAsState()
    val practiceFailed by viewModel.error.collectAsState()
    val dismissed by viewModel.sort.collectAsState()
    val newsExpanded = remember { mutableStateOf(false) }
    DisposableEffect(viewModel) {
        viewModel.onVisible()
        onDispose { viewModel.onHidden() }
    }
    PullToRefreshBox(refreshing, viewModel::refresh, Modifier.fillMaxSize().background(color(colors.background))) {
        when (val s = state) {
            is ContentScreenState -> {
                val totals = if (network == Network.MAINNET) s.data.mainnet else s.data.testnet
                // renderTabs: the selected network's desks, and those by name for the rows.
                val networkDesks = ArrayList(s.data.desks.filter { it.network == network })
                val sortedDesks = networkDesks.sortedBy { it.name }
                // renderTabs' nudge: on testnet, the first desk that has met its evaluation target, unless dismissed.
                val ready = if (network == Network.TESTNET) networkDesks.firstOrNull { it.evalTarget > 0 && it.evalN >= it.evalTarget } else null
                val hint = ready?.let { DeskHint("golive:" + it.id, "Ready to go live? Review the mainnet checklist.", OpenDeskTarget(it.id)) }
                    ?.takeIf { it.id !in dismissed }
                val launch = if (practiceFailed) LaunchError(AppError(ErrorKind.UNKNOWN, "Couldn't start the practice desk.")) else LaunchIdle
                val builder = FeedSectionsBuilder(ArrayList(s.data.desks), hint, sortedDesks, news, newsExpanded.value, movers.isEmpty(), totals,
                    network, visible, visible, networkDesks, viewModel::toggleEquityHidden, { onNavigate("activity") }, launch,
                    viewModel::startPracticeDesk, { onNavigate("create_desk") }, { onNavigate("desks") }, unary { onNavigate("desk/$it") },
                    { onNavigate("news") }, { onNavigate("create_desk") }, unary { viewModel.dismissNudge(it as String) }, colors,
                    unary { deskLine(it as Desk) }, unary { onNavigate("news") }, { newsExpanded.value = !newsExpanded.value }, movers,
                    emptyMap<String, Any>(), visible, unary { onNavigate("markets") })
                LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(20.dp, 8.dp, 20.dp, 28.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)) { builder.invoke(this) }
            }
            is ErrorScreenState -> PlaceholderWidgets.errorCard(s.error, viewModel::load)
            else -> Column(Modifier.fillMaxSize().padding(20.dp, 8.dp)) { PlaceholderWidgets.skeleton(SkeletonShape.Row) }
        }
    }
}

/** A one-argument callback of the feed (UnaryFunction) from a Kotlin lambda. */
private fun unary(f: (Any?) -> Any?): UnaryFunction<Any?, Any?> = object : UnaryFunction<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = f(p1)
}

/** A desk row's caption: status, mode and open positions. */
private fun deskLine(desk: Desk) = "${desk.status.wire} · ${desk.mode.wire} · ${desk.openPositions} open"
