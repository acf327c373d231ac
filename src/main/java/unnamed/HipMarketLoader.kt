/*
 * Builds the combined market list from a spot universe and the markets of selected venues, loading
 * them concurrently. Three fetchDexMeta calls start in parallel: the one passed 2 gives the spot
 * universe, the one passed 0 gives id and value pairs, and the one passed 1 gives venue names.
 * Venues are selected by matching their names against id prefixes. Each venue is then loaded
 * through MetaAssetLoader under one shared semaphore. The spot and venue markets are merged, and a
 * warning is built from the venues that failed.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Semaphore
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

internal class HipMarketLoader(private val repository: MarketRepository, private val network: Network) {
    suspend fun load(scope: CoroutineScope): ApiResult<MarketsData> {
        val json = repository.json
        val firstDeferred = scope.async { fetchDexMeta(repository, network, 2) }
        val secondDeferred = scope.async { fetchDexMeta(repository, network, 1) }
        val thirdDeferred = scope.async { fetchDexMeta(repository, network, 0) }
        val first = firstDeferred.await()
        // The request passed 2 is required, and its failure is returned as the whole result.
        if (first !is ApiResult.Success) return first as ApiResult.Failure
        val second = thirdDeferred.await()
        // Each element is read as an [id, value] pair, both trimmed and lowercased; malformed or
        // blank pairs are dropped, a repeated id keeps its last value, and a failed request gives
        // an empty map.
        val oiById = when (second) {
            is ApiResult.Success -> json.parseToJsonElement(second.value).jsonArray.mapNotNull { element ->
                val pair = element as? JsonArray ?: return@mapNotNull null
                val id = pair.getOrNull(0)?.jsonPrimitive?.content?.trim()?.lowercase(Locale.ROOT)
                    ?: return@mapNotNull null
                val oi = pair.getOrNull(1)?.jsonPrimitive?.content?.trim()?.lowercase(Locale.ROOT)
                    ?: return@mapNotNull null
                if (id.isEmpty() || oi.isEmpty()) return@mapNotNull null
                id to oi
            }.associate { it }
            is ApiResult.Failure -> emptyMap()
        }
        val third = secondDeferred.await()
        // If the names request fails, only "xyz" is treated as listed.
        val dexNames = when (third) {
            is ApiResult.Success -> json.parseToJsonElement(third.value).jsonArray.mapNotNull { element ->
                (element as? JsonObject)?.get("name")?.jsonPrimitive?.content
            }.toSet()
            is ApiResult.Failure -> setOf("xyz")
        }
        // A spot parse error fails the whole load with PARSE, while a venue's parse error only
        // marks that venue as failed.
        val spot = try {
            TradingDeskUi.parseMarketUniverse(
                (first as ApiResult.Success).value,
                "",
                oiById,
                json
            )
        } catch (t: Throwable) {
            return ApiResult.Failure(
                AppError(
                    ErrorKind.PARSE,
                    "The market data was unreadable.",
                    cause = t
                )
            )
        }
        // Example: the ids "xyz:abc" and "btc" give the prefix set {"xyz"}.
        val prefixes = oiById.keys.filter { it.contains(':') }.map { it.substringBefore(':') }.map { it.lowercase(Locale.ROOT) }.toSet()
        // A venue is kept when its lowercase name is one of those prefixes; if none match, "xyz"
        // is used when listed, otherwise no venue is. Sorting by lowercase and then by exact text
        // fixes the order.
        val selectedDexes = dexNames
            .filter { it.lowercase(Locale.ROOT) in prefixes }
            .ifEmpty { if (dexNames.contains("xyz")) listOf("xyz") else emptyList() }
            .sortedWith(compareBy<String>({ it.lowercase(Locale.ROOT) }, { it }))
        // At most four venue requests run at once.
        val semaphore = Semaphore(4)
        val venueRequests = selectedDexes.map { dex ->
            scope.async {
                MetaAssetLoader(semaphore, dex, repository, network)
            }
        }
        val failedVenues = mutableListOf<String>()
        // Venues are awaited in sorted order, and one venue's failed request or parse only adds it
        // to failedVenues.
        val hip3 = buildList {
            venueRequests.forEach { deferred ->
                val (dex, result) = deferred.await()
                val markets = when (result) {
                    is ApiResult.Success -> try {
                        TradingDeskUi.parseMarketUniverse(result.value, dex, oiById, json)
                    } catch (e: Throwable) { failedVenues += dex; emptyList() }
                    is ApiResult.Failure -> { failedVenues += dex; emptyList<MarketAsset>() }
                }
                addAll(markets)
            }
        }
        val dataWarning = when {
            selectedDexes.isEmpty() -> "No categorized HIP-3 venue is listed on this network."
            hip3.isEmpty() && failedVenues.isNotEmpty() -> "HIP-3 market data is temporarily unavailable."
            // Example: one failed venue reads "1 HIP-3 venue unavailable"; two read "2 HIP-3
            // venues".
            failedVenues.isNotEmpty() -> "${failedVenues.size} HIP-3 venue${if (failedVenues.size == 1) "" else "s"} unavailable; the remaining venues are live."
            else -> null
        }
        // distinctBy keeps the first entry per symbol, so a spot market wins over a venue market
        // with the same symbol.
        val markets = (spot + hip3).distinctBy { it.symbol }
        return ApiResult.Success(MarketsData(markets, System.currentTimeMillis(), network, dataWarning))
    }
}
