package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel

// The assets screen's pieces that are in no file, written from their callers (PortfolioTabs, DeskGroups).

/** PortfolioTabs' desk body and error: DeskGroups.DeskGroupList by its signature, and the build's error card. */
object DeskScreens {
    @JvmStatic
    @Composable
    fun deskContent(
        data: PortfolioData, accounts: Map<*, *>, hidden: Boolean, setup: Any, onRetryAccount: (String) -> Unit, onOpenDetail: (String) -> Unit,
        onToggleHidden: () -> Unit, onStartPractice: () -> Unit, onDismiss: () -> Unit,
    ) = DeskGroups.DeskGroupList(data, accounts, hidden, setup, onRetryAccount, onOpenDetail, onToggleHidden, onStartPractice, onDismiss, currentComposer, 0)

    @JvmStatic
    @Composable
    fun errorContent(error: AppError, onRetry: () -> Unit, modifier: Modifier? = null) = PlaceholderWidgets.errorCard(error, onRetry, modifier)
}

/**
 * DeskGroupList's list: the balances toggle, the lead network's summary and allocation, then each desk with its balance. Its 13th and 14th values are what
 * PortfolioTabs hands on there: a desk's account retry and its detail opener.
 */
class m83(
    private val noFunds: Boolean, private val summary: NetworkAggregates, private val onToggleHidden: () -> Unit, private val network: Network,
    private val equity: NetworkTotals, private val hidden: Boolean, private val onSwitchNetwork: () -> Unit, private val otherNetwork: Network,
    private val otherEquity: NetworkTotals, private val desks: List<*>, private val colors: AppColors, private val accounts: Map<*, *>,
    private val onRetryAccount: (String) -> Unit, private val onOpenDetail: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item("header") {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("${network.label} portfolio", Modifier.weight(1f), color = color(colors.textPrimary), style = AppLocals.typography.current.title)
                TextButton(onToggleHidden) { Text(if (hidden) "Show balances" else "Hide balances") }
            }
        }
        if (noFunds) scope.item("no-funds") { ConfirmDialogs.InfoBanner("No funds on either network yet. Fund a desk's wallet to trade.", MessageSeverity.Info) }
        val failed = desks.map { it as Desk }.filter { accounts[it.id] is QuoteFailed }
        scope.item("summary") { card { DeskScreenContent(network, equity, summary, hidden) { failed.forEach { onRetryAccount(it.id) } }.invoke(this, currentComposer, 0) } }
        scope.item("allocation") {
            val tab = remember { mutableStateOf<Any?>(AllocationTab.Usage) }
            card { DeskScreenContent(summary, colors, hidden, network, tab).invoke(this, currentComposer, 0) }
        }
        for (item in desks) {
            val desk = item as Desk
            scope.item(desk.id) {
                WizardWidgets.Card(Modifier, 0f, null, false, { onOpenDetail(desk.id) }) {
                    DeskScreenContent(desk, colors, accounts[desk.id] as? QuoteState ?: QuoteLoading, { onRetryAccount(desk.id) }, hidden).invoke(this, currentComposer, 0)
                }
            }
        }
    }

    @Composable
    private fun card(content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) =
        WizardWidgets.Card(Modifier, 0f, null, false, null, content)
}

/** NoDesksState's action (kind 23): start a practice desk; busy while it starts, its error below. */
object PracticeActions {
    @JvmStatic
    @Composable
    fun practiceAction(setup: Any?, onStartPractice: () -> Unit, colors: AppColors) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (setup is PendingState) CircularProgressIndicator()
            else TextButton(onStartPractice) { Text("Start practice desk") }
            if (setup is ErrorState) Text(setup.error.message, color = color(colors.negative))
        }
    }
}

/** PortfolioTabs' Portfolio/Watchlist tab row. */
@Composable
fun assetsTabRow(titles: List<*>, selected: Int, onSelect: (Int) -> Unit) {
    TabRow(selected) {
        titles.forEachIndexed { i, title -> Tab(i == selected, { onSelect(i) }, text = { Text(title.toString()) }) }
    }
}

/** PortfolioTabs' tab selection (kind 4) and balances toggle (kind 3) on WatchlistViewModel. */
class ReloadLambda(private val viewModel: WatchlistViewModel, private val kind: Int) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.tabState.value = WatchlistTab.entries[index]
    }
}

class ActionLambda(private val viewModel: WatchlistViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.hiddenState.value = !viewModel.hiddenState.value
    }
}

object AssertionsError {
    /** A when over a sealed state met a value it has no branch for. */
    @JvmStatic
    fun unexpectedState(composer: Any?, key: Int, flag: Boolean): RuntimeException = NoWhenBranchMatchedException()
}

object CollectionUtils3 {
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** PortfolioTabs' Watchlist tab: a placeholder, as its caller names it (ColorConverter.placeholderTab). */
@Composable
fun watchlistTab() = EmptyView("Watchlist", Modifier.fillMaxWidth(), "Coming soon.")

/** The "assets" and "news" routes' screens (ScreenContent kinds 4 and 1). */
object AssetsScreens {
    /** PortfolioTabs on WatchlistViewModel's states; a desk's detail and a started practice desk open "desk/{id}". */
    @JvmStatic
    @Composable
    fun AssetsScreen(nav: NavHostController) {
        val viewModel: WatchlistViewModel = koinViewModel()
        val tab = viewModel.tab.collectAsState()
        val load = viewModel.watchlist.collectAsState()
        val quotes = viewModel.quotes.collectAsState()
        val hidden = viewModel.hidden.collectAsState()
        val status = viewModel.status.collectAsState()
        val dialog = remember { mutableStateOf<Any?>(false) }
        val selected = viewModel.selected.collectAsState().value
        val started = status.value
        LaunchedEffect(selected, started) {
            val id = selected ?: (started as? SuccessState)?.deskId ?: return@LaunchedEffect
            // A started practice desk joins the portfolio shown on the way back.
            if (started is SuccessState) viewModel.load()
            viewModel.selectedState.value = null
            viewModel.statusState.value = StatusIdle
            nav.navigate("desk/$id")
        }
        Column(Modifier.fillMaxSize()) {
            PortfolioTabs(viewModel, tab as MutableState<*>, load as MutableState<*>, quotes as MutableState<*>, hidden as MutableState<*>, status as MutableState<*>, dialog)
                .invoke(this, currentComposer, 0)
        }
    }
}
