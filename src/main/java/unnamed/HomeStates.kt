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

/** The home overview: loading, the portfolio, or the error of a first load that failed. */
sealed interface ScreenState

object LoadingScreenState : ScreenState

data class ContentScreenState(@JvmField val data: PortfolioData) : ScreenState

data class ErrorScreenState(@JvmField val error: AppError) : ScreenState

object AlertHidden

/** A coin's recent closes and their change in percent (null without a full window). */
data class ChartData(@JvmField val symbol: String, @JvmField val change: Double?, @JvmField val points: List<Float>)

/** What the activity feed shows: everything, or only proposals, fills or alerts (refreshAll's branches, in order). */
enum class FeedFilter { ALL, PROPOSALS, FILLS, ALERTS }

/** The activity feed's event filter (qx1's s81, its chips in order): all events, or one category's. */
enum class SortFilter(@JvmField val label: String, @JvmField val category: EventCategory?) {
    ALL("All", null),
    ORDERS("Orders", EventCategory.ORDER),
    SAFETY("Safety", EventCategory.SAFETY),
    ENGINE("Engine", EventCategory.ENGINE),
}

/** The activity feed's time window (qx1's t81): its label and length; a null length has no limit. */
enum class TimePeriod(@JvmField val label: String, @JvmField val millis: Long?) {
    H24("24h", 86_400_000L),
    D7("7d", 604_800_000L),
    D30("30d", 2_592_000_000L),
    ALL("All time", null),
}

/** An activity event's category (qx1's e61): orders and positions, guard warnings, the desks' engine. */
enum class EventCategory { ORDER, SAFETY, ENGINE }

/**
 * An activity row (qx1's gp0): the event, its desk's name and network label (null without a known
 * desk), its category, its title (the event's type), the details an expanded row shows (a warning
 * or critical event's severity) and its key (the row's expanded state is kept per key).
 */
data class ActivityRow(val event: ActivityEvent, val deskName: String?, val networkLabel: String?) {
    val category: EventCategory = when {
        event.severity != Severity.INFO -> EventCategory.SAFETY
        event.type == "order" || event.type == "position" -> EventCategory.ORDER
        else -> EventCategory.ENGINE
    }
    val title: String = event.type.replace('_', ' ').replaceFirstChar { it.uppercase() }
    val details: String? = when (event.severity) {
        Severity.INFO -> null
        Severity.WARN -> "Warning"
        Severity.CRITICAL -> "Critical"
    }
    val key: String get() = "${event.type}:${event.deskId}:${event.ts}"
}

enum class TypeFilter { ALL }

object DetailsLoading

/** The activity feed's loaded events; [next] is the cursor of the older page. */
data class DetailsLoaded(val loading: Boolean, val next: String?, val endReached: Boolean, val items: List<ActivityEvent>)

data class DetailsFailed(val error: AppError)

object ProposalsLoading

data class ProposalsLoaded(val awaiting: List<CopilotProposal>, val history: List<ProposalRecord>, val failures: Int)

/** A proposal that waits for the user's approval on a co-pilot desk. */
data class CopilotProposal(val proposal: Proposal, val desk: Desk)

data class ProposalRecord(val proposal: Proposal, val deskId: String, val deskName: String)

object SectionsLoading

/** Loaded items; [failures] counts the desks whose part failed. */
data class LoadedState(val failures: Int, val items: List<Any>)

/** A desk's trade in the fills list. */
data class ItemWrapper(val trade: Candidate, val desk: Desk)

object AlertsLoading

data class AlertsList(val alerts: List<Alert>)

data class AlertsFailure(val error: AppError)

// PriceViewModel's, MediaViewModel's and ProposalLoader's names for these.
typealias PricesLoading = LoadingScreenState

typealias PricesLoaded = ContentScreenState

typealias PricesError = ErrorScreenState

typealias PriceMove = ChartData

typealias ErrorResult = ErrorState
