/*
 * Keeps the home screen's state in StateFlows and fills it through refreshPrices, which loads the
 * desk overview and, each on its own countdown, the top price moves and the news list. Polling
 * runs through MarketFetchAll, started in init and by onVisible, and stopped by onHidden and
 * onCleared. load, refresh and startPracticeDesk also call refreshPrices, so every caller advances
 * the same countdowns.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal class PriceViewModel(private val repository: DeskRepository, internal val client: DeskRepository, internal val settings: HlMarketDataSource, private val preferences: DeskPreferences, private val scheduler: NewsRepository) : ViewModel() {

    companion object {
        @JvmField
        val TRACKED_SYMBOLS = listOf("BTC", "ETH", "SOL", "HYPE", "XRP", "DOGE", "AVAX", "LINK")
        @JvmField val COINS = TRACKED_SYMBOLS // MarketFetchAll's name
    }

    private val priceState = MutableStateFlow<Any>(PricesLoading)
    val prices = priceState.asStateFlow()

    val refreshingState = MutableStateFlow(false)
    val refreshing = refreshingState.asStateFlow()

    private val networkState = MutableStateFlow(NetworkType.TESTNET)
    val network = networkState.asStateFlow()

    private val balancesState = MutableStateFlow<List<PriceMove>>(emptyList())
    val balances = balancesState.asStateFlow()

    private val busyState = MutableStateFlow(false)
    val busy = busyState.asStateFlow()

    val selectionState = MutableStateFlow(emptyMap<Any, Any>())
    val selection = selectionState.asStateFlow()

    private val visibleState = MutableStateFlow(true)
    val visible = visibleState.asStateFlow()

    val errorState = MutableStateFlow(false)
    val error = errorState.asStateFlow()

    val sortState = MutableStateFlow(emptySet<Any>())
    val sort = sortState.asStateFlow()

    private val alertState = MutableStateFlow<Any?>(AlertHidden)
    val alert = alertState.asStateFlow()

    val selectedState = MutableStateFlow<String?>(null)
    val selected = selectedState.asStateFlow()

    val pendingState = MutableStateFlow<List<Any>>(emptyList())
    val pending = pendingState.asStateFlow()

    private var networkChecked = false
    private var pollJob: Job? = null
    private var fetchJob: Job? = null
    /**
     * Calls left before the news (pollCountdown) or the price moves (balanceCountdown) are fetched
     * again; both start at zero, so the first refresh fetches both.
     */
    private var pollCountdown = 0
    private var balanceCountdown = 0

    init {
        pollJob = viewModelScope.launch { MarketFetchAll(this@PriceViewModel).pollUntilInactive(this) }
    }

    internal suspend fun loadPrices() = refreshPrices() // MarketFetchAll's names
    internal suspend fun pollPrices() = refreshPrices()

    internal suspend fun refreshPrices() {
        when (val result = repository.fetchOverview()) {
            is ApiSuccess -> {
                val overview = result.value
                // The network is chosen once, from the first successful overview, and later
                // overviews never change it.
                if (!networkChecked) {
                    networkChecked = true
                    // Any mainnet desk switches the network to mainnet
                    val tt = if (overview.desks.any { it.network == NetworkType.MAINNET }) NetworkType.MAINNET else NetworkType.TESTNET
                    networkState.value = tt
                }
                priceState.value = PricesLoaded(overview)
            }
            is ApiFailure -> {
                // A failed fetch keeps the last loaded overview on screen; the error state is set
                // only when nothing has loaded yet.
                if (priceState.value !is PricesLoaded) priceState.value = PricesError(result.error)
            }
        }

        // Moves reload when none are shown or the countdown is at zero; after a reload sets 20,
        // the next 20 calls only count down, so reloads fall on calls 1, 22, 43 and so on. An
        // empty result leaves balances empty, so the next call tries again.
        if (balancesState.value.isNotEmpty() && balanceCountdown > 0) {
            balanceCountdown--
        } else {
            balanceCountdown = 20
            loadPending()
        }

        // News works the same way with 40, giving a fetch every 41st call; a failed fetch leaves
        // pending empty, so the next call retries.
        if (pendingState.value.isNotEmpty() && pollCountdown > 0) {
            pollCountdown--
        } else {
            pollCountdown = 40
            pickHighlights()
        }
    }

    private suspend fun pickHighlights() {
        when (val result = scheduler.fetchNews(10)) {
            is ApiSuccess -> pendingState.value = result.value
            is ApiFailure -> Unit
        }
    }

    private suspend fun loadPending() {
        // supervisorScope keeps one failing child of the fetch from cancelling its siblings, and
        // returns only after all of them finish.
        val result = supervisorScope {
            MarketFetchAll(this@PriceViewModel).fetchAll(this)
        }
        if (result.isEmpty()) {
            // Busy shows only while no moves have ever been shown; an empty fetch after a good one
            // keeps the old moves.
            busyState.value = balancesState.value.isEmpty()
        } else {
            busyState.value = false
            val byAsset = result.associateBy { it.symbol }
            val withPrice = result.filter { it.change != null }
            val left = withPrice.maxByOrNull { it.change!! }
            val right = withPrice.minByOrNull { it.change!! }
            // Highest and lowest change first, then BTC, then the rest until three are picked
            val picks = mutableMapOf<String, PriceMove>()
            // Example: BTC +1, ETH +5, SOL -3 and DOGE without a change give ETH, SOL, BTC; with a
            // single priced symbol both of these lines set the same key, leaving room for BTC and
            // the next one.
            left?.let { picks[it.symbol] = it }
            right?.let { picks[it.symbol] = it }
            byAsset["BTC"]?.let { picks.putIfAbsent(it.symbol, it) }
            for (item in withPrice.sortedWith(compareByDescending { abs(it.change!!) })) {
                if (picks.size < 3) picks.putIfAbsent(item.symbol, item)
            }
            for (item in result) {
                if (picks.size < 3) picks.putIfAbsent(item.symbol, item)
            }
            balancesState.value = picks.values.take(3)
        }
    }

    fun load() {
        viewModelScope.launch { refreshPrices() }
    }

    fun toggleEquityHidden() {
        visibleState.value = !visibleState.value
    }

    fun dismissNudge(id: String) {
        alertState.value = AlertHidden
        // The dismissed nudges (renderPairRowsHost's dismissedHints) keep it hidden.
        sortState.value = sortState.value + id
    }

    /** Creates the practice desk, or reuses the one there is, then reloads the overview. */
    fun startPracticeDesk() {
        viewModelScope.launch {
            val result = client.startInstantDesk()
            errorState.value = result is Failure
            if (result is Success) refreshPrices()
        }
    }

    /** The home is shown: polling (MarketFetchAll) starts again, with a reload, unless it runs. */
    fun onVisible() {
        // Also true for a null job, or one that onHidden cancelled or that finished.
        if (pollJob?.isActive != true) pollJob = viewModelScope.launch { MarketFetchAll(this@PriceViewModel).pollUntilInactive(this) }
    }

    fun onHidden() {
        pollJob?.cancel()
    }

    /** Pull-to-refresh: reloads the overview, with refreshing on meanwhile. */
    fun refresh() {
        // Ignores a pull while one is running; the finally clears the flag even when the refresh
        // fails or the scope is cancelled.
        if (refreshingState.value) return
        refreshingState.value = true
        viewModelScope.launch {
            try { refreshPrices() } finally { refreshingState.value = false }
        }
    }

    override fun onCleared() {
        pollJob?.cancel()
        fetchJob?.cancel()
    }
}
