/*
 * Holds the screen state for one coin view in a single MutableStateFlow and exposes it read-only
 * as uiState; every public action writes to it through update and copy. Search actions run
 * dynamicLookup, which uses requestCounter so that only the newest request may write results.
 * refresh picks a coin and restarts the account stream only when the network or the market set
 * changed. It restarts the three per-coin flows only when the coin or interval changed, and
 * refetches candles at most once a minute per coin and interval. reset and onCleared cancel those
 * jobs and clear the keys, so the next refresh starts them again.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CoinViewModel(
    internal val symbol: String,
    internal val repository: TradeRepository,
    private val source: AppSettings,
) : ViewModel() {
    /**
     * Built from positional arguments, so their order must follow the PositionData and SearchState
     * constructors.
     */
    internal val state = MutableStateFlow(
        PositionData(
            true, null, null, null, emptyList(), emptyList(), "BTC", null, "4h", emptyList(), false, emptyMap(),
            false, null, emptyList(), emptyMap(), false, 0L, null, null, null,
            SearchState(null, null, false, null, null, false, false, null, null, false, false, null),
            null,
        )
    )
    val uiState: StateFlow<PositionData> = state.asStateFlow()

    private var loadJob: Job? = null
    private var refreshJob: Job? = null
    private var searchJob: Job? = null
    private var network: Network? = null
    /**
     * Market suffixes that the running account stream was started with; refresh compares its new
     * set against this to decide on a restart.
     */
    private var lastPaths: Set<String> = emptySet()
    /**
     * The coin|interval key whose price, ticker and candle flows are running; null forces refresh
     * to restart them.
     */
    private var lastKey: String? = null
    /**
     * Key and start time in ms of the last candle fetch; together they limit refresh to one fetch
     * per key every 60 s.
     */
    private var lastQuery: String? = null
    private var lastFetchTime: Long = 0L
    /**
     * refresh launches no candle fetch while the current time is before this; setBaseCoin and
     * setInterval set it to zero.
     */
    private var retryAt: Long = 0L
    private var streamJob: Job? = null
    private var priceJob: Job? = null
    private var tickerJob: Job? = null
    private var candleJob: Job? = null
    /**
     * Bumped by every dynamicLookup; a lookup writes results only while the counter still equals
     * its own id.
     */
    internal val requestCounter = AtomicLong(0L)
    internal val saveCount = AtomicLong(0L)

    init {
        viewModelScope.launch {
            startSession()
        }
    }

    private suspend fun startSession() {
        coroutineScope {
            sessionRefresh(source, state, repository)
        }
    }

    private fun setMessage(message: String?) {
        state.update { it.copy(message = message) }
    }

    /**
     * Acts only when search has an error or warning, and then also clears hint and the loading
     * flag; clearErrors below clears only the warning.
     */
    fun clearAlerts() {
        val u = state.value
        if (u.search.error != null || u.search.warning != null) {
            state.update { it.copy(search = it.search.copy(warning = null, error = null, hint = null, loading = false)) }
        }
    }

    fun clearErrors() {
        state.update {
            it.copy(search = it.search.copy(warning = null))
        }
    }

    /**
     * Skips the lookup when the same trimmed query is already the active one; unlike lookup it
     * neither cancels nor keeps the earlier job, and requestCounter still drops stale results.
     */
    fun search(query: String) {
        val trimmed = query.trim()
        if (trimmed.isBlank()) return

        val current = state.value
        if (!current.search.active || current.search.query != trimmed) {
            viewModelScope.launch {
                dynamicLookup(trimmed)
            }
        }
    }

    fun lookup(query: String) {
        val trimmed = query.trim()
        if (trimmed.isBlank()) return
        // Cancelling first makes a repeated lookup abort the pending one instead of racing it.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            dynamicLookup(trimmed)
        }
    }

    /**
     * Does nothing while the state holds an error; otherwise loads account and market data for the
     * requested address and network.
     */
    fun fetchData(forced: FetchRequest, attempt: FetchCallback?) {
        val currentNetwork = state.value.error
        if (currentNetwork != null) {
            return
        }
        viewModelScope.launch {
            coinLookup(forced, attempt)
        }
    }

    private suspend fun dynamicLookup(query: String) {
        // Example: lookups A and B start as ids 1 and 2; when A's findUser returns, the counter
        // reads 2, so A returns without writing.
        val requestId = requestCounter.incrementAndGet()
        val n = getNetwork()
        val u = state.value

        state.update {
            it.copy(search = u.search.copy(
                active = true,
                query = query,
                loading = true,
                error = null,
                hint = null,
                warning = null,
            ))
        }

        // When a desk is present, findPrep is tried first; a null or stale bundle falls through to
        // the findUser and opt path.
        val useV1 = u.desk != null
        try {
            var success = false

            if (useV1) {
                val bundle = repository.findPrep(query, n)
                if (bundle != null && requestCounter.get() == requestId) {
                    applyBundle(bundle, state)
                    success = true
                }
            }

            if (!success) {
                val wallet = repository.findUser(query, n)
                if (requestCounter.get() != requestId) return
                val desk = repository.opt(wallet.address, n)
                applyAccount(wallet, desk, state)
            }

            if (requestCounter.get() == requestId) {
                state.update { it.copy(search = it.search.copy(loading = false)) }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; any other error is shown only
            // if this is still the newest request.
            if (e is CancellationException) throw e
            if (requestCounter.get() == requestId) {
                state.update {
                    it.copy(search = it.search.copy(loading = false, error = e.message))
                }
            }
        }
    }

    private suspend fun coinLookup(forced: FetchRequest, attempt: FetchCallback?) {
        // The loading flag and the error messages below appear only when attempt is non-null;
        // without it, failures leave error null.
        state.update { it.copy(loading = attempt != null) }

        try {
            val data = source.fetchAccount(
                address = forced.addr,
                network = forced.net,
            )
            if (data != null) {
                val trader = repository.layout(forced.net)
                if (trader != null) {
                    val withMids = data.num(data.mult(data.mults, data.account ?: emptyList()), data.equity)
                    state.update {
                        it.copy(
                            loading = false,
                            user = withMids,
                            trader = trader,
                            error = null,
                        )
                    }
                } else {
                    state.update {
                        it.copy(
                            loading = false,
                            error = if (attempt != null) "no market data" else null,
                        )
                    }
                }
            } else {
                state.update {
                    it.copy(
                        loading = false,
                        error = if (attempt != null) "no account data" else null,
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure clears both loading and error.
            state.update {
                it.copy(loading = false, error = null)
            }
        }
    }

    private suspend fun coinLookup(coin: String, interval: String) {
        // Key and time are recorded before the fetch, so a refresh made during the fetch already
        // treats this key as fresh.
        lastQuery = "$coin|$interval"
        lastFetchTime = System.currentTimeMillis()
        val candles = repository.candles(coin, interval, getNetwork())
        state.update { it.copy(history = candles) }
    }

    private fun isAuto(name: String): Boolean {
        // Locale.ROOT keeps the upper-casing independent of the device locale.
        return name.uppercase(Locale.ROOT) == "AUTO"
    }

    fun refresh() {
        val snap = state.value
        // Coin precedence: the chosen price, then the first position's coin, then the first
        // universe entry not named AUTO, then BTC.
        val requested = snap.price
            ?: snap.user?.positions?.firstOrNull()?.coin?.trim()
            ?: snap.trader?.universe?.firstOrNull { !isAuto(it) }?.trim()
            ?: "BTC"

        val coinChanged = requested != state.value.opt
        if (coinChanged) {
            // A new coin clears the old coin's bars, selection and history, and the null lastQuery
            // forces a candle fetch below.
            state.update { it.copy(opt = requested, after = emptyList(), selectedPrice = null, history = emptyList()) }
            lastQuery = null
        }

        val net = getNetwork()
        // One entry per ':'-prefixed market, plus "" for the default one.
        val users = buildSet {
            add("")
            // Example: positions xyz:ABC and ETH add xyz and the empty string, and the empty
            // string is already present.
            state.value.user?.positions?.forEach { add(it.coin.substringAfter(':').takeIf { _ -> it.coin.contains(':') }.orEmpty()) }
            add(requested.substringAfter(':').takeIf { _ -> requested.contains(':') }.orEmpty())
        }

        // A change of network or market set restarts the account stream and nulls lastKey, so the
        // per-coin flows restart as well.
        if (net != network || users != lastPaths) {
            network = net
            lastPaths = users
            lastKey = null
            streamJob?.cancel()
            streamJob = viewModelScope.launch {
                source.tryFetch(net, users, state)
            }
        }

        // Example: coin ETH at interval 4h gives ETH|4h; the three flows restart only when the
        // coin or the interval changes.
        val itemKey = "$requested|${state.value.interval}"
        if (itemKey != lastKey) {
            lastKey = itemKey
            val interval = state.value.interval
            priceJob?.cancel()
            priceJob = viewModelScope.launch {
                repository.init(requested, interval, net).collect { bars ->
                    state.update { it.copy(after = bars) }
                }
            }

            tickerJob?.cancel()
            // Only a positive previous-day price overwrites stored; the candle flow below also
            // writes stored, so the latest emission from either flow wins.
            tickerJob = viewModelScope.launch {
                source.incrementAndGetCurrentUsers(requested, net).collect { prices ->
                    prices.prevDayPx?.takeIf { it > 0 }?.let { stored ->
                        state.update { it.copy(stored = stored) }
                    }
                }
            }

            candleJob?.cancel()
            candleJob = viewModelScope.launch {
                source.incrementAndGetDebugInfo(requested, net).collect { updated ->
                    val prevClose = updated?.stored
                    // A missing or non-positive value becomes 0.0 and is written to both stored
                    // and take.volume.
                    val volume = if (prevClose != null && prevClose > 0.0) prevClose else 0.0
                    state.update {
                        it.copy(
                            stored = volume,
                            take = it.take.copy(volume = volume),
                        )
                    }
                }
            }
        }

        val n = System.currentTimeMillis()
        // Example: if the same key was fetched 61 000 ms ago, 61 000 > 60 000, so it fetches
        // again; after 30 000 ms with the same key it does not fetch.
        val shouldFetch = lastQuery != itemKey || (n - lastFetchTime) > 60_000
        if (shouldFetch) {
            val isRunning = refreshJob?.isActive ?: false
            // No new fetch is started while one is still running or before retryAt.
            if (!isRunning && n >= retryAt) {
                val interval = state.value.interval
                refreshJob?.cancel()
                refreshJob = viewModelScope.launch {
                    coinLookup(requested, interval)
                }
            }
        }
    }

    fun setBaseCoin(coin: String) {
        val newToken = coin.trim()
        // Returns early only when both opt and price already equal the trimmed coin.
        if (newToken == state.value.opt && state.value.price == newToken) return
        state.update { it.copy(price = newToken) }
        // Allow an immediate fetch
        retryAt = 0L
        refresh()
    }

    fun setInterval(interval: String) {
        if (interval == state.value.interval) return
        state.update { it.copy(interval = interval) }
        // Allow an immediate fetch
        retryAt = 0L
        refresh()
        // refresh may already have launched a fetch; that one is cancelled, and a fetch for the
        // current opt and the new interval is always started.
        val coin = state.value.opt
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            coinLookup(coin, interval)
        }
    }

    /**
     * Clears the stream and per-coin flow jobs and their keys so the next refresh starts them
     * again; refreshJob, searchJob and the candle throttle are left as they are.
     */
    fun reset() {
        streamJob?.cancel()
        streamJob = null
        priceJob?.cancel()
        priceJob = null
        tickerJob?.cancel()
        tickerJob = null
        candleJob?.cancel()
        candleJob = null
        network = null
        lastPaths = emptySet()
        lastKey = null
    }

    override fun onCleared() {
        loadJob?.cancel()
        refreshJob?.cancel()
        searchJob?.cancel()
        reset()
    }

    /**
     * Prefers the trader's network, then the account's, and falls back to TESTNET.
     */
    fun getNetwork(): Network = state.value.trader?.network ?: state.value.user?.network ?: Network.TESTNET
}
