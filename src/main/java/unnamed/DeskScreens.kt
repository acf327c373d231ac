/*
 * Holds the composables for two routes. DesksScreen collects the list state and the set of locked
 * desk ids from DeskListViewModel. It refreshes when it is shown, then keeps the latest Notice
 * event as a status line. DeskScreen collects the detail view model's flows into a single
 * LazyColumn: a header, the positions, the latest proposal and the proposal list. It also relays
 * the list view model's UiMessage events into the detail notice, so the result of a flatten shows
 * on this screen. Close and Flatten go through PriorityDialog before they call the view model.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** The "desks" route: each desk with its status and a Pause/Resume toggle; tapping a desk opens it. */
@Composable
fun DesksScreen(onOpenDesk: (String) -> Unit, viewModel: DeskListViewModel = koinViewModel()) {
    val colors = AppColors.current
    val type = AppLocals.typography.current
    // The when below switches on this state: a spinner, an error with Retry, or the rows.
    val state by viewModel.connectionStateFlow.collectAsState()
    // Holds desk ids whose toggle is disabled below.
    val locked by viewModel.lockedDesksFlow.collectAsState()
    // Only the last Notice is kept; other event types are ignored.
    val notice = remember { mutableStateOf<DeskEvent.Notice?>(null) }
    LaunchedEffect(viewModel) {
        // The effect is keyed on the view model, so the refresh and the collection restart only
        // when a different view model arrives, not on recomposition.
        viewModel.refreshAll(false) // each time the list is shown, as SuspendTask2's desk-list effect (kind 27) does
        viewModel.eventFlow.collect { if (it is DeskEvent.Notice) notice.value = it }
    }
    Column(Modifier.fillMaxSize().background(color(colors.background)).padding(16.dp), Arrangement.spacedBy(12.dp)) {
        Text("Your desks", style = type.headline, color = color(colors.textPrimary))
        // Error notices use the negative tone; other notices use the secondary text tone.
        notice.value?.let { Text(it.message, style = type.body, color = color(if (it.isError) colors.negative else colors.textSecondary)) }
        // Binding state to s lets the Failed and Loaded branches read their fields through a smart
        // cast.
        when (val s = state) {
            DeskListState.Loading -> CircularProgressIndicator(color = color(colors.primary))
            is DeskListState.Failed -> {
                Text(listMessage(s.error, operational = false), style = type.body, color = color(colors.negative))
                // Retry always forces the reload.
                TextButton(onClick = { viewModel.refreshAll(force = true) }) { Text("Retry") }
            }
            is DeskListState.Loaded -> LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Keying on the desk id ties each row's state to its desk when the list changes
                // order.
                items(s.desks, key = { it.id }) { desk ->
                    Row(
                        Modifier.fillMaxWidth().background(color(colors.surface)).clickable { onOpenDesk(desk.id) }.padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text(desk.name, style = type.title, color = color(colors.textPrimary))
                            Text(deskLine(desk), style = type.caption, color = color(colors.textSecondary))
                        }
                        // The button is disabled while the desk's id is in locked.
                        TextButton(onClick = { viewModel.applyDeskState(desk) }, enabled = desk.id !in locked) {
                            // Every status other than RUNNING offers Resume.
                            Text(if (desk.status == DeskStatus.RUNNING) "Pause" else "Resume")
                        }
                    }
                }
            }
        }
    }
}

/**
 * The "desk/{deskId}" route: the desk's header and account (DeskScreenContent), Run now, Flatten and
 * Compare, its positions (PositionCard, Close confirmed) and its proposals, the latest one's card
 * above the list, pending ones with Approve/Reject.
 */
