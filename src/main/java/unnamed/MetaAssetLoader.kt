package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Execute a metaAndAssetCtxs request for one DEX while holding a permit
 * of [mutex].
 */
internal suspend fun CoroutineScope.MetaAssetLoader(
    mutex: Spec,
    dex: String,
    context: MarketRepository,
    config: Network
): KeyValuePair<String, ApiResult<*>> {
    // Acquired before the try, so release runs only once a permit is actually held.
    mutex.acquire()
    return try {
        val result = MarketRepository.postInfoRequest(
            context,
            config,
            "{\"type\":\"metaAndAssetCtxs\",\"dex\":\"" + dex + "\"}"
        )
        // Keyed by dex so results from concurrent calls can be matched back.
        KeyValuePair(dex, result)
    } finally {
        mutex.release()
    }
}
