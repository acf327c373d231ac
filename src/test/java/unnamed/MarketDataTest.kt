package unnamed

import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import me.quarario.BuildConfig
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.market.MarketStandIn

/** The market data paths against the market stand-in on BuildConfig's mainnet and testnet ports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketDataTest {
    /**
     * Both networks are needed because the tests read mainnet and testnet.
     */
    private val stands = listOf(BuildConfig.HL_MAINNET_URL, BuildConfig.HL_TESTNET_URL).map { MarketStandIn.start(URI(it).port) }
    private val source = HlMarketDataSource(OkHttpClient())

    @After
    fun stop() = stands.forEach { it.close() }

    @Test
    fun marketsOfTheMainDexAndTheHip3Venue() = runBlocking {
        // MarketRepository uses the source's own OkHttp client.
        val data = (MarketRepository(source.client).fetchMarkets(Network.MAINNET) as ApiResult.Success).value
        assertEquals(Network.MAINNET, data.network)
        assertNull(data.dataWarning)
        // Maps each symbol to its dex and class; symbols from the second venue carry its dex name
        // and a colon, such as "xyz:GOLD".
        val classes = data.markets.associate { it.symbol to (it.dex to it.marketClass) }
        assertEquals("" to MarketClass.PERP, classes["BTC"])
        assertEquals("xyz" to MarketClass.COMMODITY, classes["xyz:GOLD"])
        assertEquals("xyz" to MarketClass.STOCK, classes["xyz:TSLA"])
        assertEquals("xyz" to MarketClass.INDEX, classes["xyz:XYZ100"])
        assertEquals("xyz" to MarketClass.FX, classes["xyz:EUR"])
        // Every market must have a positive mark and open interest, a funding rate and an oracle
        // premium.
        assertTrue(data.markets.all { it.mark > 0 && it.oiUsd > 0 && it.fundingHourly != null && it.oraclePremiumBps() != null })
    }

    @Test
    fun candleSeriesAndUnknownCoin() = runBlocking {
        val candles = (fetchCandleSeries(Network.TESTNET, source, "1h", "ETH") as ApiResult.Success<*>).value as List<*>
        // 120 intervals back from now: the candle open at the range's start through the running one.
        assertEquals(121, candles.size)
        val times = candles.map { (it as Candle).time }
        // Consecutive candles are exactly 3 600 000 ms apart, and the last opened within the past
        // hour.
        assertTrue(times.zipWithNext().all { (a, b) -> b - a == 3_600_000L })
        assertTrue(System.currentTimeMillis() - times.last() < 3_600_000L)

        val error = (fetchCandleSeries(Network.MAINNET, source, "1h", "NOPE") as ApiResult.Failure).error
        // An unknown coin gives a Failure of kind SERVER with status 422, not an empty series.
        assertEquals(AppError(ErrorKind.SERVER, "Market data unavailable (422).", 422), error)
    }

    @Test
    fun liveOrderBookAndTrades() = runBlocking {
        withTimeout(10_000) {
            val book = source.orderBook(Network.MAINNET, "BTC").first()
            assertEquals(10, book.bids.size)
            assertTrue(book.bids.first().price < book.asks.first().price)
            // At most 10 bid levels, the best bid below the best ask, and bids in strictly falling
            // price order.
            assertTrue(book.bids.zipWithNext().all { (a, b) -> a.price > b.price })
            val trades = source.trades(Network.TESTNET, "SOL").first()
            // Only the first trade batch is read, inside the same 10 s timeout.
            assertTrue(trades.isNotEmpty() && trades.all { it.price > 0 && it.size > 0 && it.time > 0 })
        }
    }

    /** The derived figures and the HIP-3 classes follow the rules their comments state. */
    @Test
    fun derivedFiguresAndCategories() {
        // Market metadata first, then per-market contexts in the same order: AAA has full prices,
        // BBB only a mid and a zero oracle.
        val universe = """[{"universe":[{"name":"AAA","maxLeverage":"20.5"},{"name":"abc:BBB","isDelisted":true}]},
            [{"markPx":"55","prevDayPx":"50","oraclePx":"50","funding":"0.0001","openInterest":"1500"},{"midPx":"2","oraclePx":"0"}]]"""
        // The dex "abc" prefixes each name. The class map's key is lowercase yet matches
        // "abc:AAA", which gives PRE_IPO.
        val (a, b) = MarketParsing.parseMarkets(universe, "abc", mapOf("abc:aaa" to "pre-ipo"), ModuleDefinition.json)
        assertEquals(listOf("abc:AAA", "abc:BBB"), listOf(a.symbol, b.symbol))
        assertEquals(listOf(MarketClass.PRE_IPO, MarketClass.OTHER_HIP3), listOf(a.marketClass, b.marketClass))
        // "20.5" becomes 20, and a missing maxLeverage becomes 1.
        assertEquals(listOf(20, 1), listOf(a.maxLeverage, b.maxLeverage))
        // (55 - 50) / 50 × 100 = 10 %.
        assertEquals(10.0, a.dayChangePercent()!!, 1e-9)
        // 0.0001 per hour × 24 × 365 × 100 = 87.6 % a year.
        assertEquals(87.6, a.fundingAprPercent()!!, 1e-9)
        // (55 - 50) / 50 × 10 000 = 1 000 bps.
        assertEquals(1000.0, a.oraclePremiumBps()!!, 1e-9)
        // 1 500 contracts × mark 55 = 82 500 USD.
        assertEquals(82_500.0, a.oiUsd, 1e-9)
        // No previous-day price, no oracle above 0 and no funding: no figures rather than -100 % or infinity.
        assertEquals(listOf(null, null, null), listOf(b.dayChangePercent(), b.oraclePremiumBps(), b.fundingAprPercent()))
        // The delisted flag comes straight from the universe entry.
        assertTrue(b.isDelisted)
    }
}
