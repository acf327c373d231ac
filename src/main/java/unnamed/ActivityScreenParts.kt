package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// What ActivityAppScreen.AppScreen (qx1's activity screen) and its top bar (l5) call that no file
// holds, written from those calls: the top bar's badge and scaffold, the effects `z` and `x`, the
// callbacks `v5`, the sheet's view model `yv2` and the composables behind the Java blocks `o5`,
// `ActivityScreenContent`, `qe0.g` and `lh0.n` (ActivityFeedParts.java, ComposeCalls.java).

enum class NetworkLabel(@JvmField val text: String) { Mainnet("Mainnet"), Testnet("Testnet") }

/** The network chip beside a tab screen's title. */
class NetworkBadge(@JvmField val label: NetworkLabel)

/** AppScreen's `v5`: its view model's method by [kind]: 0 onVisible, 1 onHidden, 2 refresh. */
class v5(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = receiver as MediaViewModel
        when (kind) {
            0 -> viewModel.onVisible()
            1 -> viewModel.onHidden()
            else -> viewModel.refresh()
        }
    }
}

/** AppScreen's refresh effect (kind 1): the feed-type switch's choice ([tab]) goes to the view model, which reloads for it. */
class z(private val viewModel: MediaViewModel, pullRefreshState: Any?, private val tab: MutableIntState, continuation: Any?, kind: Int) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.launch { snapshotFlow { tab.intValue }.collect { viewModel.selectFeed(FeedFilter.entries[it]) } }
        return Unit
    }
}

/** AppScreen's overview effect (kind 2): a new feed type counts its time window from now. */
class x(private val startedAt: MutableLongState, overviewState: State<*>, continuation: Any?, kind: Int) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        startedAt.longValue = System.currentTimeMillis()
        return Unit
    }
}

/** The activity's settings sheet's view model: which activity notifies (NotificationPreferences' rows). */
class yv2(context: Context) : ViewModel() {
    @JvmField val prefs = NotificationPreferences(context)
}

object ActivityParts {
    /** LayoutComposables.ScreenScaffold's bar: the title, the network badge and the actions. */
    @JvmStatic
    @Composable
    fun TopBar(title: String, badge: NetworkBadge?, actions: (@Composable () -> Unit)?) {
        val colors = AppColors.current
        Row(Modifier.fillMaxWidth().padding(20.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, style = AppLocals.typography.current.headline, color = color(colors.textPrimary))
            if (badge != null) {
                Spacer(Modifier.width(8.dp))
                Text(badge.label.text, Modifier.background(color(colors.surface), RoundedCornerShape(6.dp)).padding(7.dp, 2.dp),
                    style = AppLocals.typography.current.caption, color = color(colors.textSecondary))
            }
            Spacer(Modifier.weight(1f))
            actions?.invoke()
        }
    }

    /** ScreenLambda kind 0: the top bar's settings action, which opens the sheet. */
    @JvmStatic
    @Composable
    fun SettingsAction(trigger: MutableState<Boolean>) {
        IconButton({ trigger.value = true }) { Icon(Icons.Filled.Settings, "Activity settings", tint = color(AppColors.current.textSecondary)) }
    }

    /** `o5`: the first paused desk with a lock reason, as the screen's action; a tap opens the desk. */
    @JvmStatic
    @Composable
    fun PausedDeskAction(desk: Desk, onNavigate: (String) -> Unit) {
        ExtendedFloatingActionButton({ onNavigate("desk/${desk.id}") }) { Text("${desk.name} is paused: ${desk.lockReason}") }
    }

    /** `qe0.g`: the screen is shown from here until it leaves the composition. */
    @JvmStatic
    @Composable
    fun VisibleEffect(onVisible: () -> Unit, onHidden: () -> Unit) {
        DisposableEffect(Unit) {
            onVisible()
            onDispose { onHidden() }
        }
    }

