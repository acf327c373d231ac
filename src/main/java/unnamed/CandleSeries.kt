/*
 * Fetches a coin's candle history from the market-data info endpoint and wraps it as a result. It
 * posts a candle request covering the span from rangeBack ms ago to now, decodes the body into
 * candle DTOs and maps each one through source.toCandle. A non-2xx status becomes a SERVER
 * failure, an IOException a NETWORK failure, and any other throwable a PARSE failure.
 */
package unnamed

import java.io.IOException

import me.quarario.BuildConfig
import me.quarario.data.remote.dto.HlCandleDto
import me.quarario.data.remote.dto.HlCandleReq
import me.quarario.data.remote.dto.HlCandleRequest

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun fetchCandleSeries(
    network: Network,
    source: MarketDataClient,
    interval: String,
    coin: String,
    // The window spans 120 intervals unless given. If intervalMillis returns 60,000, it reaches back
    // 7,200,000 ms, which is two hours.
    rangeBack: Long = source.intervalMillis(interval) * 120L
): Any {
    val json = source.json
    return try {
        // When the configured URL for the network is blank, a fixed default host is used instead.
        val base = if (network == Network.MAINNET) BuildConfig.HL_MAINNET_URL.ifBlank { "https://api.hyperliquid.xyz" } else BuildConfig.HL_TESTNET_URL.ifBlank { "https://api.hyperliquid-testnet.xyz" }
        val now = System.currentTimeMillis()
        // For example, now 10,000,000 and rangeBack 7,200,000 give a startTime of 2,800,000.
        val startTime = now - rangeBack
        val jsonBody = json.encodeToString(HlCandleRequest.Companion.serializer(), HlCandleRequest(req = HlCandleReq(coin, interval, startTime, now)))
        val req = Request.Builder()
        req.url("$base/info")
        req.method("POST", jsonBody.toRequestBody(source.jsonMediaType))
        val call = source.client.newCall(req.build())
        // use closes the response on both the success and the error branch.
        call.execute().use { response ->
            val code = response.code
            if (!response.isSuccessful) {
                OutcomeFailure(RequestError(ErrorKind.SERVER, "Market data unavailable (${code}).", code))
            } else {
                val str = response.body!!.string()
                val list: List<HlCandleDto> = json.decodeFromString(MarketDataClient.candleListSerializer, str)
                ApiResult.Success(list.map { source.toCandle(it) })
            }
        }
    } catch (e: IOException) {
        OutcomeFailure(RequestError(ErrorKind.NETWORK, "Couldn't load the chart. Check your connection.", null, e))
    } catch (e: Throwable) {
        // IOException is caught first, so connection errors are never reported as PARSE failures.
        OutcomeFailure(RequestError(ErrorKind.PARSE, "The chart data was unreadable.", null, e))
    }
}
