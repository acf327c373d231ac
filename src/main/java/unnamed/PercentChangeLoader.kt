/*
 * Loads market data for a view model, with the work chosen by a case index fixed at construction.
 * Case 0 collects the repository's account flow until it ends. Case 1 resets the selection and
 * restarts the owner's job. Case 2 fetches the market list. Any other index fetches daily candles
 * and turns them into percent-change figures. Each case writes its result straight into state on
 * the owner and returns nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PercentChangeLoader(
    private val caseIndex: Int,
    private val owner: MarketViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                owner.repository.accountFlow.collect(MarketFlowCollector(owner, 0))
            }
            1 -> {
                val selection = owner.selectionState
                // A current Selected value is kept, and any other selection becomes Empty before
                // updateJob runs.
                if (selection.value !is SelectionState.Selected) {
                    selection.value = SelectionState.Empty
                }
                owner.updateJob()
            }
            2 -> {
                val state = owner.errorState
                when (val response = owner.api.fetchMarkets()) {
                    is Success -> state.value = response.value
                    is Failure -> if (state.value == null) state.value = AppError
                }
            }
            else -> {
                val candlesState = owner.chartFlow
                val selected = owner.selectionState.value as? SelectionState.Selected
                // The selected asset wins over the default chain name
                val symbol = if (selected != null) selected.asset.name else owner.chainName
                val network = owner.network.value
                when (val response = owner.chartApi.fetchCandles(symbol, "1d", network)) {
                    is Success -> {
                        val candles = response.value as List<CandleData>
                        val first = candles.firstOrNull()
                        if (first != null) {
                            // The first candle's low and high are stored as the pair, and this
                            // step is skipped when no candles come back.
                            owner.selected.value = Pair(first.low.toDouble(), first.high.toDouble())
                        }
                        val closes = candles.mapTo(ArrayList<Double>(candles.size)) { it.close.toDouble() }
                        // "Today" compares the last close with the one before it. For closes [100,
                        // 110] it gives 10.0, while 7D, 30D and 90D are null because the list is
                        // too short.
                        candlesState.value = listOf(
                            Pair("Today", percentChange(1, closes)),
                            Pair("7D", percentChange(7, closes)),
                            Pair("30D", percentChange(30, closes)),
                            Pair("90D", percentChange(90, closes)),
                        )
                    }
                    is Failure -> candlesState.value = AppError
                }
            }
        }
    }

    companion object {
        /** Percent change from the value [index] steps before the last one up to the last one. */
        @JvmStatic
        fun percentChange(index: Int, list: ArrayList<Double>): Double? {
            // A list with no more than index entries has no value to compare against. For example,
            // with index 7 and 2 closes the result is null.
            if (list.size <= index || list.isEmpty()) return null
            val previous = list[list.size - 1 - index]
            // A previous value of zero or below yields null instead of a division result.
            if (previous > 0.0) {
                return ((list.last() - previous) / previous) * 100.0
            }
            return null
        }
    }
}