@Composable
fun DeskScreen(
    deskId: String, onBack: () -> Unit, viewModel: DetailViewModel = koinViewModel(key = deskId) { parametersOf(deskId) },
    onCompare: (String) -> Unit = {}, list: DeskListViewModel = koinViewModel(), onTerminal: (String) -> Unit = {},
) {
    val colors = AppColors.current
    val type = AppLocals.typography.current
    val desk by viewModel.desk.collectAsState()
    val error by viewModel.error.collectAsState()
    val positions by viewModel.positions.collectAsState()
    val proposals by viewModel.proposals.collectAsState()
    val statuses by viewModel.statuses.collectAsState()
    val deciding by viewModel.deciding.collectAsState()
    val trade by viewModel.trade.collectAsState()
    val ticketOpen by viewModel.ticketOpen.collectAsState()
    val modifying by viewModel.modifying.collectAsState()
    val account by viewModel.account.collectAsState()
    val notice by viewModel.notice.collectAsState()
    val flattenConfirm = remember { mutableStateOf(false) }
    // A flatten goes through the list view model, so its UiMessage result is copied into this
    // screen's notice.
    LaunchedEffect(list) {
        list.eventFlow.collect { if (it is UiMessage) viewModel.notice.value = it.text }
    }
    // Both Cancel and "Close all" clear the flag first, so the dialog closes before flatten runs.
    if (flattenConfirm.value) {
        PriorityDialog(PriorityDialogContent(colors, colors.negative, "Flatten ${desk?.name}?", "Every open position on this desk closes at market.",
            { flattenConfirm.value = false }, ButtonRole.Destructive, "Close all", { flattenConfirm.value = false; viewModel.flatten(list) }, true))
    }
    // The last message of a decision (OrderSubmitAction's events: "Order sent.", "Proposal rejected.").
    val decision = remember { mutableStateOf<OrderEvent?>(null) }
    // One line shows, the latest message: a decision takes the notice's place, and a new notice the decision's.
    LaunchedEffect(viewModel) { viewModel.events.collect { decision.value = it; viewModel.notice.value = null } }
    // This effect reruns each time the notice changes. When the decision collector clears the
    // notice to null, it leaves the decision in place.
    LaunchedEffect(notice) { if (notice != null) decision.value = null }
    // Dismissing the ticket calls openTicket(false); the other callbacks go straight to the view
    // model.
    if (ticketOpen) {
        TradeFormUi.renderOrderTicket(trade, "", null, { viewModel.openTicket(false) }, viewModel::loadCapacity, viewModel::clearPreview,
            viewModel::reviewOrder, viewModel::sendOrder, currentComposer, 0)
    }
    // A non-null leg opens its modify dialog. Dismissing it sets modifying back to null, and both
    // actions are keyed by the leg's symbol.
    modifying?.let { leg ->
        TradeFormUi.renderModifyDialog(trade, leg, { viewModel.openModify(null) },
            { enabled: Boolean, utcTime: String? -> viewModel.saveTimeClose(leg.symbol, enabled, utcTime) },
            { amount: Double -> viewModel.increase(leg.symbol, amount) }, currentComposer, 0)
    }
    // One list holds every section in this order: the header item, the positions, the "Proposals"
    // heading, the latest proposal's card, then every proposal.
    LazyColumn(Modifier.fillMaxSize().background(color(colors.background)).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = color(colors.textPrimary)) }
                    Spacer(Modifier.weight(1f))
                    TextButton(onClick = viewModel::runNow) { Text("Run now") }
                    TextButton(onClick = { flattenConfirm.value = true }) { Text("Flatten") }
                    TextButton(onClick = { onCompare(deskId) }) { Text("Compare") }
                }
                // The header content appears only once the desk has loaded.
                desk?.let { DeskScreenContent(it, colors, account, viewModel::reload, false).invoke(this, currentComposer, 0) }
                // The notice, the load error and the last decision each get their own line when
                // present.
                notice?.let { Text(it, style = type.body, color = color(colors.textSecondary)) }
                error?.let { Text(it.message, style = type.body, color = color(colors.negative)) }
                decision.value?.let { Text(it.message, style = type.body, color = color(if (it.success) colors.textSecondary else colors.negative)) }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Positions", Modifier.weight(1f), style = type.title, color = color(colors.textPrimary))
                    TextButton(onClick = { onTerminal(deskId) }) { Text("Terminal") }
                    TextButton(onClick = { viewModel.openTicket(true) }) { Text("New order") }
                }
                // This placeholder sits inside the header item, so the position items that follow
                // it are simply empty.
                if (positions.isEmpty()) Text("No open positions", style = type.body, color = color(colors.textMuted))
            }
        }
        // The key prefixes keep keys unique in the shared list. The first proposal appears twice,
        // as "latest:" and "proposal:", under different keys.
        items(positions, key = { "position:" + it.symbol }) { leg ->
            val closeConfirm = remember { mutableStateOf(false) }
            val long = leg.side() == PositionSide.LONG
            // The mark is worked back from the PnL. For example, an entry of 100, a size of 2 and
            // a PnL of 10 give a mark of 105. A zero size passes null instead of dividing by zero.
            Column(Modifier.fillMaxWidth().background(color(colors.surface)).padding(12.dp)) {
                // The mark is read back from the PnL: (mark - entry) * size.
                PositionCard(PositionCardState(false, null, proposals), leg, colors, long, if (long) colors.longSide else colors.shortSide,
                    leg.unrealizedPnl, null, if (leg.size != 0.0) leg.entry + leg.unrealizedPnl / leg.size else null,
                    { viewModel.openModify(leg) }, false, closeConfirm).invoke(this, currentComposer, 0)
            }
            // Confirming clears the flag before closePosition, the same order as the Flatten
            // dialog.
            if (closeConfirm.value) {
                PriorityDialog(PriorityDialogContent(colors, colors.negative, "Close ${leg.symbol}?", "The position closes at market.",
                    { closeConfirm.value = false }, ButtonRole.Destructive, "Close position",
                    { closeConfirm.value = false; viewModel.closePosition(leg.symbol) }, true))
            }
        }
        item { Text("Proposals", style = type.title, color = color(colors.textPrimary)) }
        // With no proposals, no latest card is added. Otherwise the newest-first entry is paired
        // with the open position on the same symbol, if there is one.
        proposals.firstOrNull()?.let { p ->
            item(key = "latest:" + p.id) {
                val expanded = remember { mutableStateOf(false) }
                Column(Modifier.fillMaxWidth().background(color(colors.surface)).padding(12.dp)) {
                    ProposalCardContent(p, colors, positions.firstOrNull { it.symbol == p.symbol }, verdictColor(p.verdict, colors), expanded)
                        .invoke(this, currentComposer, 0)
                }
            }
        }
        // Tapping the card toggles its detail. Reject and Approve both call decide, and a proposal
        // whose id is in deciding is shown as in flight.
        items(proposals, key = { "proposal:" + it.id }) { p ->
            val expanded = remember { mutableStateOf(false) }
            Column(Modifier.fillMaxWidth().background(color(colors.surface)).clickable { expanded.value = !expanded.value }.padding(12.dp)) {
                ReviewCardContent(p, colors, verdictColor(p.verdict, colors), expanded, { viewModel.decide(p.id, approve = false) },
                    p.id in deciding, { viewModel.decide(p.id, approve = true) }).invoke(this, currentComposer, 0)
                // A status for this proposal id, if any, shows under the card in its tone.
                statuses[p.id]?.let {
                    val tone = when (it.tone) {
                        StatusType.Positive -> colors.positive
                        StatusType.Caution -> colors.warning
                        StatusType.Negative -> colors.negative
                    }
                    Text(it.text, style = type.label, color = color(tone))
                }
            }
        }
    }
}

/** A PriorityDialogContent card as a dialog; a tap outside is its Cancel. */
@Composable
private fun PriorityDialog(content: PriorityDialogContent) = Dialog({ content.onCancel.invoke() }) { content.invoke(currentComposer, 0) }

/**
 * The when covers all three verdicts, so adding a verdict breaks the build until it gets a color.
 */
internal fun verdictColor(verdict: ProposalVerdict, colors: AppColors) = when (verdict) {
    ProposalVerdict.APPROVED -> colors.positive
    ProposalVerdict.RESIZED -> colors.warning
    ProposalVerdict.VETOED -> colors.negative
}

/**
 * For example: "running · Mainnet · normal · 3 open", with the status and mode as wire strings and
 * the network as its label.
 */
private fun deskLine(desk: Desk) =
    "${desk.status.wire} · ${desk.network.label} · ${desk.mode.wire} · ${desk.openPositions} open"
