/*
 * Suspending DensityScope extension that hands its receiver, scope, cache and four callbacks
 * unchanged to PageFetcher.fetchPages.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun DensityScope.FetchPagesCoroutine(
    scope: CoroutineScope,
    cache: PageCache,
    onLoaded: UnaryFunction<Any?>,
    onError: UnaryFunction<Any?>,
    onEvent: ComposeLambda<Any?>,
    onCancel: UnaryFunction<Any?>
) {
    PageFetcher.fetchPages(this, scope, cache, onLoaded, onError, onEvent, onCancel)
}
