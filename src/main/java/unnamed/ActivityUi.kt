package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel

/**
 * The "activity" route (qx1.AppScreen on MediaViewModel): the "Activity" top bar, pull-to-refresh,
 * the proposals that await approval, and the events of the user's desks (ActivityEventList). The
 * feed reloads while shown (onVisible/onHidden).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActivityScreen(onNavigate: (String) -> Unit, viewModel: MediaViewModel = koinViewModel()) {
    val colors = AppColors.current
    val type = AppLocals.typography.current
    val details by viewModel.details.collectAsState()
    val desks by viewModel.favorites.collectAsState()
    val filter by viewModel.sort.collectAsState()
    val window by viewModel.period.collectAsState()
    val proposals by viewModel.tags.collectAsState()
    val refreshing by viewModel.refreshing.collectAsState()
    DisposableEffect(viewModel) {
        viewModel.onVisible()
        onDispose { viewModel.onHidden() }
    }
    // The screen's start time: the time window and the rows' ages count from it.
    val now = remember { System.currentTimeMillis() }
    Column(Modifier.fillMaxSize().background(color(colors.background))) {
        Text("Activity", Modifier.padding(20.dp, 12.dp), style = type.headline, color = color(colors.textPrimary))
        PullToRefreshBox(refreshing, viewModel::refresh, Modifier.fillMaxSize()) {
            ActivityEventList(details, filter, window, desks, now, viewModel::setSort,
                { w: TimePeriod -> viewModel.setPeriod(TimePeriod.entries[(w.ordinal + 1) % TimePeriod.entries.size]) },
                viewModel::loadMore, viewModel::refresh, { id: String -> onNavigate("desk/$id") },
                (proposals as? ProposalsLoaded)?.awaiting.orEmpty(), viewModel::decide)
        }
    }
}

/**
 * qx1.ActivityEventList: six skeleton rows while loading, the error with Retry, or the filter bar,
 * the awaiting proposals and the events of the chosen category inside the time window, then the
 * paging footer (ActivityList).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ActivityEventList(
    state: Any, filter: SortFilter, window: TimePeriod, desksById: Map<String, Desk>, now: Long,
    onFilterChange: (SortFilter) -> Unit, onWindowChange: (TimePeriod) -> Unit, onLoadMore: () -> Unit,
    onRetry: () -> Unit, onOpenDesk: (String) -> Unit, awaiting: List<CopilotProposal>,
    onDecide: (CopilotProposal, Boolean) -> Unit,
) {
    val colors = AppColors.current
    when (state) {
        is DetailsLoaded -> {
            val items = remember(state.items, desksById) {
                state.items.map { ActivityRow(it, desksById[it.deskId]?.name, desksById[it.deskId]?.network?.label) }
            }
            val cutoff = window.millis?.let { now - it }
            val visible = items.filter { (filter.category == null || it.category == filter.category) && (cutoff == null || it.event.ts >= cutoff) }
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 16.dp)) {
                // The filter bar stays on top while the events scroll under it.
                stickyHeader(key = "filters") {
                    Box(Modifier.background(color(colors.background))) { ActivityFilterBar(filter, window, onFilterChange, onWindowChange) }
                }
                items(awaiting, key = { "proposal:" + it.proposal.id }) { p ->
                    val expanded = remember { mutableStateOf(false) }
                    Column(Modifier.fillMaxWidth().padding(20.dp, 6.dp).background(color(colors.surface)).padding(12.dp)) {
                        TradeCardContent(System.currentTimeMillis() - p.proposal.createdAt, colors, p.proposal, p, null, System.currentTimeMillis(),
                            expanded, { onDecide(p, true) }, { onDecide(p, false) }, { id: String -> onOpenDesk(id) }).invoke(this, currentComposer, 0)
                    }
                }
                if (visible.isEmpty()) {
                    item { Text("No activity in this window.", Modifier.padding(20.dp), style = AppLocals.typography.current.body, color = color(colors.textMuted)) }
                }
                items(visible.size) { i -> ActivityEventRow(visible[i], now, onOpenDesk) }
                item(key = "activity-footer") { ActivityList(state, onLoadMore) }
            }
        }
        is DetailsFailed -> PlaceholderWidgets.errorCard(state.error, onRetry)
        else -> Column(Modifier.fillMaxSize().padding(20.dp, 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            repeat(6) { PlaceholderWidgets.skeleton(SkeletonShape.Row) }
        }
    }
}

/** qx1.ActivityFilterBar: a chip per filter, then the time window, which a tap moves on. */
@Composable
fun ActivityFilterBar(selected: SortFilter, window: TimePeriod, onFilterChange: (SortFilter) -> Unit, onWindowClick: (TimePeriod) -> Unit) {
    val colors = AppColors.current
    val type = AppLocals.typography.current
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(20.dp, 4.dp), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
            for (filter in SortFilter.entries) {
                val isSelected = filter == selected
                Text(filter.label, Modifier.background(color(if (isSelected) colors.surfaceSelected else colors.surface)).clickable { onFilterChange(filter) }
                    .padding(12.dp, 6.dp), style = type.label, color = color(if (isSelected) colors.textPrimary else colors.textSecondary))
            }
        }
        Row(Modifier.fillMaxWidth().padding(20.dp, 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Window", Modifier.padding(end = 8.dp), style = type.caption, color = color(colors.textMuted))
            Text(window.label, Modifier.clickable { onWindowClick(window) }.padding(6.dp), style = type.label, color = color(colors.primary))
        }
    }
}

