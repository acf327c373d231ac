package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The market detail route's states, its view model's coroutine bodies and the parts of its screen
// that are in no file (HeaderLambda, MarketDetailLambda, the desk sheet), written from their
// callers in MarketDetailUi and MarketViewModel.

/** The market of the detail screen (MarketViewModel.uiState). */
sealed class MarketUiState

data object MarketInfoLoading : MarketUiState()

class MarketLoaded(@JvmField val market: MarketAsset, val timestamp: Long) : MarketUiState() {
    val asset: MarketAsset get() = market
}

typealias MarketInfoLoaded = MarketLoaded

class MarketInfoError(@JvmField val error: AppError) : MarketUiState()

/** The candles of the chosen range (MarketViewModel.chartState). */
sealed class ChartState

data object ChartLoading : ChartState()

class ChartLoaded(@JvmField val points: List<Candle>) : ChartState()

class ChartError(@JvmField val error: AppError) : ChartState()

/** The chart's ranges, by candle interval (MarketViewModel.intervalFor). */
enum class ChartRange(@JvmField val label: String) { M15("15m"), H1("1h"), H4("4h"), D1("1D"), D3("3D") }

typealias ChartTimeframe = ChartRange

/** A label and a value: the day range (high, low), a change row ("7D", percent), a status (text, colour). */
class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)

/** Whether the desks of the "Trade on a desk" sheet are loaded. */
data class DeskSelection(val loading: Boolean, val error: String? = null)

data object OrderBookLoading

data object MarketStatsLoading

class PredictionBreakoutMarker

typealias MarketList = MarketsData

typealias ErrorCategory = ErrorKind

fun MarketsData.findMarket(symbol: String): MarketAsset? = markets.firstOrNull { it.symbol == symbol }

/** MarketViewModel's blocks: 1 a refresh, 2 the order book, 3 the live mids, 4 the markets of a network. */
class MarketTask<T>(private val first: Any?, private val second: Any?, private val unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> T {
    constructor(first: Any?, unused: Any?, kind: Int) : this(first, null, unused, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T = when (kind) {
        1 -> {
            val vm = first as MarketViewModel
            vm._isLoading.value = true
            try {
                vm.fetchMarketInfo()
                loadDayRange(vm)
            } finally {
                vm._isLoading.value = false
            }
            Unit as T
        }
        2 -> {
            val vm = first as MarketViewModel
            vm.appSettings.orderBook(vm._network.value, second as String).collect { vm._orderBook.value = it }
            Unit as T
        }
        3 -> {
            val vm = first as MarketViewModel
            // A HIP-3 market ("xyz:GOLD") is priced by its DEX's allMids, keyed with the prefix.
            vm.appSettings.allMids(vm._network.value, vm.market.substringBefore(':', "")).collect { update ->
                vm.connected.value = update.connected
                update.prices[vm.market]?.let { vm.livePrice.value = it }
            }
            Unit as T
        }
        else -> (first as MarketRepository).fetchMarkets(second as Network) as T
    }

    /**
     * PercentChangeLoader case 3: the daily candles give the day range (high, low of the last day)
     * and the Today/7D/30D/90D changes; a failure leaves the range and shows no changes.
     */
    private suspend fun loadDayRange(vm: MarketViewModel) {
        val response = withContext(Dispatchers.IO) { fetchCandleSeries(vm._network.value, vm.appSettings, "1d", vm.market) }
        if (response is ApiResult.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            val candles = response.value as List<Candle>
            candles.lastOrNull()?.let { vm.dayRange.value = ValuePair(it.high, it.low) }
            val closes = ArrayList(candles.map { it.close })
            vm.alerts.value = listOf("Today" to 1, "7D" to 7, "30D" to 30, "90D" to 90).map { (label, days) ->
                ValuePair(label, percentChange(days, closes))
            }
        }
    }

    private fun percentChange(index: Int, list: ArrayList<Double>): Double? {
        if (list.size <= index) return null
        val previous = list[list.size - 1 - index]
        return if (previous > 0.0) (list.last() - previous) / previous * 100.0 else null
    }
}

/** MarketViewModel's 24 (start: the market, then the chart) and 25 (the candles of a range, then their live updates). */
class MarketViewModelTask(private val vm: MarketViewModel, private val timeframe: ChartTimeframe?, private val unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    constructor(vm: MarketViewModel, unused: Any?, kind: Int) : this(vm, null, unused, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 24) {
            vm.startLoading(false)
            vm.selectTimeframe(vm._timeframe.value)
            return
        }
        val timeframe = timeframe!!
        // The chips and the chart's description show the chosen range at once.
        vm._timeframe.value = timeframe
        // A loading state is shown only when no chart is loaded or the range changed.
        if (vm.chartState.value !is ChartLoaded || vm.selectedTimeframe != timeframe) {
            vm.chartState.value = ChartLoading
        }
        val interval = vm.intervalFor(timeframe)
        val network = vm._network.value
        when (val response = withContext(Dispatchers.IO) { fetchCandleSeries(network, vm.appSettings, interval, vm.market) }) {
            is ApiResult.Success<*> -> {
                @Suppress("UNCHECKED_CAST")
                var candles = response.value as List<Candle>
                vm.selectedTimeframe = timeframe
                vm.chartState.value = ChartLoaded(candles)
                // The live candle replaces the last one of its open time, or follows it.
                vm.appSettings.candles(network, vm.market, interval).collect { candle ->
                    candles = if (candles.lastOrNull()?.time == candle.time) candles.dropLast(1) + candle else candles + candle
                    vm.chartState.value = ChartLoaded(candles)
                }
            }
            is ApiResult.Failure -> vm.chartState.value = ChartError(response.error)
            else -> Unit
        }
    }
}

/** MarketViewModel's 0: the desks for "Trade on a desk", then the favourite flag as the stored favourites change. */
class MarketStartTask(private val vm: MarketViewModel, private val unused: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = vm.deskRepository.listDesks()) {
            is ApiResult.Success -> {
                vm.desks.value = result.value
                vm.deskSelection.value = DeskSelection(loading = false)
            }
            is ApiResult.Failure -> vm.deskSelection.value = DeskSelection(loading = false, error = result.error.message)
        }
        vm.marketsLocalStore.favoritesRepo.collect { vm.favorite.value = vm.market in it }
    }
}

