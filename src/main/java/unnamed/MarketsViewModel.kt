package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class MarketsViewModel(
    private val repository: MarketRepository,
    private val settings: AppSettings,
    private val dependencies: AppDependencies,
    private val apiClient: ApiClient,
    private val localStore: MarketsLocalStore,
) : ViewModel() {

    private val _network = MutableStateFlow(Network.MAINNET)
    val network: StateFlow<Network> = _network.asStateFlow()

    private val _markets = MutableStateFlow<MarketsState>(MarketsState.Loading)
    val markets: StateFlow<MarketsState> = _markets.asStateFlow()

    private val _isOrdering = MutableStateFlow(false)
    val isOrdering: StateFlow<Boolean> = _isOrdering.asStateFlow()

    private val _balance = MutableStateFlow<List<Balance>>(emptyList())
    val balance: StateFlow<List<Balance>> = _balance.asStateFlow()

    private val _isExpanded = MutableStateFlow(true)
    val isExpanded: StateFlow<Boolean> = _isExpanded.asStateFlow()

    private val _lastUpdated = MutableStateFlow(0L)
    val lastUpdated: StateFlow<Long> = _lastUpdated.asStateFlow()

    /**
     * Eagerly starts collecting when the view model is created, so prices are cached before any
     * screen subscribes; the value is an empty map until the first emission.
     */
    val lastPrices = dependencies.lastPrices.stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())
    val markPrices = dependencies.markPrices.stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    val selectedTab = MutableStateFlow(1)
    val priceInput = MutableStateFlow(InputField(3))
    val sizeInput = MutableStateFlow(InputField(3))

    init {
        // Created but never stored.
        MutableStateFlow(InputField(2))
    }

    private val _positions = MutableStateFlow<List<Position>>(emptyList())
    val positions: StateFlow<List<Position>> = _positions.asStateFlow()

    private val _orderState = MutableStateFlow<OrderState>(OrderState.Idle)
    val orderState: StateFlow<OrderState> = _orderState.asStateFlow()

    val orderMode = MutableStateFlow(OrderMode.NORMAL)
    val orderDraft = MutableStateFlow(OrderDraft())

    private val _pendingOrder = MutableStateFlow<PendingOrder?>(null)
    val pendingOrder: StateFlow<PendingOrder?> = _pendingOrder.asStateFlow()

    /**
     * Handles are kept so each job can be replaced or cancelled; onCleared cancels all four.
     */
    private var deskJob: Job? = null
    private var marketsJob: Job? = null
    private var orderJob: Job? = null
    private var refreshJob: Job? = null

    // Track the symbol set being polled so we only restart when it actually changes.
    private var polledNetwork: Network? = null
    /**
     * Compared against in updateWatchlist to decide whether the running stream already covers the
     * current network and symbols.
     */
    private var polledSymbols: Set<String> = emptySet()

    /**
     * This must stay below the _balance and _positions declarations. Initializers run in textual
     * order, and the collector may write to those flows straight away.
     */
    init {
        observePortfolio()
    }

    /**
     * Observe the computed Portfolio flow from the repository.
     * Splits it into balance + positions.
     */
    private fun observePortfolio() {
        viewModelScope.launch {
            repository.portfolio.collect { portfolio ->
                _balance.value = portfolio.balance
                _positions.value = portfolio.positions
            }
        }
    }

    /**
     * Fetches the markets for the current network; a failure keeps markets that were already loaded.
     */
    private suspend fun loadMarkets() {
        // The network is read once, before the fetch, so the request targets the network current
        // at call time.
        val network = _network.value
        val result = withContext(Dispatchers.IO) { repository.fetchMarkets(network) }
        // A result for a network that is no longer selected is dropped.
        if (network != _network.value) return
        when (result) {
            is ApiResult.Success -> {
                val data = result.value
                _markets.value = MarketsState.Loaded(data)
                _lastUpdated.value = data.timestamp
                // This only refreshes an active stream. updateWatchlist restarts it only if the
                // loaded symbols changed the set.
                if (marketsJob?.isActive == true) {
                    updateWatchlist()
                }
                // At most one price refresh runs at a time; further successes while it is active
                // start no new one.
                if (refreshJob?.isActive != true) {
                    refreshJob = viewModelScope.launch { dependencies.refreshPrices(data) }
                }
            }
            is ApiResult.Failure -> {
                // Error is shown only when nothing has loaded yet; otherwise the earlier data
                // stays visible.
                if (_markets.value !is MarketsState.Loaded) {
                    _markets.value = MarketsState.Error(result.error)
                }
            }
        }
    }

    /** The favourites as MarketsLocalStore keeps them across restarts; each change is written there. */
    val favorites: StateFlow<List<String>> = localStore.favoritesRepo.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val favoritesMutex = Mutex()

    /** Writes [change] of the stored list, one change at a time, so that none is lost. */
    private suspend fun changeFavorites(change: (List<String>) -> List<String>) =
        favoritesMutex.withLock { localStore.saveFavorites(change(localStore.favoritesRepo.first())) }

    /** Adds the selected symbols that are not favourites yet, in their order. */
    suspend fun addToFavorites(symbols: List<*>) = changeFavorites { (it + symbols.filterIsInstance<String>()).distinct() }

    suspend fun removeFavorite(symbol: String) = changeFavorites { it - symbol }

    /** Puts [symbol] back at [index] (or last, if the list has shrunk since). */
    fun restoreFavorite(symbol: String, index: Int) {
        viewModelScope.launch {
            changeFavorites { stored ->
                val list = stored - symbol
                list.toMutableList().apply { add(index.coerceIn(0, list.size), symbol) }
            }
        }
    }

    fun moveFavorite(symbol: String, index: Int) = restoreFavorite(symbol, index)

    fun refresh() {
        viewModelScope.launch { loadMarkets() }
    }

    fun load() = refresh() // MarketScreens' name

    fun openMarket(symbol: String) {
        viewModelScope.launch { repository.openMarket(symbol) }
    }

    /**
     * Places an order unless one is already in progress; [force] skips that check.
     */
    fun placeOrder(force: Boolean) {
        val state = _orderState.value
        // Preparing and Submitting both count as in progress.
        if (!force && (state is OrderState.Preparing || state is OrderState.Submitting)) return

        val data = (_markets.value as? MarketsState.Loaded)?.data
        if (data != null) {
            // The earlier order job is cancelled, so only the latest launch writes orderState.
            orderJob?.cancel()
            orderJob = viewModelScope.launch {
                _orderState.value = repository.placeOrder(data)
            }
            return
        }
        // Without loaded markets, nothing is launched and the order fails at once.
        _orderState.value = OrderState.Failed("Markets have not loaded yet.")
    }

    fun setNetwork(network: Network) {
        // Selecting the same network is a no-op, so data is not cleared and polling is not
        // restarted.
        if (network == _network.value) return
        _network.value = network
        // Per-network data is cleared so values from the previous network are never shown under
        // the new one.
        _balance.value = emptyList()
        _positions.value = emptyList()
        _orderState.value = OrderState.Idle
        _markets.value = MarketsState.Loading

        // Switch symbol flows
        viewModelScope.launch { loadMarkets() }
        viewModelScope.launch { dependencies.setMarketFlow() }

        // Reset polling state so updateWatchlist() restarts with new network
        marketsJob?.cancel()
        // Nulling the job makes the skip check in updateWatchlist fail, forcing a restart.
        marketsJob = null

        // Restart polling for the new network's symbols
        updateWatchlist()
    }

    /**
     * Starts or restarts polling with the current symbol set.
     */
    fun updateWatchlist() {
        val network = _network.value
        // A set, so duplicate symbols and their order do not affect the comparison below.
        val symbols = buildSet {
            add("")
            (_markets.value as? MarketsState.Loaded)?.data?.markets?.forEach { add(it.symbol) }
        }

        // Skip restart if already polling the same network + symbol set
        if (marketsJob?.isActive == true &&
            polledNetwork == network &&
            polledSymbols == symbols
        ) {
            return
        }

        marketsJob?.cancel()
        // These are recorded before launching, so later calls compare against what this stream was
        // started with.
        polledNetwork = network
        polledSymbols = symbols
        marketsJob = viewModelScope.launch {
            apiClient.startMarketStream(network, symbols)
        }
    }

    fun submitForm(text: String, callback: (String?) -> Unit) {
        viewModelScope.launch {
            callback(null)
        }
    }

    override fun onCleared() {
        deskJob?.cancel()
        marketsJob?.cancel()
        orderJob?.cancel()
        refreshJob?.cancel()
    }
}
