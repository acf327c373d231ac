/*
 * Suspend actions for the price view model: variant 0 builds chart data for a symbol, and any
 * other variant toggles the symbol's desk status and refreshes prices.
 */
package unnamed

import me.quarario.data.remote.dto.PatchDeskRequest

internal class PriceChartCoroutine(
    private val variant: Int,
    private val viewModel: PriceViewModel,
    private val symbol: String,
) {
    suspend fun invokeSuspend(): Any? =
        when (variant) {
            0 -> loadChartData()
            else -> togglePatch()
        }

    private suspend fun loadChartData(): ChartData? {
        val outcome = (viewModel.settings as HlMarketDataSource).fetchCandles(symbol, "1h", NetworkMode.MAINNET)
        // Returns null when the fetch fails or yields fewer than two points.
        val points = (outcome as? OutcomeSuccess)?.data?.takeIf { it.size >= 2 } ?: return null
        val prices = points.take(25).map { it.price }
        // The change is only computed with the full 25 points and a nonzero start; a start of 100
        // and an end of 110 give 10.0, otherwise it is null.
        val changePct = prices.first().takeIf { it != 0.0 && prices.size >= 25 }?.let { start ->
            ((prices.last() - start) / start) * 100.0
        }
        return ChartData(symbol, changePct, prices.map(Double::toFloat))
    }

    private suspend fun togglePatch() {
        // selectedState holds the symbol only while the patch and the refresh run; an exception
        // from either skips the reset.
        viewModel.selectedState.value = symbol
        viewModel.client.patchDesk(symbol, PatchDeskRequest(status = "toggle"))
        viewModel.refreshPrices()
        viewModel.selectedState.value = null
    }
}
