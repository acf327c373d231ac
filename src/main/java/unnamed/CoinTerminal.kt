package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// The types and members that CoinViewModel (the desk terminal's view model) calls and no
// file holds, written from its calls: the terminal's state (PositionData, SearchState), its
// repository (TradeRepository, over QuararioRepository and the market data) and the market-data
// reads it makes on its AppSettings (HlMarketDataSource).

/** The terminal's state (CoinViewModel.uiState); `opt` the coin shown, `price` the one asked for. */
data class PositionData(
    val loading: Boolean,
    val message: String?,
    val error: String?,
    @JvmField val desk: Desk?,
    val legs: List<PositionLeg>,
    val after: List<Candle>,
    val opt: String,
    val price: String?,
    @JvmField val interval: String,
    val history: List<Candle>,
    @JvmField val hasPrices: Boolean,
    @JvmField val markPrices: Map<String, Double>,
    @JvmField val hasLookup: Boolean,
    val selectedPrice: Double?,
    @JvmField val rows: List<Proposal>,
    @JvmField val lookup: Map<String, Double>,
    val streaming: Boolean,
    val updatedAt: Long,
    val user: CoinAccount?,
    val trader: MarketLayout?,
    val stored: Double?,
    val search: SearchState,
    @JvmField val extraSymbol: String?,
    val take: DayStats = DayStats(),
    val editingPosition: EditingPosition = EditingPosition(),
    @JvmField val details: PositionDetails = PositionDetails(),
) {
    /** The chart's candles: the fetched history with the live ones over it, by time. */
    @JvmField val prices: List<Candle> = mergedCandles(history, after)

    /** The coin shown, as the coin chart (TerminalLambda) reads it. */
    @JvmField val selectedSymbol = opt

    fun legs() = legs

    fun positions() = legs
}

/** The last merge of a history and its live candles, kept for the copies that change neither (a mid's update). */
private val lastMerge = java.util.concurrent.atomic.AtomicReference<Triple<List<Candle>, List<Candle>, List<Candle>>?>()

private fun mergedCandles(history: List<Candle>, after: List<Candle>): List<Candle> {
    lastMerge.get()?.let { (h, a, merged) -> if (h === history && a === after) return merged }
    return (history.associateBy { it.time } + after.associateBy { it.time }).values.sortedBy { it.time }
        .also { lastMerge.set(Triple(history, after, it)) }
}

/** The desk lookup's state (CoinViewModel.search / lookup). */
data class SearchState(
    val query: String?,
    val error: String?,
    val active: Boolean,
    val hint: String?,
    val warning: String?,
    val loading: Boolean,
    val found: Boolean,
    val address: String?,
    val deskId: String?,
    val mainnet: Boolean,
    val live: Boolean,
    val note: String?,
)

/** The position whose time close the terminal edits (TimeCloseAction). */
data class EditingPosition(val symbol: String? = null, val timeClose: TimeClose? = null, val timeCloseSaving: Boolean = false, val timeCloseError: String? = null)

/**
 * The terminal's account figures (`summary`, the liquidation-distance card) and its pending order
 * (PendingOrderCallback): read-only while the desk is locked.
 */
data class PositionDetails(
    @JvmField val summary: Price? = null,
    val isReadOnly: Boolean = false,
    val pendingOrder: LegOrder? = null,
    val selectedChoice: PositionChoice? = null,
    val isSubmitting: Boolean = false,
)

/** The desk account's margin usage (its margin ratio), from which the liquidation buffer is read. */
class Price(@JvmField val marginUsage: Double?)

/** An order the terminal is filling in for [symbol]: its amount in USD and its protective stop. */
data class LegOrder(val symbol: String, val amount: Double = 0.0, val stop: Double? = null) {
    fun isReady() = amount > 0.0 && (stop ?: 0.0) > 0.0
}

/** The side the order is for, on the coin shown. */
data class PositionChoice(val symbol: String, val side: PositionSide)