    /** `lh0.n`: the settings sheet, the activity's notification rows (NotificationSettingsContent). */
    @JvmStatic
    @Composable
    fun SettingsSheet(viewModel: yv2, onDismiss: () -> Unit) {
        val context = LocalContext.current
        val colors = AppColors.current
        val prefs = viewModel.prefs
        val alerts = prefs.alertSetting.collectAsState()
        val fills = prefs.fillSetting.collectAsState()
        val risk = prefs.riskSetting.collectAsState()
        val digest = prefs.digestSetting.collectAsState()
        Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
            Column(Modifier.fillMaxWidth().padding(16.dp).background(color(colors.surface), RoundedCornerShape(12.dp)).padding(16.dp)
                .verticalScroll(rememberScrollState())) {
                Text("Activity settings", style = AppLocals.typography.current.headline, color = color(colors.textPrimary))
                NotificationSettingsContent(NotificationManagerCompat.from(context).areNotificationsEnabled(), colors, context, prefs, alerts, fills, risk, digest)
                    .invoke(this, currentComposer, 0)
            }
        }
    }

    /**
     * `ActivityScreenContent`, the screen's content: the feed-type switch (MediaViewModel's FeedFilter) and the feed
     * of the chosen type: everything (the awaiting proposals over the event list), the proposals
     * (awaiting, then decided), the fills of the desks, or the alerts.
     */
    @JvmStatic
    @Composable
    fun Content(c: ActivityScreenContent) {
        val colors = AppColors.current
        val type = AppLocals.typography.current
        val vm = c.viewModel
        val onNavigate = c.onNavigate
        val onOpenDesk = { id: String -> onNavigate(("desk/$id")); Unit }
        Column(Modifier.fillMaxSize()) {
            // The feed types as the terminal's chip row (BookLadder.renderTimeframeChips).
            val feeds = FeedFilter.entries.map { feed -> feed.name.lowercase().replaceFirstChar { it.uppercase() } }
            BookLadder.renderTimeframeChips(feeds, feeds[c.tab.intValue], unary { c.tab.intValue = feeds.indexOf(it) }, Modifier.padding(20.dp, 4.dp),
                currentComposer, 0)
            val feed = c.overview.value as FeedFilter
            val proposals = c.proposals.value
            if (feed == FeedFilter.ALL || feed == FeedFilter.PROPOSALS) {
                for (p in (proposals as? ProposalsLoaded)?.awaiting.orEmpty()) {
                    val expanded = remember(p.proposal.id) { mutableStateOf(false) }
                    Column(Modifier.fillMaxWidth().padding(20.dp, 6.dp).background(color(colors.surface)).padding(12.dp)) {
                        TradeCardContent(System.currentTimeMillis() - p.proposal.createdAt, colors, p.proposal, p, null, System.currentTimeMillis(),
                            expanded, { vm.decide(p, true) }, { vm.decide(p, false) }, onOpenDesk).invoke(this, currentComposer, 0)
                    }
                }
            }
            val lines: List<String>? = when (feed) {
                FeedFilter.ALL -> {
                    // The time window's tap moves it on to the next window.
                    ActivityFeed.ActivityEventList(c.details.value, c.sort.value as SortFilter, c.period.value as TimePeriod, c.desks.value as Map<*, *>,
                        c.startedAt.longValue, { f: SortFilter -> vm.setSort(f) },
                        { w: TimePeriod -> vm.setPeriod(TimePeriod.entries[(w.ordinal + 1) % TimePeriod.entries.size]) },
                        { vm.loadMore() }, { vm.refresh() }, onOpenDesk, currentComposer, 0)
                    null
                }
                FeedFilter.PROPOSALS -> (proposals as? ProposalsLoaded)?.history?.map { "${it.deskName}: ${it.proposal.symbol} ${it.proposal.verdict.name.lowercase()}" }
                FeedFilter.FILLS -> (c.fills.value as? LoadedState)?.items?.map { (it as ItemWrapper).let { f -> "${f.desk.name}: ${f.trade.side} ${f.trade.symbol} ${f.trade.status}" } }
                FeedFilter.ALERTS -> (c.alerts.value as? AlertsList)?.alerts?.map { "${it.symbol ?: it.deskId ?: ""} ${it.alert.apiValue.replace('_', ' ')} ${it.threshold}" }
            }
            if (lines != null) {
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    if (lines.isEmpty()) Text("No activity yet.", Modifier.padding(20.dp), style = type.body, color = color(colors.textMuted))
                    for (line in lines) Text(line, Modifier.padding(20.dp, 8.dp), style = type.body, color = color(colors.textPrimary))
                }
            }
        }
    }
}
