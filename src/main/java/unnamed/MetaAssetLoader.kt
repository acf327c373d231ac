package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore

/**
 * Execute a metaAndAssetCtxs request for one DEX while holding a permit
 * of [mutex].
 */
internal suspend fun CoroutineScope.MetaAssetLoader(
    mutex: Semaphore,
    dex: String,
    context: MarketRepository,
    config: Network
): Pair<String, ApiResult<String>> {
    // Acquired before the try, so release runs only once a permit is actually held.
    mutex.acquire()
    return try {
        val result = context.postInfoRequest(
            config,
            "{\"type\":\"metaAndAssetCtxs\",\"dex\":\"" + dex + "\"}"
        )
        // Keyed by dex so results from concurrent calls can be matched back.
        Pair(dex, result)
    } finally {
        mutex.release()
    }
}
