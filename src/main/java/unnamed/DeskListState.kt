package unnamed

/** The desk list as DeskListViewModel loads it. */
sealed class DeskListState {
    data object Loading : DeskListState()

    data class Loaded(val desks: List<Desk>) : DeskListState()

    data class Failed(val error: AppError) : DeskListState()
}

enum class DeskFilter { ALL }

/** The last fetched state of one desk in the list. */
sealed class StatusEntry {
    data object Loading : StatusEntry()

    data class Ready(val status: Desk?) : StatusEntry()

    data object Unavailable : StatusEntry()
}

/** A desk's trade stats, as DeskActionCoroutine's refresh (kind 1) reads them. */
data class StatsLoaded(val stats: GradeStat) : StatusEntry()

data object StatsFailed : StatusEntry()

sealed class DeskEvent {
    data class Notice(val message: String, val isError: Boolean) : DeskEvent()
}

/** The line that a desk action (DeskActionCoroutine) leaves: [ok] when it went through. */
data class UiMessage(val text: String, val ok: Boolean) : DeskEvent()

/**
 * The list's refresh after a desk action (DeskActionCoroutine): forced, as the action changed the
 * desk. [silent]: no message of its own, as this list's refresh never posts one.
 */
@Suppress("UNUSED_PARAMETER")
fun DeskListViewModel.refreshAll(silent: Boolean) = refreshAll(force = true)

/** The text a list screen shows for a failed call. */
fun listMessage(error: AppError, operational: Boolean): String = error.message
