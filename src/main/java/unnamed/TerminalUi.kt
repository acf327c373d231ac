package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The "terminal/{deskId}" route, opened by the desk screen's "Terminal": the smallest host of the
 * desk terminal on CoinViewModel (ConfigScreen stays out, README): the coin chart
 * (TerminalLambda), the liquidation-distance card, the positions with their time close and the
 * order panel, Run now and Flatten, and the coin's Book/Tape card (BookLadder).
 */
@Composable
fun TerminalScreen(
    deskId: String, onBack: () -> Unit, viewModel: CoinViewModel = koinViewModel(key = "terminal/$deskId") { parametersOf(deskId) },
    source: HlMarketDataSource = koinInject(),
) {
    val colors = AppColors.current
    val type = AppLocals.typography.current
    val ui by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) { viewModel.lookup(deskId) }
    // While the route is away, the streams stop; the next refresh restarts them.
    DisposableEffect(viewModel) { viewModel.refresh(); onDispose { viewModel.reset() } }
    // The live book of the coin shown (HlMarketDataSource's l2Book channel).
    // Keyed, so that another coin's book and trades start empty instead of showing the last coin's.
    val net = ui.desk?.network ?: viewModel.getNetwork()
    val book by key(ui.opt, net) { remember { source.orderBook(net, ui.opt) }.collectAsState(null) }
    // Its trades, the latest first (the trades channel).
    val prints by key(ui.opt, net) {
        remember { source.trades(net, ui.opt).runningFold(emptyList<TradeEvent>()) { seen, new -> (new.reversed() + seen).take(50) } }.collectAsState(emptyList())
    }
    // The pending order of the coin shown (the order panel).
    val pending = ui.details.pendingOrder?.takeIf { it.symbol == ui.opt }
    // The candle the chart is held on (its OHLC), none at rest.
    val touched = remember { mutableStateOf<Any?>(null) }
    val orderOpen = remember { mutableStateOf<Any?>(false) }
    LazyColumn(Modifier.fillMaxSize().background(color(colors.background)).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = color(colors.textPrimary)) }
                Text("${ui.desk?.name ?: "Desk"} · ${ui.opt}", Modifier.weight(1f), style = type.title, color = color(colors.textPrimary))
                TextButton({ viewModel.viewModelScope.launch { RequestSuspendLambda(1, viewModel)() } }) { Text("Run now") }
                TextButton({ viewModel.viewModelScope.launch { RequestSuspendLambda(0, viewModel)() } }) { Text("Flatten") }
            }
            ui.message?.let { Text(it, style = type.body, color = color(colors.textSecondary)) }
        }
        // The coin chart (TradingScreenLambda's arity 0): the coin chips and the countdown, the
        // interval chips (the touched candle's OHLC while the chart is held), the candles.
        item {
            Column(Modifier.testTag("candles")) {
                TerminalLambda(ui, unary { viewModel.setBaseCoin(it as String) }, colors, unary { viewModel.setInterval(it as String) }, touched)
                    .invoke(this, currentComposer, 0)
            }
        }
        // The liquidation-distance card (LiquidationPanels' renderLiquidationDistance and renderRiskStatus).
        item { BookLadder.renderLiquidationDistance(ui, Modifier, currentComposer, 0) }
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Positions", Modifier.weight(1f), style = type.title, color = color(colors.textPrimary))
                TextButton({ orderOpen.value = true }) { Text("Order") }
            }
        }
        if (orderOpen.value == true) item { OrderPanel(viewModel, ui, pending, orderOpen) }
        items(ui.legs) { leg ->
            Text("${leg.side().name} ${leg.symbol} ${"%.4f".format(kotlin.math.abs(leg.size))} @ ${AlertFormats.formatPrice(leg.entry)}" +
                (leg.liquidationPx?.let { "  liq ${AlertFormats.formatPrice(it)}" } ?: ""), style = type.body, color = color(colors.textSecondary))
            val editing = ui.editingPosition.takeIf { it.symbol == leg.symbol }
            val timeClose = editing?.timeClose
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(timeClose?.let { "Time close ${it.utcTime} UTC · ${if (it.enabled) "on" else "off"}" } ?: "", Modifier.weight(1f), style = type.body, color = color(colors.textSecondary))
                if (timeClose == null) TextButton({ viewModel.viewModelScope.launch { viewModel.editPosition(leg.symbol) } }) { Text("Time close") }
                else TextButton({ viewModel.viewModelScope.launch { TimeCloseAction(viewModel, leg.symbol, !timeClose.enabled, timeClose.utcTime).invokeSuspend() } }, enabled = !editing.timeCloseSaving) {
                    Text(if (timeClose.enabled) "Turn off" else "Save")
                }
            }
            editing?.timeCloseError?.let { Text(it, style = type.body, color = color(colors.negative)) }
        }
        // The coin's Book/Tape card (LiquidationPanels' renderOrderSection).
        item { BookLadder.renderOrderSection(ui.opt, book, prints, Modifier, currentComposer, 0) }
        ui.search.error?.let { item { Text(it, style = type.body, color = color(colors.negative)) } }
    }
}

/**
 * The order panel of the coin shown: the side (PositionChoice), the amount and the stop; Submit
 * sends the pending order (PendingOrderCallback 20, 21), and a filled one closes the panel.
 */
@Composable
private fun OrderPanel(viewModel: CoinViewModel, ui: PositionData, pending: LegOrder?, open: MutableState<Any?>) {
    val type = AppLocals.typography.current
    val leg = ui.legs.firstOrNull { it.symbol == ui.opt } ?: PositionLeg(ui.opt, 0.0, 0.0, TERMINAL_LEVERAGE, null, 0.0, 0.0, 0.0)
    var amount by remember(ui.opt) { mutableStateOf("") }
    var stop by remember(ui.opt) { mutableStateOf("") }
    val choice = ui.details.selectedChoice?.takeIf { it.symbol == ui.opt }
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("Order ${ui.opt}", style = type.title, color = color(AppColors.current.textPrimary))
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            PositionSide.entries.forEach { side -> FilterChip(choice?.side == side, { viewModel.selectChoice(PositionChoice(ui.opt, side)) }, { Text(side.name) }) }
        }
        OutlinedTextField(amount, { amount = it; it.toDoubleOrNull()?.let { a -> PendingOrderCallback(20, viewModel, leg)(a) } }, Modifier.fillMaxWidth(), label = { Text("Amount (USD)") })
        OutlinedTextField(stop, { stop = it; viewModel.setStop(ui.opt, it.toDoubleOrNull()) }, Modifier.fillMaxWidth(), label = { Text("Stop") })
        Button({ choice?.let { PendingOrderCallback(21, viewModel, open)(it) } }, enabled = choice != null && pending?.isReady() == true && !ui.details.isSubmitting) { Text("Submit") }
        // The desk's answer to an order that did not fill (a veto's reason, a resting limit).
        ui.message?.let { Text(it, style = type.body, color = color(AppColors.current.textSecondary)) }
    }
}
