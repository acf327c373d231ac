package unnamed

/**
 * Market and desk refresh work; `$loadTrigger` picks the variant.
 */
class StateUpdateLambda(
    val `$loadTrigger`: Int,
    val `this$0`: MarketsViewModel,
) {
    suspend operator fun invoke() {
        when (`$loadTrigger`) {
            1 -> {
        when (val pd = `this$0`.apiClient.listDesks()) {
            is PlaceOrderCoroutine.Success -> `this$0`._pendingState.value = pd.value
            is PlaceOrderCoroutine.Failure -> {
                // Keep the last known desks; only fall back to an empty list when nothing was loaded yet.
                if (`this$0`._pendingState.value == null) {
                    `this$0`._pendingState.value = emptyList()
                }
            }
        }
    }
            2 -> {
        // Variant 2 wraps the fetch in the loading flag so observers can show progress.
        `this$0`._loadingState.value = true
        `this$0`.fetchMarkets()
        `this$0`._loadingState.value = false
    }
            0 -> {
        // Keep already loaded markets on screen during a refresh; any other state is reset to idle
        // before fetching.
        if (`this$0`._marketsState.value !is MarketsState.LoadedState) {
            `this$0`._marketsState.value = MarketsState.MarketsIdle
        }
        `this$0`.fetchMarkets()
    }
            else -> `this$0`.fetchMarkets()
        }
    }
}