/** PendingOrderCallback 20: the order's amount for [symbol] (a new order where none is for it). */
class AmountUpdateTask(private val vm: CoinViewModel, private val symbol: String, private val amount: Double, private val unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.editOrder(symbol) { it.copy(amount = amount) }
}

/** Changes the pending order for [symbol] (a new order where none is for it). */
private fun CoinViewModel.editOrder(symbol: String, change: (LegOrder) -> LegOrder) = state.update {
    val order = it.details.pendingOrder?.takeIf { o -> o.symbol == symbol } ?: LegOrder(symbol)
    it.copy(details = it.details.copy(pendingOrder = change(order)))
}

/** The terminal's orders are sent unlevered. */
const val TERMINAL_LEVERAGE = 1.0

/**
 * PendingOrderCallback 21 (kind 7): sends the pending order for [choice] as a market order of the
 * desk; a filled one closes the sheet and reloads the desk, any other answer is the message.
 */
class ViewModelTask(private val vm: CoinViewModel, private val choice: PositionChoice, private val dismiss: () -> Unit, private val unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val order = vm.state.value.details.pendingOrder ?: return
        vm.state.update { it.copy(details = it.details.copy(isSubmitting = true)) }
        val draft = ManualOrderDraft(order.symbol, choice.side, order.amount, TERMINAL_LEVERAGE, order.stop ?: 0.0, OrderType.MARKET, null, null, null)
        val (filled, message) = when (val result = vm.repository.quarario.submitManualOrder(vm.symbol, draft)) {
            is ApiResult.Success -> result.value.executed to result.value.reason
            is ApiResult.Failure -> false to result.error.message
        }
        vm.state.update {
            it.copy(message = message, details = it.details.copy(isSubmitting = false, pendingOrder = it.details.pendingOrder.takeUnless { filled }))
        }
        if (filled) {
            dismiss()
            vm.runScope()
        }
    }
}

/** The side tapped in the order panel. */
fun CoinViewModel.selectChoice(choice: PositionChoice) = state.update { it.copy(details = it.details.copy(selectedChoice = choice)) }

/** The pending order's stop for [symbol] (a new order where none is for it). */
fun CoinViewModel.setStop(symbol: String, stop: Double?) = editOrder(symbol) { it.copy(stop = stop) }

fun scopeOf(viewModel: androidx.lifecycle.ViewModel): CoroutineScope = viewModel.viewModelScope

/** A position's time close: on or off, at a UTC time ("HH:MM"). */
data class TimeClose(val enabled: Boolean, val utcTime: String)

/** The outcome of a desk request that RequestSuspendLambda sends through TradeRepository. */
sealed class PlaceOrderCoroutine<out T> {
    data class Success<out T>(val value: T) : PlaceOrderCoroutine<T>()
    data class Failure(val error: AppError) : PlaceOrderCoroutine<Nothing>()
}

private fun <T> ApiResult<T>.placed(): PlaceOrderCoroutine<T> = when (this) {
    is ApiResult.Success -> PlaceOrderCoroutine.Success(value)
    is ApiResult.Failure -> PlaceOrderCoroutine.Failure(error)
}

/** The day's volume of the coin shown. */
data class DayStats(val volume: Double = 0.0)

/** A market's day figures: the previous day's price and the day's volume (`stored`). */
data class DayTicker(val prevDayPx: Double?, val stored: Double?)

/** The market universe of a network (CoinViewModel's `trader`). */
data class MarketLayout(val network: Network, val universe: List<String>)

/** An account's position as its clearinghouse state gives it. */
data class CoinPosition(val coin: String, val size: Double, val entry: Double, val mark: Double? = null)

/** An account (CoinViewModel's `user`). */
data class CoinAccount(val positions: List<CoinPosition>, val equity: Double, val network: Network)

