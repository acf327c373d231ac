package unnamed

/** The states of the home, activity and assets view models, as their screens read them. */
object ReadyState

data class Content(@JvmField val data: PortfolioData)

data class ErrorState(@JvmField val error: AppError)

enum class WatchlistTab(@JvmField val title: String) {
    PORTFOLIO("Portfolio"),
    WATCHLIST("Watchlist"),
}

sealed interface QuoteState

object QuoteLoading : QuoteState

data class QuoteLoaded(val account: DeskAccount) : QuoteState

data class QuoteFailed(val error: AppError) : QuoteState

object StatusIdle

object PendingState

data class SuccessState(val deskId: String)

/** A desk that the engine paused with a lock reason; its account is not fetched. */
fun isExcluded(desk: Desk): Boolean = desk.status == DeskStatus.PAUSED && desk.lockReason != null
