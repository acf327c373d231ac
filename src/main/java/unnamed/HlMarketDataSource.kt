package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import me.quarario.data.remote.dto.HlCandleDto
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

/**
 * Hyperliquid's public market data: candle snapshots over POST /info (fetchCandleSeries) and the
 * live candle, l2Book and trades channels over the /ws WebSocket (HyperliquidSocketLoop, read by
 * ExchangeMessageParser).
 */
class HlMarketDataSource(val client: OkHttpClient) {
    @JvmField
    val json: Json = ModuleDefinition.json
    val jsonMediaType = "application/json".toMediaType()

    /** The length of a candle interval ("15m", "4h", "1d", "1w", "1M"): 60,000 for "1m". */
    fun intervalMillis(interval: String): Long = interval.dropLast(1).toLong() * when (interval.last()) {
        'm' -> 60_000L
        'h' -> 3_600_000L
        'd' -> 86_400_000L
        'w' -> 604_800_000L
        'M' -> 2_592_000_000L
        else -> throw IllegalArgumentException("Unknown interval $interval")
    }

    /** PriceChartCoroutine's movers: the last day's [interval] candles of [coin], oldest first (25 hourly ones). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchCandles(coin: String, interval: String, network: NetworkMode): Outcome<List<Candle>> =
        fetchCandleSeries(network, this, interval, coin, 86_400_000L) as Outcome<List<Candle>>

    fun toCandle(dto: HlCandleDto) = Candle(dto.t, dto.o, dto.h, dto.l, dto.c, dto.v)

    fun candles(network: Network, coin: String, interval: String): Flow<Candle> =
        stream(network, "candle", """{"type":"candle","coin":"$coin","interval":"$interval"}""", 0)

    fun orderBook(network: Network, coin: String): Flow<OrderBook> =
        stream(network, "l2Book", """{"type":"l2Book","coin":"$coin"}""", 1)

    fun trades(network: Network, coin: String): Flow<List<TradeEvent>> =
        stream(network, "trades", """{"type":"trades","coin":"$coin"}""", 2)

    /**
     * The mid prices of [dex]'s markets ("allMids"), one PriceUpdate per message, and a
     * disconnected PriceUpdate each time the socket drops (HyperliquidSocketLoop reconnects).
     */
    fun allMids(network: Network, dex: String): Flow<PriceUpdate> = channelFlow {
        HyperliquidSocketLoop(network, this@HlMarketDataSource, { it.trySend(PriceUpdate(emptyMap(), false)) }, "allMids", { scope, text ->
            parseMids(dex, text)?.let { scope.trySend(PriceUpdate(it, true)) }
        }) {
            it.send("""{"method":"subscribe","subscription":{"type":"allMids","dex":"$dex"}}""")
        }
    }

    /**
     * ComposeLambda2 kind 23's parse: the "mids" of an "allMids" message by coin, [prefix] added to
     * keys without ':'; an entry whose price is no number is left out; null for another channel.
     */
    fun parseMids(prefix: String, text: String): Map<String, Double>? = runCatching {
        val message = json.parseToJsonElement(text).jsonObject
        if (message["channel"]?.jsonPrimitive?.content != "allMids") return null
        val mids = message["data"]?.jsonObject?.get("mids")?.jsonObject ?: return null
        buildMap {
            for ((key, value) in mids) {
                val price = value.jsonPrimitive.content.toDoubleOrNull() ?: continue
                put(if (prefix.isNotBlank() && ':' !in key) "$prefix:$key" else key, price)
            }
        }
    }.getOrNull()

    /** Subscribes [subscription] on each connection; ExchangeMessageParser([kind]) sends what its channel carries. */
    private fun <T> stream(network: Network, topic: String, subscription: String, kind: Int): Flow<T> = channelFlow {
        val parser = ExchangeMessageParser(this@HlMarketDataSource, kind)
        HyperliquidSocketLoop(network, this@HlMarketDataSource, null, topic, { scope, text -> parser.invoke(scope, text) }) {
            it.send("""{"method":"subscribe","subscription":$subscription}""")
        }
    }

    companion object {
        val candleListSerializer = ListSerializer(HlCandleDto.serializer())

        /** Side [side] (0 bids, 1 asks) of an l2Book "levels" array of {px, sz} objects. */
        @JvmStatic
        fun parseLevels(levels: JsonArray, side: Int): ArrayList<BookLevel> = levels[side].jsonArray.mapTo(ArrayList()) {
            val level = it.jsonObject
            BookLevel(level.getValue("px").jsonPrimitive.double, level.getValue("sz").jsonPrimitive.double)
        }
    }
}

/** Mid prices by coin, and whether the socket that sent them is connected. */
data class PriceUpdate(val prices: Map<String, Double>, val connected: Boolean)

/** The code's other name for the same client (fetchCandleSeries, the price view models). */
typealias MarketDataClient = HlMarketDataSource

/** [SendChannel.trySend] for the lowered Java, which cannot name its mangled JVM method; the outcome is dropped, as there. */
object SendChannels {
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?) {
        channel.trySend(element)
    }
}
