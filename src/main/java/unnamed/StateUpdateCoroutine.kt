/*
 * Drives PricesViewModel state: each refresh path calls loadPrices with different state changes
 * around it, and loadPendingBalances maps a repository outcome to a loading, ready or failed
 * balance state.
 */
package unnamed

suspend fun refreshPricesState(viewModel: PricesViewModel) {
    val state = viewModel.pricesState
    // Prices already loaded stay shown during a refresh; only a state that is not PricesLoaded
    // switches to loading.
    if (state.getValue() !is PricesLoaded) state.setValue(PricesLoading)
    PricesViewModel.loadPrices(viewModel)
}

suspend fun refreshPricesFromCache(viewModel: PricesViewModel) {
    val flow = (viewModel.marketData as MarketDataClient).priceStream(Network.MAINNET, "")
    flow.collect(StateCollector(viewModel, 3))
}

suspend fun setRefreshing(viewModel: PricesViewModel) {
    val flow = viewModel.refreshing
    // refreshing is true only while loadPrices runs.
    flow.setValue(true)
    PricesViewModel.loadPrices(viewModel)
    flow.setValue(false)
}

suspend fun refreshPending(viewModel: PricesViewModel) {
    PricesViewModel.loadPrices(viewModel)
}

suspend fun loadPendingBalances(viewModel: PricesViewModel) {
    viewModel.balancesState.setValue(BalancesLoading)
    val result = viewModel.balancesRepository.fetch()
    // A success carries a BalanceSnapshot whose balances become the ready state, and a failure
    // passes on its error message.
    when (result) {
        is OutcomeSuccess -> viewModel.balancesState.setValue(BalancesReady((result.value as BalanceSnapshot).balances))
        is OutcomeFailure -> viewModel.balancesState.setValue(BalancesFailed(result.error.message))
        else -> throw NoWhenBranchMatchedException()
    }
}
