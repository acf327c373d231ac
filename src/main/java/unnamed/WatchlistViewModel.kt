/*
 * Loads the desk overview on creation and publishes it, then fetches the venue account of up to 12
 * desks that isExcluded lets through, in parallel, into a map keyed by desk id. A failed overview
 * or account fetch keeps content that already loaded and shows the error only when there is none.
 * Quote updates go through putQuote, which replaces the map rather than changing it, so the
 * StateFlow emits. load and startPracticeDesk hand their work to StateUpdater.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Collections
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class WatchlistViewModel(private val repository: DeskRepository, internal val client: DeskRepository) : ViewModel() {

    val watchlistState = MutableStateFlow<Any>(ReadyState)
    val watchlist = watchlistState.asStateFlow()

    val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    val tabState = MutableStateFlow(WatchlistTab.PORTFOLIO)
    val tab = tabState.asStateFlow()

    val quotesState = MutableStateFlow<Map<String, QuoteState>>(emptyMap())
    val quotes = quotesState.asStateFlow()

    val refreshingState = MutableStateFlow(false)
    val refreshing = refreshingState.asStateFlow()

    val selectedState = MutableStateFlow<String?>(null)
    val selected = selectedState.asStateFlow()

    val statusState = MutableStateFlow<Any>(StatusIdle)
    val status = statusState.asStateFlow()

    /** Balances shown as dots (the assets screen's toggle). */
    val hiddenState = MutableStateFlow(false)
    val hidden = hiddenState.asStateFlow()

    private var refreshJob: Job? = null

    init {
        viewModelScope.launch {
            loadWatchlist()
        }
    }

    private suspend fun loadQuote(symbol: String) {
        when (val result = client.getDeskAccount(symbol)) {
            is ApiSuccess -> putQuote(symbol, QuoteLoaded(result.value))
            is ApiFailure -> {
                if (quotesState.value[symbol] !is QuoteLoaded) putQuote(symbol, QuoteFailed(result.error))
            }
        }
    }

    internal suspend fun loadWatchlist() {
        when (val result = repository.fetchOverview()) {
            is ApiSuccess -> {
                val data = result.value
                watchlistState.value = Content(data)
                val sorted = data.desks.filterNot(::isExcluded)
                val ids = sorted.map { d -> d.id }.toSet()
                // Drops quotes for desks no longer listed or now excluded, reassigning only when
                // such a key exists.
                if (quotesState.value.keys.any { it !in ids }) {
                    quotesState.value = quotesState.value.filterKeys { k -> k in ids }
                }
                refreshQuotes(data.desks)
            }
            is ApiFailure -> {
                // The state takes the failure object itself, and only when no Content was shown
                // yet.
                if (watchlistState.value !is Content) watchlistState.value = result
            }
        }
    }

    private suspend fun refreshQuotes(items: List<Desk>) {
        val visibleItems = items.filterNot(::isExcluded).take(12)
        if (visibleItems.isEmpty()) return
        for (item in visibleItems) {
            // Only desks without any entry show QuoteLoading, so a loaded or failed quote stays
            // visible while it is fetched again.
            if (quotesState.value[item.id] == null) putQuote(item.id, QuoteLoading)
        }
        // supervisorScope lets each fetch fail alone without cancelling the others, and returns
        // only when all have finished.
        supervisorScope {
            // Launch quote fetches in parallel
            for (item in visibleItems) {
                launch { loadQuote(item.id) }
            }
        }
    }

    fun load() {
        viewModelScope.launch { StateUpdater(this@WatchlistViewModel).updateWatchlist() }
    }

    fun startPracticeDesk() {
        viewModelScope.launch { StateUpdater(this@WatchlistViewModel).updateStatus() }
    }

    fun selectSymbol(symbol: String) {
        val items = (watchlistState.value as? Content)?.data?.desks ?: emptyList()
        // Does nothing when no overview has loaded or the id is not among its desks.
        val item = items.firstOrNull { it.id == symbol } ?: return
        if (!isExcluded(item)) {
            viewModelScope.launch {
                loadQuote(symbol)
            }
        }
    }

    /** Loads a desk's venue account again (the assets list's retry). */
    fun retryAccount(deskId: String) = selectSymbol(deskId)

    /** Asks the screen to open a desk's detail: [selected] holds its id until the screen takes it. */
    fun openDeskDetail(deskId: String) {
        selectedState.value = deskId
    }

    private fun putQuote(symbol: String, quote: QuoteState) {
        val current = quotesState.value
        // Replacing an existing key in the copy keeps its place in the order; the singleton map
        // itself is never changed, since the next call copies it first.
        quotesState.value = if (current.isEmpty()) Collections.singletonMap(symbol, quote)
        else LinkedHashMap<String, QuoteState>(current).also { it.put(symbol, quote) }
    }

    override fun onCleared() {
        refreshJob?.cancel()
    }
}