/** A clearinghouse state as read (fetchAccount): positions, the mids to mark them at, the equity. */
data class AccountFetch(val mults: Map<String, Double>, val account: List<CoinPosition>?, val equity: Double, val network: Network) {
    fun mult(mults: Map<String, Double>, positions: List<CoinPosition>) = positions.map { p -> p.copy(mark = mults[p.coin] ?: p.mark) }
    fun num(positions: List<CoinPosition>, equity: Double) = CoinAccount(positions, equity, network)
}

/** fetchData's request: an account address on a network. */
data class FetchRequest(val addr: String, val net: Network)

typealias FetchCallback = () -> Unit

/** A desk found by id, with its account (findUser); `address` is the desk's id. */
data class DeskWallet(val address: String, val account: DeskAccount?)

/** A desk with its account and proposals (findPrep). */
data class DeskBundle(val desk: Desk, val account: DeskAccount?, val proposals: List<Proposal>)

private fun <T> ApiResult<T>.valueOrNull(): T? = (this as? ApiResult.Success)?.value

/** The terminal's repository: desks from the backend, markets and candles from the market data. */
class TradeRepository(val quarario: QuararioRepository, private val markets: MarketRepository, private val source: HlMarketDataSource) {
    suspend fun findPrep(query: String, network: Network): DeskBundle? {
        val desk = quarario.getDesk(query).valueOrNull() ?: return null
        return DeskBundle(desk, quarario.getDeskAccount(query).valueOrNull(), quarario.getDeskProposals(query).valueOrNull().orEmpty())
    }

    suspend fun findUser(query: String, network: Network): DeskWallet = when (val account = quarario.getDeskAccount(query)) {
        is ApiResult.Success -> DeskWallet(query, account.value)
        is ApiResult.Failure -> throw IllegalStateException(account.error.message)
    }

    suspend fun opt(address: String, network: Network): Desk? = quarario.getDesk(address).valueOrNull()

    suspend fun layout(network: Network): MarketLayout? =
        markets.fetchMarkets(network).valueOrNull()?.let { data -> MarketLayout(network, data.markets.map { it.symbol }) }

    suspend fun candles(coin: String, interval: String, network: Network): List<Candle> =
        (fetchCandleSeries(network, source, interval, coin) as ApiResult<*>).valueOrNull()?.let { (it as List<*>).filterIsInstance<Candle>() }.orEmpty()

    suspend fun setPositionTimeClose(id: String, symbol: String, enabled: Boolean, utcTime: String?) = quarario.setPositionTimeClose(id, symbol, enabled, utcTime)

    suspend fun flattenDesk(id: String) = quarario.flattenDesk(id).placed()

    suspend fun runDeskProposal(id: String) = quarario.runDeskProposal(id).placed()

    /** The live candles of [coin], the latest 500 by time. */
    fun init(coin: String, interval: String, network: Network): Flow<List<Candle>> =
        source.candles(network, coin, interval).runningFold(emptyList()) { bars, c -> (bars.filter { it.time != c.time } + c).takeLast(500) }
}

/** CoinViewModel's start: the market universe of the default network, then the first refresh. */
suspend fun CoinViewModel.sessionRefresh(source: AppSettings, state: MutableStateFlow<PositionData>, repository: TradeRepository) {
    val layout = repository.layout(getNetwork())
    state.update { it.copy(loading = false, trader = layout ?: it.trader) }
    refresh()
}

/** A desk request's answer as the terminal's message (RequestSuspendLambda). */
fun CoinViewModel.setQuery(message: String?) = state.update { it.copy(message = message) }

/** A time close's answer as the terminal's message (TimeCloseAction). */
fun CoinViewModel.saveMessage(message: String?) = setQuery(message)

/** After a desk request: the desk, its positions and proposals again, and the chart's refresh. */
fun CoinViewModel.runScope() {
    lookup(symbol)
    refresh()
}