/** The detail screen's composables that the lowered Java calls with (arguments, composer, changed). */
object MarketDetailParts {
    /** SharedHelpers.visibilityEffect: [onVisible] while the screen is started, [onHidden] when it stops or leaves. */
    @JvmStatic
    @Composable
    fun VisibilityEffect(onVisible: () -> Any?, onHidden: () -> Any?) {
        val owner = LocalLifecycleOwner.current
        val visible by rememberUpdatedState(onVisible)
        val hidden by rememberUpdatedState(onHidden)
        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) visible()
                if (event == Lifecycle.Event.ON_STOP) hidden()
            }
            owner.lifecycle.addObserver(observer)
            onDispose {
                owner.lifecycle.removeObserver(observer)
                hidden()
            }
        }
    }

    /** TradeComposables.scaffold: the header, its action, the snackbar host and the content. */
    @JvmStatic
    @Composable
    fun Scaffold(header: Function2<Any?, Any?, Any?>, action: Function2<Any?, Any?, Any?>?, host: SnackbarHostState, content: Function3<Any?, Any?, Any?, Any?>) {
        Scaffold(
            containerColor = color(AppColors.current.background),
            topBar = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) { header.invoke(currentComposer, 0) }
                    action?.invoke(currentComposer, 0)
                }
            },
            snackbarHost = { SnackbarHost(host) },
        ) { padding -> content.invoke(padding, currentComposer, 0) }
    }

    /** HeaderLambda: back, the symbol and its category, then TradingScreenLambda arity 3 (MarketHeaderActions: the favourite star, "Create price alert"). */
    @JvmStatic
    @Composable
    fun Header(symbol: String, category: String, onBack: () -> Any?, viewModel: MarketViewModel, host: SnackbarHostState, showAlertDialog: MutableState<Boolean>, colors: AppColors, favorite: State<Boolean>) {
        IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, "Back", tint = color(colors.textPrimary)) }
        Column(Modifier.padding(end = Spacing.current.sm)) {
            Text(formatSymbolForDisplay(symbol), color = color(colors.textPrimary), style = AppLocals.typography.current.headline)
            Text(category, color = color(colors.textSecondary), style = AppLocals.typography.current.caption)
        }
        // The star and "Create price alert" (TradingScreenLambda arity 3).
        Row(verticalAlignment = Alignment.CenterVertically) { MarketHeaderActions(viewModel, host, showAlertDialog, colors, favorite).invoke(this, currentComposer, 0) }
    }

    /** ThunkInvoker 24: toggles the favourite and says so. */
    @JvmStatic
    fun toggleFavorite(viewModel: MarketViewModel, host: SnackbarHostState) {
        viewModel.viewModelScope.launch {
            val added = viewModel.toggleFavorite()
            host.showSnackbar(if (added) "Added to favorites" else "Removed from favorites")
        }
    }

    /**
     * MarketDetailLambda: the market's rows while loaded (price and day range, "Trade on a desk",
     * the chart, the changes), the loading panel, or the error with a retry.
     */
    @JvmStatic
    @Composable
    fun Content(
        padding: PaddingValues,
        viewModel: MarketViewModel,
        showDeskSheet: MutableState<Boolean>,
        market: MarketAsset?,
        livePrice: State<Double?>,
        connected: State<Boolean>,
        chartState: State<ChartState>,
        chartRange: State<ChartRange>,
        dayRange: State<ValuePair?>,
        alerts: State<List<ValuePair>>,
        uiState: State<Any>,
    ) {
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(Spacing.current.sm)) {
            val state = uiState.value
            when {
                market != null -> {
                    MarketDetailUi.MarketRowContent(market, livePrice.value, connected.value, dayRange.value, currentComposer, 0)
                    // Its button takes weight(1) (ButtonContent2), which needs a height to share: the column takes its content's.
                    MarketDetailUi.TradeButtonSectionLabel(market, { showDeskSheet.value = true }, Modifier.padding(horizontal = Spacing.current.md).height(IntrinsicSize.Max), currentComposer, 0)
                    MarketDetailUi.TradeButtonSection(market, chartState.value, chartRange.value, { r: ChartRange -> viewModel.selectTimeframe(r) }, alerts.value, viewModel, currentComposer, 0)
                    // The market card, captioned with the network (and a HIP-3 market's DEX) its data comes from.
                    MarketDetailUi.MarketDataSection(market, viewModel.network.value.label + (if (market.hasDex()) ", HIP-3 " + market.dex else ""), currentComposer, 0)
                }
                state is MarketInfoError -> MarketDetailUi.RetryableBanner(state.error.message, { viewModel.startLoading(true) }, currentComposer, 0)
                else -> MarketDetailUi.StatsPanel(currentComposer, 0)
            }
        }
    }

    /** The "Trade on a desk" sheet: the desks to open this market on; a tap opens that desk. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun DeskSheet(market: MarketAsset, selection: DeskSelection, desks: List<Desk>, onSelect: (Desk) -> Any?, onDismiss: () -> Any?) {
        val colors = AppColors.current
        ModalBottomSheet({ onDismiss() }, containerColor = color(colors.surface)) {
            Column(Modifier.padding(Spacing.current.md)) {
                Text("Trade ${formatSymbolForDisplay(market.symbol)} on a desk", color = color(colors.textPrimary), style = AppLocals.typography.current.headline)
                when {
                    selection.loading -> Text("Loading desks…", color = color(colors.textSecondary))
                    selection.error != null -> Text(selection.error, color = color(colors.negative))
                    desks.isEmpty() -> Text("No desks yet.", color = color(colors.textSecondary))
                }
                for (desk in desks) {
                    Text(
                        desk.name,
                        Modifier.fillMaxWidth().clickable { onSelect(desk) }.padding(vertical = Spacing.current.sm),
                        color = color(colors.textPrimary),
                    )
                }
            }
        }
    }

    /** ScreenLambda 17: creates the alert, closes the dialog and says how it went. */
    @JvmStatic
    fun createAlert(viewModel: MarketViewModel, host: SnackbarHostState, showAlertDialog: MutableState<Boolean>, kind: AlertKind, price: Double) {
        viewModel.viewModelScope.launch {
            val error = viewModel.createAlert(kind, price)
            if (error == null) showAlertDialog.value = false
            host.showSnackbar(error ?: "Alert created")
        }
    }

    @JvmStatic
    @Composable
    fun AlertConfirm(onCreate: (Any?, Any?) -> Any?, condition: MutableState<AlertKind>, target: Double?, valid: Boolean) {
        TextButton({ onCreate(condition.value, target) }, enabled = valid) { Text("Create") }
    }

    /** The alert's form: the current price, above or below, and the target price. */
    @JvmStatic
    @Composable
    fun AlertForm(symbol: String, condition: MutableState<AlertKind>, currentPrice: Double?, priceText: MutableState<String>) {
        val colors = AppColors.current
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.current.sm)) {
            Text(
                formatSymbolForDisplay(symbol) + (currentPrice?.let { " · now " + String.format(java.util.Locale.US, "%,.2f", it) } ?: ""),
                color = color(colors.textSecondary),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.current.sm)) {
                for ((kind, label) in listOf(AlertKind.PRICE_ABOVE to "Above", AlertKind.PRICE_BELOW to "Below")) {
                    FilterChip(condition.value == kind, { condition.value = kind }, { Text(label) })
                }
            }
            OutlinedTextField(
                priceText.value, { priceText.value = it }, label = { Text("Target price") }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
        }
    }

    @JvmStatic
    @Composable
    fun Dialog(onDismiss: () -> Any?, title: String, confirm: Function2<Any?, Any?, Any?>?, content: Function2<Any?, Any?, Any?>) {
        // The window takes the screen's width (as ModalDialog.dialog's): its text field would not settle in a wrapping window.
        AlertDialog(
            { onDismiss() },
            confirmButton = { confirm?.invoke(currentComposer, 0) },
            modifier = Modifier.padding(horizontal = 16.dp),
            dismissButton = { TextButton({ onDismiss() }) { Text("Cancel") } },
            title = { Text(title) },
            text = { content.invoke(currentComposer, 0) },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        )
    }

    @JvmStatic
    @Composable
    fun Pill(text: String, tint: Color2?, background: Color2?) {
        val colors = AppColors.current
        Text(
            text,
            Modifier.background(color(background?.value ?: colors.surfaceAlt).copy(alpha = 0.15f), RoundedCornerShape(50))
                .padding(horizontal = Spacing.current.sm, vertical = 2.dp),
            color = color(tint?.value ?: colors.textSecondary),
            style = AppLocals.typography.current.caption,
        )
    }

    /** The chart's error (with a retry) or empty message. */
    @JvmStatic
    @Composable
    fun Message(text: String, onRetry: (() -> Any?)?) {
        EmptyView(text, Modifier, action = onRetry?.let { retry -> { TextButton({ retry() }) { Text("Retry") } } })
    }

    @JvmStatic
    @Composable
    fun PriceText(price: Double, size: Int, weight: FontWeight?, dimmed: Boolean) {
        val colors = AppColors.current
        Text(String.format(java.util.Locale.US, "%,.2f", price), color = color(if (dimmed) colors.textSecondary else colors.textPrimary), fontSize = size.sp, fontWeight = weight)
    }

    /** CommonComposables.EmptyState: the chart's empty state. */
    @JvmStatic
    @Composable
    fun EmptyState(title: String, message: String?) {
        EmptyView(title, Modifier, message)
    }

    /** A short note under the market's sections. */
    @JvmStatic
    @Composable
    fun Note(text: String) {
        Text(text, Modifier.padding(Spacing.current.md), color = color(AppColors.current.textSecondary), style = AppLocals.typography.current.caption)
    }
}