/** qx1.ActivityEventRow: the event's message, its desk and age, tinted by severity; a tap opens its desk. */
@Composable
fun ActivityEventRow(item: ActivityRow, now: Long, onOpenDesk: (String) -> Unit) {
    val colors = AppColors.current
    val type = AppLocals.typography.current
    val tint = when (item.event.severity) {
        Severity.INFO -> when (item.category) {
            EventCategory.ORDER -> colors.primary
            EventCategory.SAFETY -> colors.warning
            EventCategory.ENGINE -> colors.textSecondary
        }
        Severity.WARN -> colors.warning
        Severity.CRITICAL -> colors.negative
    }
    val deskId = item.event.deskId
    Row(Modifier.fillMaxWidth().clickable(enabled = deskId != null && item.deskName != null) { onOpenDesk(deskId!!) }.padding(20.dp, 8.dp),
        Arrangement.spacedBy(12.dp), Alignment.CenterVertically) {
        Box(Modifier.size(8.dp).background(color(tint)))
        Column(Modifier.weight(1f)) {
            Text(item.event.message, style = type.body, color = color(colors.textPrimary))
            Text(listOfNotNull(item.deskName, item.networkLabel, TimeFormat.elapsed(item.event.ts, now) + " ago").joinToString(" · "),
                style = type.caption, color = color(colors.textMuted))
        }
    }
}

/**
 * qx1.ActivityList: the paging footer. An end line past the last page; a spinner while a page loads;
 * after a failed page its message and Retry; else the next page loads once this footer is shown.
 */
@Composable
fun ActivityList(state: DetailsLoaded, onLoadMore: () -> Unit) {
    val colors = AppColors.current
    when {
        state.next == null -> Text("That's all your activity.", Modifier.fillMaxWidth().padding(20.dp, 16.dp), style = AppLocals.typography.current.caption,
            color = color(colors.textMuted))
        state.loading -> Box(Modifier.fillMaxWidth().padding(vertical = 16.dp), Alignment.TopCenter) {
            CircularProgressIndicator(Modifier.size(22.dp), color(colors.primary), 2.dp)
        }
        state.endReached -> Column(Modifier.fillMaxWidth().padding(vertical = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("Couldn't load older activity.", style = AppLocals.typography.current.body, color = color(colors.textSecondary))
            TextButton(onLoadMore) { Text("Retry") }
        }
        else -> {
            LaunchedEffect(state.items.size) { onLoadMore() }
            Box(Modifier.fillMaxWidth().padding(vertical = 16.dp), Alignment.TopCenter) {
                CircularProgressIndicator(Modifier.size(18.dp), color(colors.textMuted), 2.dp)
            }
        }
    }
}
