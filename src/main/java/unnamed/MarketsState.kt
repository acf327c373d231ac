package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow

/** The markets list as MarketsViewModel holds it (the screens' MarketsIdle, LoadedState and FailedState). */
sealed class MarketsState {
    data object Loading : MarketsState()

    data class Loaded(val data: MarketsData) : MarketsState()

    data class Error(val error: AppError) : MarketsState()
}

/** The order ticket of MarketsViewModel. */
sealed class OrderState {
    data object Idle : OrderState()

    data object Preparing : OrderState()

    data object Submitting : OrderState()

    data class Failed(val message: String) : OrderState()
}

enum class OrderMode { NORMAL }

/** The ticket's order as drafted; MarketsViewModel starts from an empty one. */
class OrderDraft

/** An order waiting for confirmation. */
class PendingOrder

/** A numeric text field of the ticket, with the decimals it allows. */
class InputField(val decimals: Int)

/** A balance and a position of the signed-in account, as the ticket lists them. */
class Balance

class Position

class Portfolio(val balance: List<Balance>, val positions: List<Position>)

/** The prices that screens share, by symbol; ApiClient's market stream keeps them current. */
class AppDependencies {
    val lastPrices = MutableStateFlow<Map<String, Double>>(emptyMap())
    val markPrices = MutableStateFlow<Map<String, Double>>(emptyMap())

    /** Publishes the marks of freshly loaded [data] at once, before the stream's next poll. */
    fun refreshPrices(data: MarketsData) {
        val marks = data.markets.associate { it.symbol to it.mark }
        markPrices.value = markPrices.value + marks
        lastPrices.value = lastPrices.value + marks
    }

    /** Drops the prices of the network being left, so none is shown under the next one. */
    fun setMarketFlow() {
        markPrices.value = emptyMap()
        lastPrices.value = emptyMap()
    }
}

/** The market view models' market-data source (PriceViewModel's `settings` is the same HlMarketDataSource). */
typealias AppSettings = HlMarketDataSource

/** The market-data client of the view models: streams the prices of watched markets into [prices]. */
class ApiClient(private val repository: MarketRepository, private val prices: AppDependencies) {
    /** Polls [network]'s markets until cancelled and publishes the marks of [symbols] ("" is the whole main DEX). */
    suspend fun startMarketStream(network: Network, symbols: Set<String>) {
        while (true) {
            val result = repository.fetchMarkets(network)
            if (result is ApiResult.Success) {
                val watched = result.value.markets.filter { "" in symbols && !it.hasDex() || it.symbol in symbols }
                prices.markPrices.value = prices.markPrices.value + watched.associate { it.symbol to it.mark }
                prices.lastPrices.value = prices.lastPrices.value + watched.associate { it.symbol to it.mark }
            }
            delay(STREAM_INTERVAL_MS)
        }
    }

    companion object {
        const val STREAM_INTERVAL_MS = 5_000L
    }
}

/** The account the market directory knows of: it holds none, so nothing is emitted. */
val MarketRepository.portfolio: Flow<Portfolio> get() = emptyFlow()

// Nothing in the tree says what the market directory does when a market is opened.
suspend fun MarketRepository.openMarket(symbol: String) = Unit

/** The directory only reads markets; orders are placed through a desk. */
suspend fun MarketRepository.placeOrder(data: MarketsData): OrderState = OrderState.Failed("Orders are placed from a desk.")

// MarketScreens' names for the list's states (its LoadedState is HomeStates' other class, so Loaded keeps its own name there).
typealias MarketsIdle = MarketsState.Loading

typealias FailedState = MarketsState.Error
