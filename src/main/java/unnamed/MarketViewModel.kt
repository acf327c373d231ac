/*
 * Backs a single market's detail screen as a set of state flows, each written through a
 * private-style underscore field and read through a read-only view. The constructor starts two
 * tasks, and the screen then drives loading, chart timeframe, order book, live mids, favourites
 * and alerts through the public methods. fetchMarketInfo loads the market list on the IO
 * dispatcher, picks this market out of it, and never replaces an already loaded market with an
 * error. Each long-running task is held in a Job field so a new start can cancel or skip the old
 * one, and onCleared cancels the order book, polling and chart jobs.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("DuplicatedCode")
class MarketViewModel(
    val market: String,
    val marketRepository: MarketRepository,
    val marketsLocalStore: MarketsLocalStore,
    val appSettings: AppSettings,
    val alertRepository: AlertRepository,
    val navApi: ApiClient,
    val deskRepository: QuararioRepository,
) : ViewModel() {
  /**
   * Paired with orderBookSymbol: subscribeOrderBook compares both to decide whether a running
   * subscription can be kept.
   */
  var orderBookJob: Job? = null
  var orderBookSymbol: String? = null
  var pollingJob: Job? = null
  var chartJob: Job? = null
  var selectedTimeframe: ChartTimeframe? = null
  /**
   * Set by the first startLoading call, so later unforced calls return without launching anything.
   */
  var loadStarted: Boolean = false

  val _network = MutableStateFlow(Network.MAINNET)
  val network: StateFlow<Network> = _network.asStateFlow()

  /**
   * Holds one of MarketInfoLoading, MarketInfoLoaded or MarketInfoError, which is why it is typed
   * Any.
   */
  val _market = MutableStateFlow<Any>(MarketInfoLoading)
  val marketInfo: StateFlow<Any> = _market.asStateFlow()

  val _orderBook = MutableStateFlow<Any>(OrderBookLoading)
  val orderBook: StateFlow<Any> = _orderBook.asStateFlow()

  val _timeframe = MutableStateFlow(ChartTimeframe.H4)

  val _error = MutableStateFlow<AppError?>(null)
  val error: StateFlow<AppError?> = _error.asStateFlow()

  val _isLoading = MutableStateFlow(true)
  val isLoading = _isLoading.asStateFlow()

  val _chart = MutableStateFlow<List<PredictionBreakoutMarker>>(emptyList())
  val chart: StateFlow<List<PredictionBreakoutMarker>> = _chart.asStateFlow()

  val _selected = MutableStateFlow<PredictionBreakoutMarker?>(null)
  val selected: StateFlow<PredictionBreakoutMarker?> = _selected.asStateFlow()

  val _stats = MutableStateFlow<Any>(MarketStatsLoading)
  val stats: StateFlow<Any> = _stats.asStateFlow()

  val _tradeError = MutableStateFlow<AppError?>(null)
  val tradeError: StateFlow<AppError?> = _tradeError.asStateFlow()

  val _isSubmitting = MutableStateFlow(false)
  val isSubmitting: StateFlow<Boolean> = _isSubmitting.asStateFlow()

  // The detail screen's states (UiUtils.MarketDetailScreen): the market, its candles and range, the
  // live mid and connection, the day range, the Today/7D/30D/90D changes, the desks, the favourite.
  @JvmField val uiState: StateFlow<Any> = marketInfo
  @JvmField val chartState = MutableStateFlow<ChartState>(ChartLoading)
  /**
   * A read-only view of _timeframe, so the range starts at H4.
   */
  @JvmField val chartRange: StateFlow<ChartRange> = _timeframe.asStateFlow()
  @JvmField val livePrice = MutableStateFlow<Double?>(null)
  @JvmField val refreshing: StateFlow<Boolean> = isLoading
  @JvmField val dayRange = MutableStateFlow<ValuePair?>(null)
  @JvmField val connected = MutableStateFlow(false)
  @JvmField val alerts = MutableStateFlow<List<ValuePair>>(emptyList())
  @JvmField val desks = MutableStateFlow<List<Desk>>(emptyList())
  @JvmField val deskSelection = MutableStateFlow(DeskSelection(loading = true))
  @JvmField val favorite = MutableStateFlow(false)
  var symbolJob: Job? = null

  /** ReceiverActionRunner 17: the live mids follow the screen while it is shown. */
  fun onVisible() {
    val job = symbolJob
    // Relaunches only when there is no job or the old one has ended, so repeated onVisible calls
    // never run two tasks at once.
    if (job == null || !job.isActive) {
      symbolJob = viewModelScope.launch(block = MarketTask(this, null, 3))
    }
  }

  /** ReceiverActionRunner 18. */
  fun onHidden() {
    symbolJob?.cancel()
    // Clearing the field as well as cancelling lets the next onVisible start a new task.
    symbolJob = null
  }

  /** ThunkInvoker 24: the star adds the market to the stored favourites or takes it out; true when added. */
  suspend fun toggleFavorite(): Boolean {
    // first() reads the stored list once. For example, with [A, B] stored and market B, add is
    // false and [A] is saved.
    val list = marketsLocalStore.favoritesRepo.first()
    val add = market !in list
    marketsLocalStore.saveFavorites(if (add) list + market else list - market)
    return add
  }

  /** The create-alert dialog: a price alert on this market through AlertRepository; the error text, or null once created. */
  suspend fun createAlert(kind: AlertKind, price: Double): String? =
      when (val result = alertRepository.createAlert(kind, price, market, null)) {
        is ApiResult.Success -> null
        is ApiResult.Failure -> result.error.message
      }

  init {
    viewModelScope.launch(block = MarketViewModelTask(this, null, 24))
    viewModelScope.launch(block = MarketStartTask(this, null, 0))
  }

  suspend fun fetchMarketInfo() {
    val currentNetwork = _network.value
    // Runs the fetch on Dispatchers.IO for the network read at call time and casts the result so
    // the when below can match success or failure.
    val result = withContext(Dispatchers.IO, MarketTask<Any?>(marketRepository, currentNetwork, null, 4)) as ApiResult<*>
    when (result) {
      is ApiSuccess -> {
        val markets = result.value as MarketList
        val info = markets.findMarket(market)
        // On a match, the loaded state records the list's timestamp. If an order book subscription
        // is running, subscribeOrderBook is called again, and it only restarts when the symbol
        // changed.
        if (info != null) {
          _market.value = MarketInfoLoaded(info, markets.timestamp)
          val job = orderBookJob
          if (job != null && job.isActive) {
            subscribeOrderBook()
          }
        } else if (_market.value !is MarketInfoLoaded) {
          val message = "This market is not listed on ${_network.value.label}."
          _market.value = MarketInfoError(AppError(ErrorCategory.NOT_FOUND, message))
        }
      }
      is ApiFailure -> {
        // Failures follow the same rule: a loaded market is never replaced by an error.
        if (_market.value !is MarketInfoLoaded) {
          _market.value = MarketInfoError(result.error)
        }
      }
    }
  }

  /**
   * Maps each timeframe to an interval string. D3 shares "1d" with D1, so both request the same
   * interval.
   */
  fun intervalFor(timeframe: ChartTimeframe): String =
      when (timeframe) {
        ChartTimeframe.H1 -> "1h"
        ChartTimeframe.H4 -> "4h"
        ChartTimeframe.D1 -> "1d"
        ChartTimeframe.D3 -> "1d"
        ChartTimeframe.M15 -> "15m"
      }

  fun selectTimeframe(timeframe: ChartTimeframe) {
    // Cancelling first means a task for an earlier selection cannot finish after a later one.
    chartJob?.cancel()
    chartJob = viewModelScope.launch(block = MarketViewModelTask(this, timeframe, null, 25))
  }

  /** Starts loading once; a forced call starts it again. */
  fun startLoading(force: Boolean) {
    if (loadStarted && !force) {
      return
    }
    loadStarted = true
    viewModelScope.launch(block = MarketTask(this, null, 1))
  }

  /** (Re)subscribes to the order book unless a subscription for the same symbol is still running. */
  fun subscribeOrderBook() {
    val loaded = _market.value as? MarketInfoLoaded
    val symbol = loaded?.asset?.symbol ?: ""
    val job = orderBookJob
    // With an active job for "BTC" and the same symbol again, the call returns without doing
    // anything. A different symbol, or a finished job, falls through to a restart.
    if (job != null && job.isActive && orderBookSymbol == symbol) {
      return
    }
    // The old job is cancelled before the new symbol is recorded, so orderBookSymbol always names
    // the job stored in orderBookJob.
    orderBookJob?.cancel()
    orderBookSymbol = symbol
    orderBookJob = viewModelScope.launch(block = MarketTask(this, symbol, null, 2))
  }

  /**
   * viewModelScope itself is cancelled when the ViewModel is cleared. These calls cancel the three
   * stored jobs explicitly.
   */
  override fun onCleared() {
    orderBookJob?.cancel()
    pollingJob?.cancel()
    chartJob?.cancel()
  }
}
