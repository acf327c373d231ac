/*
 * Brackets WatchlistViewModel's watchlist reload and instant-desk start with writes to its state
 * flows, so observers see progress and then the outcome.
 */
package unnamed

class StateUpdater(private val watchlist: WatchlistViewModel) {
    suspend fun updateWatchlist() {
        // A ReadyState is left as it is; any other state becomes ReadyState before reloading.
        if (watchlist.watchlistState.value !is ReadyState) {
            watchlist.watchlistState.value = ReadyState
        }
        watchlist.loadWatchlist()
    }

    suspend fun updateLoading() {
        watchlist.loadingState.value = true
        watchlist.loadWatchlist()
        // Not reached if loadWatchlist throws, leaving loadingState true.
        watchlist.loadingState.value = false
    }

    suspend fun updateWatchlistOnly() {
        watchlist.loadWatchlist()
    }

    suspend fun updateStatus() {
        watchlist.statusState.value = PendingState
        // statusState stays PendingState until startInstantDesk returns; success keeps only the
        // desk id.
        when (val result = watchlist.client.startInstantDesk()) {
            is ApiResult.Success -> watchlist.statusState.value = SuccessState(result.value.deskId)
            is ApiResult.Failure -> watchlist.statusState.value = ErrorState(result.error)
        }
    }
}