/** The interval chips above the price chart (TradingDeskUi.CandleChartSection). */
object ChipComponents {
    @JvmStatic
    @Composable
    fun StatusChips(items: List<Any?>, selected: Any?, onSelect: (Any?) -> Any?, label: (Any?) -> Any?, modifier: Modifier, leading: Any?, compact: Boolean = false) {
        Row(modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(Spacing.current.xs)) {
            for (item in items) {
                FilterChip(item == selected, { onSelect(item) }, { Text(label(item).toString()) })
            }
        }
    }
}

/** 1: reveals the chart (the 320 ms fade runs on the revealed flag). */
class RevealEffect(private val kind: Int, private val unused: Any?, private val revealed: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        revealed.value = true
    }
}

/** 5: the chart's spoken description. */
class ContentDescriptionSetter(private val description: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}

interface PointerInputEventHandler : suspend (PointerInputScope) -> Unit

/** 1: the chart's touch: the pressed position while a finger is down, else null. */
class ChartPointerHandler(private val touch: MutableState<Any?>, private val kind: Int) : PointerInputEventHandler {
    override suspend fun invoke(scope: PointerInputScope) {
        // New candles restart this handler mid-press; each event sets the touch from its pointer,
        // so a press that goes on across a restart is still followed and its release still clears it.
        scope.awaitPointerEventScope {
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull() ?: continue
                touch.value = if (change.pressed) change.position else null
            }
        }
    }
}

object PointerInputs {
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier =
        modifier.pointerInput(key) { handler.invoke(this) }
}
