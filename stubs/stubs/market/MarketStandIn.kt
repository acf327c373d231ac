// Stand-in for the Hyperliquid public market data API (POST /info and the /ws WebSocket), so that runs
// and tests never reach the real hosts. It keeps a small perp universe on the main DEX and on the HIP-3
// DEX "xyz" whose prices move with time; every answer is computed from that universe.
package stubs.market

import java.io.Closeable
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.net.InetAddress
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.exp
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

private const val MIN = 60_000L
private const val HOUR = 60 * MIN
private const val DAY = 24 * HOUR
private const val TICK = 1_000L

private val INTERVALS = mapOf(
    "1m" to MIN, "3m" to 3 * MIN, "5m" to 5 * MIN, "15m" to 15 * MIN, "30m" to 30 * MIN, "1h" to HOUR,
    "2h" to 2 * HOUR, "4h" to 4 * HOUR, "8h" to 8 * HOUR, "12h" to 12 * HOUR, "1d" to DAY, "3d" to 3 * DAY,
    "1w" to 7 * DAY,
)

/** Decimal text with [digits] significant digits, as the API sends numbers. */
private fun fmt(x: Double, digits: Int = 6) = BigDecimal(x).round(MathContext(digits)).stripTrailingZeros().toPlainString()

/** A perp of the universe. Its price is a seeded value noise over several time scales around [base]. */
private class Asset(
    val dex: String, val name: String, val category: String?, val base: Double, val vol: Double,
    val maxLeverage: Int, val szDecimals: Int, val oi: Double, val dayVolume: Double, val seed: Long,
) {
    val tradeSize = dayVolume / 20_000

    private fun mix(k: Long, salt: Int): Long {
        var x = (seed + salt) * -7046029254386353131L + k * -4658895280553007687L
        x = (x xor (x ushr 31)) * -4265267296055464877L
        return x xor (x ushr 29)
    }

    private fun hash(k: Long, salt: Int) = (mix(k, salt) ushr 11) * (2.0 / (1L shl 53)) - 1

    /** Smooth noise in [-1, 1] at time [t] on a grid of [scale] ms. */
    fun noise(t: Long, scale: Long, salt: Int): Double {
        val x = t.toDouble() / scale
        val k = floor(x).toLong()
        val f = x - k
        val a = hash(k, salt)
        return a + (hash(k + 1, salt) - a) * f * f * (3 - 2 * f)
    }

    fun price(t: Long) = base * exp(vol * (2 * noise(t, 7 * DAY, 1) + noise(t, DAY, 2) +
        0.3 * noise(t, HOUR, 3) + 0.02 * noise(t, MIN, 4) + 0.005 * noise(t, 5_000, 5)))

    /** Oracle lags the mark by a few seconds, which gives the premium. */
    fun oracle(t: Long) = price(t - 4_000)

    fun volume(from: Long, to: Long) = dayVolume * (to - from) / DAY * (1 + 0.5 * noise((from + to) / 2, HOUR, 6))

    fun funding(t: Long) = 0.0000125 + (price(t) - oracle(t)) / oracle(t) * 0.05 + 0.00003 * noise(t, 8 * HOUR, 7)

    fun size(x: Double) = BigDecimal(max(x, 10.0.pow(-szDecimals))).setScale(szDecimals, RoundingMode.HALF_UP).toPlainString()

    fun context(t: Long): JsonObject {
        val mark = price(t)
        val ntl = (0 until 24).sumOf { h -> val to = t - h * HOUR; volume(to - HOUR, to) * price(to - HOUR / 2) }
        return buildJsonObject {
            put("funding", fmt(funding(t), 4))
            put("openInterest", size(oi * (1 + 0.1 * noise(t, DAY, 8))))
            put("prevDayPx", fmt(price(t - DAY)))
            put("dayNtlVlm", fmt(ntl, 10))
            put("premium", fmt((mark - oracle(t)) / oracle(t), 4))
            put("oraclePx", fmt(oracle(t)))
            put("markPx", fmt(mark))
            put("midPx", fmt(mark))
            put("dayBaseVlm", fmt(volume(t - DAY, t), 10))
        }
    }

    /** The candle of [step] ms opening at [open], up to [now] while it is still running. */
    fun candle(open: Long, step: Long, interval: String, now: Long): JsonObject {
        val end = min(open + step, now)
        val sample = max((end - open) / 240, 5_000L)
        val prices = (open..end step sample).map(::price) + price(end)
        val v = volume(open, end)
        return buildJsonObject {
            put("t", open)
            put("T", open + step - 1)
            put("s", name)
            put("i", interval)
            put("o", fmt(prices.first()))
            put("c", fmt(prices.last()))
            put("h", fmt(prices.max()))
            put("l", fmt(prices.min()))
            put("v", size(v))
            put("n", max(1, (v / tradeSize).toInt()))
        }
    }

    /** Ten levels a side at five significant digits around the mark, sizes drawn per tick. */
    fun book(t: Long): JsonObject {
        val mark = price(t)
        // Every book has exactly ten levels a side, on a fixed grid of five significant digits,
        // and the subscription's nSigFigs and mantissa fields are never read. Hyperliquid's l2Book
        // returns up to 20 levels a side and groups prices only when nSigFigs is given; without
        // it, prices come at full precision.
        val px = 10.0.pow(floor(log10(mark)) - 4)
        val bid = floor(mark / px)
        val ask = max(bid + 1, ceil(mark / px))
        val rnd = Random(mix(t / TICK, 10))
        fun side(first: Double, dir: Int) = buildJsonArray {
            for (i in 0 until 10) add(buildJsonObject {
                put("px", fmt((first + dir * i) * px, 5))
                put("sz", size(tradeSize * (0.5 + 4 * rnd.nextDouble()) * (1 + i / 3.0)))
                put("n", 1 + rnd.nextInt(6))
            })
        }
        return buildJsonObject {
            put("coin", name)
            put("time", t)
            put("levels", buildJsonArray { add(side(bid, -1)); add(side(ask, 1)) })
        }
    }

    /** The trades of one tick (zero to three), just off the mark on the aggressor's side. */
    fun trades(tick: Long): List<JsonObject> {
        val rnd = Random(mix(tick, 11))
        val t = tick * TICK
        return (0 until rnd.nextInt(4)).map { i ->
            val buy = rnd.nextBoolean()
            val mark = price(t)
            buildJsonObject {
                put("coin", name)
                put("side", if (buy) "B" else "A")
                put("px", fmt(mark * if (buy) 1.00005 else 0.99995))
                put("sz", size(tradeSize * (0.2 + 2 * rnd.nextDouble())))
                put("time", t + i)
                put("hash", "0x%016x%016x".format(seed, tick * 4 + i))
                put("tid", tick * 4 + i)
            }
        }
    }
}

