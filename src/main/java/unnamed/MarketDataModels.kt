package unnamed

/** Class of a market: PERP on the main DEX; the HIP-3 DEXes' markets by their category. */
enum class MarketClass { PERP, HIP3_CRYPTO, STOCK, INDEX, COMMODITY, FX, PRE_IPO, OTHER_HIP3 }

/** The markets of one load (HipMarketLoader), when it was made, and a venue warning if any. */
data class MarketsData(
    val markets: List<MarketAsset>,
    val timestamp: Long,
    val network: Network,
    val dataWarning: String?,
)

data class Candle(val time: Long, val open: Double, val high: Double, val low: Double, val close: Double, val volume: Double) {
    val price: Double get() = close // PriceChartCoroutine's name
}

data class BookLevel(@JvmField val price: Double, @JvmField val size: Double)

/** Bids best first, asks best first. */
data class OrderBook(@JvmField val bids: ArrayList<BookLevel>, @JvmField val asks: ArrayList<BookLevel>)

data class TradeEvent(@JvmField val price: Double, @JvmField val size: Double, @JvmField val isBuy: Boolean, @JvmField val time: Long)
