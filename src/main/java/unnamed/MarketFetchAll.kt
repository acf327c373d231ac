/*
 * Fetches chart data for each coin concurrently and polls prices every 15 seconds while a scope
 * stays active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class MarketFetchAll(private val viewModel: PriceViewModel) {
    /**
     * Null results are dropped; one failing fetch makes awaitAll throw.
     */
    suspend fun fetchAll(scope: CoroutineScope): List<ChartData> =
        PriceViewModel.COINS.map { coin ->
            scope.async { PriceChartCoroutine(0, viewModel, coin).invokeSuspend() as ChartData? }
        }.awaitAll().filterNotNull()

    suspend fun pollUntilInactive(scope: CoroutineScope) {
        // A full load runs once before the loop switches to polling.
        viewModel.loadPrices()
        if (!scope.isActive) return
        delay(15_000L)
        while (true) {
            if (scope.isActive) {
                viewModel.pollPrices()
            }
            if (!scope.isActive) break
            delay(15_000L)
        }
    }
}
