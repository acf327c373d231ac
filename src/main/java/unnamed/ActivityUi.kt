package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * qx1's `t5`, the event list's content, which no file holds (written from ActivityEventList's
 * call): the filter bar, an empty line when nothing is in view, the rows (a run of the same event
 * of a desk is one row with its count) and the paging footer (ActivityList). The filter bar's item is
 * TradingScreenContent's kind 1 (ActivityFilterItem).
 */
class t5(
    private val visible: List<ActivityRow>, private val filter: SortFilter, private val window: TimePeriod,
    private val onFilterChange: (SortFilter) -> Unit, private val onWindowChange: (TimePeriod) -> Unit,
    private val items: List<ActivityRow>, private val state: Any, private val colors: AppColors,
    private val onLoadMore: () -> Unit, private val now: Long, private val onOpenDesk: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        scope.item(key = "filters", content = ActivityFilterItem(filter, window, onFilterChange, onWindowChange, 1) as @Composable LazyItemScope.() -> Unit)
        if (visible.isEmpty()) {
            scope.item(key = "empty") {
                Text(if (items.isEmpty()) "No activity yet." else "No activity in this window.", Modifier.padding(20.dp),
                    style = AppLocals.typography.current.body, color = color(colors.textMuted))
            }
        }
        val runs = ArrayList<Pair<ActivityRow, Int>>()
        for (row in visible) {
            val last = runs.lastOrNull()?.first?.event
            if (last != null && last.type == row.event.type && last.deskId == row.event.deskId && last.message == row.event.message) {
                runs[runs.size - 1] = runs.last().let { it.first to it.second + 1 }
            } else {
                runs.add(row to 1)
            }
        }
        scope.items(runs.size) { i -> ActivityFeed.ActivityEventRow(runs[i].first, now, onOpenDesk, runs[i].second, currentComposer, 0) }
        if (state is DetailsLoaded) {
            scope.item(key = "activity-footer") { ActivityFeed.ActivityList(state, onLoadMore, currentComposer, 0) }
        }
    }
}

/** qx1's `hq.i`, in no file: the line under the last page. */
@Composable
fun ActivityEnd() {
    Text("That's all your activity.", Modifier.fillMaxWidth().padding(20.dp, 16.dp), style = AppLocals.typography.current.caption,
        color = color(AppColors.current.textMuted))
}