/** A running stand-in; [url] is its base ("http://127.0.0.1:port"). */
class MarketStandIn private constructor(seed: Long) : Closeable {
    private val server = MockWebServer()
    private val assets = listOf(
        Asset("", "BTC", null, 97_000.0, 0.03, 40, 5, 30_000.0, 25_000.0, seed * 100 + 1),
        Asset("", "ETH", null, 3_400.0, 0.04, 25, 4, 600_000.0, 400_000.0, seed * 100 + 2),
        Asset("", "SOL", null, 190.0, 0.05, 20, 2, 4_000_000.0, 3_000_000.0, seed * 100 + 3),
        Asset("", "HYPE", null, 28.0, 0.06, 10, 2, 20_000_000.0, 9_000_000.0, seed * 100 + 4),
        Asset("", "DOGE", null, 0.32, 0.06, 10, 0, 900_000_000.0, 700_000_000.0, seed * 100 + 5),
        Asset("xyz", "xyz:GOLD", "commodities", 2_650.0, 0.01, 20, 4, 9_000.0, 5_000.0, seed * 100 + 6),
        Asset("xyz", "xyz:TSLA", "stocks", 420.0, 0.03, 10, 3, 80_000.0, 60_000.0, seed * 100 + 7),
        Asset("xyz", "xyz:XYZ100", "indices", 21_000.0, 0.012, 20, 4, 2_000.0, 1_500.0, seed * 100 + 8),
        Asset("xyz", "xyz:EUR", "fx", 1.05, 0.005, 20, 1, 30_000_000.0, 20_000_000.0, seed * 100 + 9),
    )
    private val dexes = assets.map { it.dex }.distinct()
    private fun asset(coin: String?) = assets.firstOrNull { it.name == coin }

