package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.koin.androidx.compose.koinViewModel

/**
 * The "home" route: the smallest host (ComposeHelpers.renderPairRowsHost stays out) of the first
 * commit's content, PortfolioScreenBody (ComposeLambdaContent's body 0), which shows the
 * overview's loading, error with Retry, or PortfolioList.renderTabs' feed on the selected network.
 * The host hands it the view model's states, its own (news expanded, the sheets' flags, the
 * picked desk) and the routes it opens. Pull-to-refresh reloads; the home polls while shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HomeScreen(onNavigate: (String) -> Unit, viewModel: PriceViewModel = koinViewModel()) {
    val colors = AppColors.current
    val prices = viewModel.prices.collectAsState()
    val network = viewModel.network.collectAsState()
    val visible = viewModel.visible.collectAsState()
    val practiceFailed = viewModel.error.collectAsState()
    val launch = remember { derivedStateOf { if (practiceFailed.value) LaunchError(AppError(ErrorKind.UNKNOWN, "Couldn't start the practice desk.")) else LaunchIdle } }
    val refreshing by viewModel.refreshing.collectAsState()
    DisposableEffect(viewModel) {
        viewModel.onVisible()
        onDispose { viewModel.onHidden() }
    }
    val data = (prices.value as? ContentScreenState)?.data
    val totals = data?.let { if (network.value == Network.MAINNET) it.mainnet else it.testnet }
    val body = PortfolioScreenBody(viewModel, totals, visible.value, unary { onNavigate("desk/$it") }, unary { onNavigate("markets") },
        { onNavigate("create_desk") }, { onNavigate("create_desk") }, { onNavigate("news") }, unary { onNavigate("news") },
        prices, network, visible, viewModel.sort.collectAsState(), viewModel.balances.collectAsState(), viewModel.busy.collectAsState(),
        viewModel.selection.collectAsState(), visible, launch, viewModel.pending.collectAsState(), remember { mutableStateOf(false) },
        remember { mutableStateOf(false) }, remember { mutableStateOf(false) }, remember { mutableStateOf<String?>(null) })
    PullToRefreshBox(refreshing, viewModel::refresh, Modifier.fillMaxSize().background(color(colors.background))) {
        body.invoke(this, currentComposer, 0)
    }
}
