package unnamed

import android.util.Log

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

import me.quarario.BuildConfig
import me.quarario.data.remote.dto.HlCandleDto
import me.quarario.data.remote.dto.HlCandleReq
import me.quarario.data.remote.dto.HlCandleRequest

suspend fun CoroutineScope.launchPositionCandles(controller: FeedController, source: FeedSource, sink: FeedSink) {
    // With UNDISPATCHED, each block runs at once in the caller until its first suspension, so the
    // source collector starts before the sink task.
    launch(start = CoroutineStart.UNDISPATCHED, block = FeedSourceCollector(controller, source, null, 0))
    launch(start = CoroutineStart.UNDISPATCHED, block = ScopedTask(controller, sink, null, 19))
}

suspend fun fetchCandleSeries(
    network: Network,
    source: MarketDataClient,
    interval: String,
    coin: String
): Any {
    val json = source.json
    return try {
        val base = if (network == Network.MAINNET) BuildConfig.HL_MAINNET_URL.ifBlank { "https://api.hyperliquid.xyz" } else BuildConfig.HL_TESTNET_URL.ifBlank { "https://api.hyperliquid-testnet.xyz" }
        val now = System.currentTimeMillis()
        // The window spans 120 intervals. If intervalMillis returns 60,000, it reaches back
        // 7,200,000 ms, which is two hours.
        val rangeBack = MarketDataClient.intervalMillis(source, interval) * 120L
        val startTime = now - rangeBack
        val jsonBody = json.encodeToString(HlCandleRequest.Companion.serializer(), HlCandleRequest(req = HlCandleReq(coin, interval, startTime, now)))
        val req = HttpRequestBuilder(4)
        req.url("$base/info")
        req.method("POST", HttpBodies.create(jsonBody, source.jsonMediaType))
        val call = HttpCall(source.httpClient, HttpRequest(req), false)
        // use closes the response on both the success and the error branch.
        call.execute().use { response ->
            val code = response.code
            if (!response.isSuccessful) {
                OutcomeFailure(RequestError(ErrorKind.SERVER, "Market data unavailable (${code}).", code))
            } else {
                val str = response.body.string()
                val list: List<HlCandleDto> = json.decodeFromString(MarketDataClient.candleListSerializer, str)
                OutcomeSuccess(list.map { MarketDataClient.toCandle(source, it) })
            }
        }
    } catch (e: IOException) {
        OutcomeFailure(RequestError(ErrorKind.NETWORK, "Couldn't load the chart. Check your connection.", null, e))
    } catch (e: Throwable) {
        OutcomeFailure(RequestError(ErrorKind.PARSE, "The chart data was unreadable.", null, e))
    }
}

suspend fun onboardingFastForward(viewModel: OnboardingViewModel, done: (Any?) -> Unit, selection: MutableValue, state: PageState) {
    // A null selection counts as false, and the fast-forward only happens on page 0.
    if (selection.getValue() as Boolean? == true && state.currentPage() == 0) {
        ViewModelScopes.of(viewModel).launch(block = OnboardingSkipTask(viewModel, null, 0))
        Log.d("Quarario.Onboarding", "onboarding_fast_forwarded")
        done(null)
    }
}
