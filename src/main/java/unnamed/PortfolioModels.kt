package unnamed

data class NetworkTotals(
    val equityUsd: Double,
    val realizedTodayUsd: Double,
    val stale: Boolean,
)

data class PortfolioData(
    val mainnet: NetworkTotals,
    val testnet: NetworkTotals,
    @JvmField val desks: ArrayList<Desk>,
) {
    fun getDesks(): List<Desk> = desks // Java readers of the getter (DeskGroups)
}

enum class Severity(val value: String) {
    INFO("info"),
    WARN("warn"),
    CRITICAL("critical"),
}

data class ActivityEvent(
    val ts: Long,
    val type: String,
    val severity: Severity,
    val message: String,
    val deskId: String?,
) {
    // SuspendTask2's paging names (ActivityPagingTask): an event's desk and time.
    val targetId: String? get() = deskId
    val createdAt: Long get() = ts
}

/** One page of activity, newest first; [nextBefore] is the cursor of the next older page. */
data class ActivityPage(
    val events: List<ActivityEvent>,
    val nextBefore: String?,
) {
    // SuspendTask2's paging names (ActivityPagingTask).
    val items: List<ActivityEvent> get() = events
    val next: String? get() = nextBefore
}
