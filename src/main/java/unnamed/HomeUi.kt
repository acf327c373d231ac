package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale
import org.koin.androidx.compose.koinViewModel

/**
 * The "home" route (ComposeHelpers.renderPairRowsHost on PriceViewModel, its content
 * ComposeLambdaContent body 0 and renderTabs' FeedSectionsBuilder): the selected network's totals
 * with the hide-balances toggle, then with no desks the practice-desk card, else up to three desk
 * rows, the news highlights and the movers. Pull-to-refresh reloads; the home polls while shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HomeScreen(onNavigate: (String) -> Unit, viewModel: PriceViewModel = koinViewModel()) {
    val colors = AppColors.current
    val type = AppLocals.typography.current
    val state by viewModel.prices.collectAsState()
    val network by viewModel.network.collectAsState()
    val visible by viewModel.visible.collectAsState()
    val movers by viewModel.balances.collectAsState()
    val news by viewModel.pending.collectAsState()
    val refreshing by viewModel.refreshing.collectAsState()
    val practiceFailed by viewModel.error.collectAsState()
    DisposableEffect(viewModel) {
        viewModel.onVisible()
        onDispose { viewModel.onHidden() }
    }
    PullToRefreshBox(refreshing, viewModel::refresh, Modifier.fillMaxSize().background(color(colors.background))) {
        when (val s = state) {
            is ContentScreenState -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(20.dp, 8.dp, 20.dp, 28.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)) {
                val totals = if (network == Network.MAINNET) s.data.mainnet else s.data.testnet
                item(key = "hero") { HomeTotals(network, totals, visible, viewModel::toggleEquityHidden) }
                // renderTabs: the desks of the selected network, by name.
                val desks = s.data.desks.filter { it.network == network }.sortedBy { it.name }
                if (s.data.desks.isEmpty()) {
                    item(key = "empty") {
                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            Text("Mission control", style = type.title, color = color(colors.textPrimary))
                            Text("Launch a practice desk. No deposit, no capital at risk.", style = type.body, color = color(colors.textSecondary))
                            if (practiceFailed) Text("Couldn't start the practice desk.", style = type.body, color = color(colors.negative))
                            TextButton(viewModel::startPracticeDesk) { Text("Start my practice desk") }
                            TextButton({ onNavigate("create_desk") }) { Text("Create a desk") }
                        }
                    }
                    return@LazyColumn
                }
                item(key = "desks-header") { Text("Your desks", style = type.title, color = color(colors.textPrimary)) }
                items(desks.take(3), key = { "desk:" + it.id }) { desk -> HomeDeskRow(desk, visible) { onNavigate("desk/" + desk.id) } }
                if (desks.size > 3) {
                    item(key = "desks-more") { TextButton({ onNavigate("desks") }) { Text("See all ${desks.size} desks") } }
                }
                if (news.isNotEmpty()) {
                    item(key = "news-header") { Text("News", style = type.title, color = color(colors.textPrimary)) }
                    items(news.take(3).filterIsInstance<NewsItem>(), key = { "news:" + it.id }) { n ->
                        Column(Modifier.fillMaxWidth().background(color(colors.surface)).clickable { onNavigate("news") }.padding(12.dp)) {
                            Text(n.title, style = type.body, color = color(colors.textPrimary))
                            Text(n.source, style = type.caption, color = color(colors.textMuted))
                        }
                    }
                }
                if (movers.isNotEmpty()) {
                    item(key = "movers-header") { Text("Movers", style = type.title, color = color(colors.textPrimary)) }
                    items(movers, key = { "mover:" + it.symbol }) { m ->
                        Row(Modifier.fillMaxWidth()) {
                            Text(m.symbol, Modifier.weight(1f), style = type.body, color = color(colors.textPrimary))
                            Text(m.change?.let { String.format(Locale.US, "%+.2f%%", it) } ?: "—", style = type.body,
                                color = color(colors.signColor(m.change ?: 0.0)))
                        }
                    }
                }
            }
            is ErrorScreenState -> PlaceholderWidgets.errorCard(s.error, viewModel::load)
            else -> Column(Modifier.fillMaxSize().padding(20.dp, 8.dp)) { PlaceholderWidgets.skeleton(SkeletonShape.Row) }
        }
    }
}

private const val MASK = "••••••"

private fun money(v: Double) = (if (v < 0) "-$" else "$") + String.format(Locale.US, "%,.2f", kotlin.math.abs(v))

/** The hero: the network's equity and today's realized PnL, masked while balances are hidden. */
@Composable
private fun HomeTotals(network: Network, totals: NetworkTotals, visible: Boolean, onToggleHidden: () -> Unit) {
    val colors = AppColors.current
    val type = AppLocals.typography.current
    Column(Modifier.fillMaxWidth().background(color(colors.surface)).padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Total equity · ${network.label}", Modifier.weight(1f), style = type.caption, color = color(colors.textMuted))
            TextButton(onToggleHidden) { Text(if (visible) "Hide balances" else "Show balances") }
        }
        Text(if (visible) money(totals.equityUsd) else MASK, style = type.headline, color = color(colors.textPrimary))
        Text("Realized today " + if (visible) (if (totals.realizedTodayUsd > 0) "+" else "") + money(totals.realizedTodayUsd) else MASK, style = type.body,
            color = color(if (visible) colors.signColor(totals.realizedTodayUsd) else colors.textSecondary))
        if (totals.stale) Text("Some balances are stale.", style = type.caption, color = color(colors.warning))
    }
}

/** A desk row: name, status and mode, today's PnL in percent; a tap opens the desk. */
@Composable
private fun HomeDeskRow(desk: Desk, visible: Boolean, onClick: () -> Unit) {
    val colors = AppColors.current
    val type = AppLocals.typography.current
    Row(Modifier.fillMaxWidth().background(color(colors.surface)).clickable(onClick = onClick).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(desk.name, style = type.title, color = color(colors.textPrimary))
            Text("${desk.status.wire} · ${desk.mode.wire} · ${desk.openPositions} open", style = type.caption, color = color(colors.textSecondary))
        }
        Text(if (visible) String.format(Locale.US, "%+.2f%%", desk.dayPnlPct) else MASK, style = type.body,
            color = color(if (visible) colors.signColor(desk.dayPnlPct) else colors.textSecondary))
    }
}