/** A time close's first offer: this hour tomorrow, UTC. */
private fun nextDayHour() = java.time.Instant.now().plus(1, java.time.temporal.ChronoUnit.DAYS).truncatedTo(java.time.temporal.ChronoUnit.HOURS).toString()

/** Opens [symbol]'s time close for editing, as the desk holds it (else offering nextDayHour). */
suspend fun CoinViewModel.editPosition(symbol: String) {
    val modify = (repository.quarario.getPositionModifyState(this.symbol, symbol) as? ApiResult.Success)?.value
    state.update { it.copy(editingPosition = EditingPosition(symbol, modify?.let { m -> TimeClose(m.timeCloseEnabled, m.timeCloseUtc.ifBlank { nextDayHour() }) })) }
}

/** A found desk with its account and proposals into the state. */
fun applyBundle(bundle: DeskBundle, state: MutableStateFlow<PositionData>) = state.update {
    it.copy(desk = bundle.desk, legs = bundle.account?.positions.orEmpty(), rows = bundle.proposals, search = it.search.copy(found = true, deskId = bundle.desk.id),
        details = it.details.copy(summary = Price(bundle.account?.account?.marginRatio), isReadOnly = bundle.desk.lockReason != null))
}

/** A desk found through its account into the state. */
fun applyAccount(wallet: DeskWallet, desk: Desk?, state: MutableStateFlow<PositionData>) = state.update {
    it.copy(desk = desk ?: it.desk, legs = wallet.account?.positions.orEmpty(), search = it.search.copy(found = desk != null, address = wallet.address, deskId = desk?.id),
        details = it.details.copy(summary = Price(wallet.account?.account?.marginRatio), isReadOnly = (desk ?: it.desk)?.lockReason != null))
}

/** [address]'s clearinghouse state on [network], or null where there is none. */
fun AppSettings.fetchAccount(address: String, network: Network): AccountFetch? {
    val body = MarketRepository(client).postInfoRequest(network, """{"type":"clearinghouseState","user":"$address"}""").valueOrNull() ?: return null
    return runCatching {
        val root = json.parseToJsonElement(body).jsonObject
        val positions = root["assetPositions"]!!.jsonArray.map { entry ->
            val p = entry.jsonObject["position"]!!.jsonObject
            val size = p["szi"]!!.jsonPrimitive.double
            CoinPosition(p["coin"]!!.jsonPrimitive.content, size, p["entryPx"]!!.jsonPrimitive.double, p["positionValue"]?.jsonPrimitive?.double?.div(kotlin.math.abs(size)))
        }
        AccountFetch(emptyMap(), positions, root["marginSummary"]!!.jsonObject["accountValue"]!!.jsonPrimitive.double, network)
    }.getOrNull()
}

/** The mids of the DEXes in [dexes] ("" the main one) into the state's prices while collected. */
suspend fun AppSettings.tryFetch(network: Network, dexes: Set<String>, state: MutableStateFlow<PositionData>) =
    merge(*dexes.map { allMids(network, it) }.toTypedArray()).collect { update ->
        // The chart's live price (lookup) and the marks of the liquidation distances (markPrices).
        state.update { it.copy(hasLookup = update.connected || it.hasLookup, lookup = it.lookup + update.prices, markPrices = it.markPrices + update.prices) }
    }

/** [coin]'s day figures from the market directory, once. */
fun AppSettings.incrementAndGetCurrentUsers(coin: String, network: Network): Flow<DayTicker> = flow {
    val asset = MarketRepository(client).fetchMarkets(network).valueOrNull()?.markets?.firstOrNull { it.symbol == coin }
    if (asset != null) emit(DayTicker(asset.prevDayPx, asset.dayVlmUsd))
}

/** [coin]'s day volume from its live daily candle. */
fun AppSettings.incrementAndGetDebugInfo(coin: String, network: Network): Flow<DayTicker?> =
    candles(network, coin, "1d").map { DayTicker(null, it.volume) }.filterNotNull()
