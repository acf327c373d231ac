package unnamed

import java.io.IOException
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json
import me.quarario.BuildConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Hyperliquid's market directory over POST {base}/info, loaded by HipMarketLoader. */
class MarketRepository(private val client: OkHttpClient) {
    val json: Json = ModuleDefinition.json

    /** The perps of the main DEX and of the listed HIP-3 venues on [network]. */
    suspend fun fetchMarkets(network: Network): ApiResult<MarketsData> =
        coroutineScope { HipMarketLoader(this@MarketRepository, network).load(this) }

    /** The answer's text to info request [body], or why there is none. */
    fun postInfoRequest(network: Network, body: String): ApiResult<String> {
        val base = if (network == Network.MAINNET) BuildConfig.HL_MAINNET_URL.ifBlank { "https://api.hyperliquid.xyz" } else BuildConfig.HL_TESTNET_URL.ifBlank { "https://api.hyperliquid-testnet.xyz" }
        val request = Request.Builder().url("$base/info").post(body.toRequestBody("application/json".toMediaType())).build()
        return try {
            client.newCall(request).execute().use { response ->
                if (response.isSuccessful) ApiResult.Success(response.body!!.string())
                else ApiResult.Failure(AppError(ErrorKind.SERVER, "Market data unavailable (${response.code}).", response.code))
            }
        } catch (e: IOException) {
            ApiResult.Failure(AppError(ErrorKind.NETWORK, "Couldn't load the markets. Check your connection.", null, e))
        }
    }
}

/** HipMarketLoader's info requests: 2 the main DEX's universe, 1 the DEX list, 0 the HIP-3 categories. */
internal fun fetchDexMeta(repository: MarketRepository, network: Network, kind: Int): ApiResult<String> =
    repository.postInfoRequest(network, when (kind) {
        2 -> """{"type":"metaAndAssetCtxs","dex":""}"""
        1 -> """{"type":"perpDexs"}"""
        else -> """{"type":"perpCategories"}"""
    })