    /** Subscriptions of each open socket, with the last text pushed for each. */
    private val sockets = ConcurrentHashMap<WebSocket, MutableMap<JsonObject, String>>()
    private val ticker = Executors.newSingleThreadScheduledExecutor { Thread(it, "market-stand-in").apply { isDaemon = true } }

    val url get() = server.url("/").toString().removeSuffix("/")

    private val listener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) { sockets[webSocket] = ConcurrentHashMap() }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val msg = runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull()
            val method = msg?.get("method")?.jsonPrimitive?.content
            val sub = msg?.get("subscription") as? JsonObject
            val subs = sockets[webSocket] ?: return
            val first = if (method == "subscribe" && sub != null) push(sub, System.currentTimeMillis(), true) else null
            when {
                method == "ping" -> webSocket.send("""{"channel":"pong"}""")
                method == "unsubscribe" && sub != null && subs.remove(sub) != null -> ack(webSocket, msg)
                first != null -> {
                    ack(webSocket, msg!!)
                    subs[sub!!] = first.toString()
                    webSocket.send(first.toString())
                }
                else -> webSocket.send(buildJsonObject { put("channel", "error"); put("data", "Invalid subscription $text") }.toString())
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { sockets.remove(webSocket); webSocket.close(1000, null) }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { sockets.remove(webSocket) }
    }

    private fun ack(ws: WebSocket, msg: JsonObject) =
        ws.send(buildJsonObject { put("channel", "subscriptionResponse"); put("data", msg) }.toString())

    /** The message of subscription [sub] at [now]; null for an unknown subscription. */
    private fun push(sub: JsonObject, now: Long, snapshot: Boolean): JsonObject? {
        val type = sub["type"]?.jsonPrimitive?.content
        val coin = asset(sub["coin"]?.jsonPrimitive?.content)
        val data: JsonElement = when (type) {
            "allMids" -> {
                val dex = sub["dex"]?.jsonPrimitive?.content ?: ""
                if (dex !in dexes) return null
                buildJsonObject { putJsonObject("mids") { assets.filter { it.dex == dex }.forEach { put(it.name, fmt(it.price(now))) } } }
            }
            "l2Book" -> coin?.book(now) ?: return null
            // A new subscriber gets the trades of the last ten ticks; later pushes carry the current tick's.
            "trades" -> JsonArray((if (snapshot) now / TICK - 10 until now / TICK else now / TICK..now / TICK).flatMap((coin ?: return null)::trades))
            "candle" -> {
                val interval = sub["interval"]?.jsonPrimitive?.content
                val step = INTERVALS[interval] ?: return null
                coin?.candle(now / step * step, step, interval!!, now) ?: return null
            }
            else -> return null
        }
        return buildJsonObject { put("channel", type); put("data", data) }
    }

    /** Pushes each subscription of [ws] whose message changed since the last push. */
    private fun tick(ws: WebSocket, subs: MutableMap<JsonObject, String>, now: Long) {
        for ((sub, last) in subs) {
            val msg = push(sub, now, false) ?: continue
            if (msg["data"] == JsonArray(emptyList())) continue
            val text = msg.toString()
            if (text != last) { subs[sub] = text; ws.send(text) }
        }
    }

    private fun info(body: String): MockResponse {
        val req = runCatching { Json.parseToJsonElement(body).jsonObject }.getOrNull()
            ?: return error("Failed to deserialize the JSON body")
        val now = System.currentTimeMillis()
        // Only four request types get an answer. Other /info types that Hyperliquid serves, such
        // as allMids, l2Book and clearinghouseState, fall through to the 422 "Unknown request
        // type" error.
        val result: JsonElement = when (req["type"]?.jsonPrimitive?.content) {
            "metaAndAssetCtxs" -> {
                val dex = req["dex"]?.jsonPrimitive?.content ?: ""
                if (dex !in dexes) return error("Unknown dex $dex")
                val list = assets.filter { it.dex == dex }
                buildJsonArray {
                    add(buildJsonObject {
                        putJsonArray("universe") {
                            list.forEach { a -> add(buildJsonObject {
                                put("szDecimals", a.szDecimals)
                                put("name", a.name)
                                put("maxLeverage", a.maxLeverage)
                                if (a.dex.isNotEmpty()) put("onlyIsolated", true)
                            }) }
                        }
                    })
                    add(JsonArray(list.map { it.context(now) }))
                }
            }
            "perpDexs" -> JsonArray(dexes.map { dex ->
                if (dex.isEmpty()) JsonNull else buildJsonObject {
                    put("name", dex)
                    put("fullName", dex.uppercase() + " Markets")
                }
            })
            "perpCategories" -> JsonArray(assets.filter { it.category != null }.map { buildJsonArray { add(it.name); add(it.category) } })
            "candleSnapshot" -> {
                val r = req["req"] as? JsonObject ?: return error("Missing req")
                val interval = r["interval"]?.jsonPrimitive?.content
                val step = INTERVALS[interval] ?: return error("Unknown interval $interval")
                val coin = asset(r["coin"]?.jsonPrimitive?.content) ?: return error("Unknown coin")
                val start = r["startTime"]?.jsonPrimitive?.long ?: return error("Missing startTime")
                val end = min(r["endTime"]?.jsonPrimitive?.longOrNull ?: now, now)
                // At most the 5000 latest candles of the range.
                val opens = (max(start / step, end / step - 4999)..end / step).map { it * step }.filter { it + step > start }
                JsonArray(opens.map { coin.candle(it, step, interval!!, now) })
            }
            else -> return error("Unknown request type")
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(result.toString())
    }

    private fun error(message: String) = MockResponse().setResponseCode(422).setBody(message)

    private fun listen(port: Int) = apply {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path == "/ws" -> MockResponse().withWebSocketUpgrade(listener)
                request.method == "POST" && request.path == "/info" -> info(request.body.readUtf8())
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        ticker.scheduleAtFixedRate({
            val now = System.currentTimeMillis()
            sockets.forEach { (ws, subs) -> runCatching { tick(ws, subs, now) } }
        }, TICK, TICK, TimeUnit.MILLISECONDS)
    }

    override fun close() {
        ticker.shutdownNow()
        sockets.keys.forEach { it.close(1001, "shutdown") }
        server.shutdown()
    }

    companion object {
        const val MAINNET_PORT = 18081
        const val TESTNET_PORT = 18082

        /** Starts a stand-in on 127.0.0.1:[port]; the seed (the port by default) sets its price paths. */
        @JvmStatic @JvmOverloads
        fun start(port: Int, seed: Long = port.toLong()): MarketStandIn = MarketStandIn(seed).listen(port)

        /** Runs the mainnet and testnet stand-ins until the process is stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            start(MAINNET_PORT)
            start(TESTNET_PORT)
            println("Market stand-in on 127.0.0.1:$MAINNET_PORT (mainnet) and 127.0.0.1:$TESTNET_PORT (testnet)")
            Thread.currentThread().join()
        }
    }
}
