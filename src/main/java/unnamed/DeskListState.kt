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

sealed class DeskEvent {
    data class Notice(val message: String, val isError: Boolean) : DeskEvent()
}

/** The text a list screen shows for a failed call. */
fun listMessage(error: AppError, operational: Boolean): String = error.message
