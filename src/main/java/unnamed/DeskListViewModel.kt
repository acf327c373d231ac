package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import me.quarario.data.remote.dto.PatchDeskRequest

class DeskListViewModel(internal val repository: DeskRepository) : ViewModel() {
    private val connectionState =
        MutableStateFlow<DeskListState>(DeskListState.Loading)

    val connectionStateFlow: StateFlow<DeskListState> =
        connectionState.asStateFlow()

    private val refreshing =
        MutableStateFlow(false)

    val refreshingFlow: StateFlow<Boolean> =
        refreshing.asStateFlow()

    private val filter =
        MutableStateFlow(DeskFilter.ALL)

    val filterFlow: StateFlow<DeskFilter> =
        filter.asStateFlow()

    private val guarded =
        MutableStateFlow(false)

    val guardedFlow: StateFlow<Boolean> =
        guarded.asStateFlow()

    internal val statusByKey =
        MutableStateFlow<Map<String, StatusEntry>>(emptyMap())

    val statusByKeyFlow: StateFlow<Map<String, StatusEntry>> =
        statusByKey.asStateFlow()

    internal val lockedDesks =
        MutableStateFlow<Set<String>>(emptySet())

    val lockedDesksFlow: StateFlow<Set<String>> =
        lockedDesks.asStateFlow()

    private val busy =
        MutableStateFlow(false)

    val busyFlow: StateFlow<Boolean> =
        busy.asStateFlow()

    internal val errorState =
        MutableStateFlow<AppError?>(null)

    val errorFlow: StateFlow<AppError?> =
        errorState.asStateFlow()

    /**
     * Has no replay. emit suspends only when the 16 extra slots are full.
     */
    internal val events =
        MutableSharedFlow<DeskEvent>(
            extraBufferCapacity = 16
        )

    val eventFlow: SharedFlow<DeskEvent> =
        events.asSharedFlow()

    var viewModelJob: Job? = null

    internal val pendingIds =
        mutableSetOf<String>()

    internal val lastRefreshTimes =
        mutableMapOf<String, Long>()

    init {
        // Polls every 60 s. runCatching keeps one failed refresh from ending the loop, and the
        // loop stops when viewModelScope is cancelled.
        viewModelScope.launch {
            while (isActive) {
                runCatching {
                    refreshDesks(force = false)
                }

                delay(60_000L)
            }
        }
    }

    private suspend fun refreshDesks(force: Boolean) {
        when (val result = repository.listDesks()) {
            is ApiResult.Success -> {
                val desks = result.value

                connectionState.value =
                    DeskListState.Loaded(desks)

                syncDesks(desks, force)
            }

            is ApiResult.Failure -> {
                // A failed refresh keeps the last loaded list and shows Failed only if nothing has
                // loaded yet.
                if (connectionState.value !is DeskListState.Loaded) {
                    connectionState.value =
                        DeskListState.Failed(result.error)
                }
            }
        }
    }

    private fun syncDesks(desks: List<Desk>, force: Boolean) {
        val now = System.currentTimeMillis()

        desks.forEach { desk ->
            val lastRefresh =
                lastRefreshTimes[desk.id] ?: 0L

            val recentlySynchronized =
                now - lastRefresh < 60_000L

            // Skips a desk that was synced under 60 s ago and is Ready, unless force is set.
            if (
                !force &&
                recentlySynchronized &&
                statusByKey.value[desk.id] is StatusEntry.Ready
            ) {
                return@forEach
            }

            // Stops a second status request for a desk whose first one is still in flight.
            if (!pendingIds.add(desk.id)) {
                return@forEach
            }

            // A Ready entry keeps showing its last status rather than flipping back to Loading.
            if (statusByKey.value[desk.id] !is StatusEntry.Ready) {
                statusByKey.update { current ->
                    current + (desk.id to StatusEntry.Loading)
                }
            }

            viewModelScope.launch {
                when (
                    val result =
                        repository.getDesk(desk.id)
                ) {
                    is ApiResult.Success -> {
                        val status =
                            result.value

                        // The time is recorded only on success. On failure it is removed, so the
                        // next sync retries.
                        lastRefreshTimes[desk.id] =
                            System.currentTimeMillis()

                        statusByKey.update { current ->
                            current + (
                                desk.id to
                                    StatusEntry.Ready(status)
                                )
                        }

                        // A null status still marks the entry Ready but leaves the desk unchanged.
                        if (status != null) {
                            replaceDesk(
                                desk.copy(
                                    status = status.status,
                                    lockReason =
                                        status.lockReason
                                )
                            )
                        }
                    }

                    is ApiResult.Failure -> {
                        lastRefreshTimes.remove(desk.id)

                        if (
                            statusByKey.value[desk.id]
                                !is StatusEntry.Ready
                        ) {
                            statusByKey.update { current ->
                                current + (
                                    desk.id to StatusEntry.Unavailable
                                    )
                            }
                        }
                    }
                }

                pendingIds.remove(desk.id)
            }
        }
    }

    fun refreshAll(force: Boolean) {
        viewModelScope.launch {
            busy.value = true

            // runCatching makes sure busy is reset even if the refresh throws.
            runCatching {
                refreshDesks(force)
            }

            busy.value = false
        }
    }

    internal fun replaceDesk(updated: Desk) {
        val current =
            connectionState.value

        // Does nothing unless a list is loaded.
        if (current is DeskListState.Loaded) {
            connectionState.value =
                DeskListState.Loaded(
                    current.desks.map { desk ->
                        if (desk.id == updated.id) {
                            updated
                        } else {
                            desk
                        }
                    }
                )
        }
    }

    fun applyDeskState(desk: Desk) {
        val id = desk.id

        // Ignores desks already marked in lockedDesks.
        if (id in lockedDesks.value) {
            return
        }

        if (
            desk.status == DeskStatus.PAUSED &&
            desk.lockReason != null
        ) {
            // Normalizes the reason, for example "engine_guard-x" becomes "engine guard x", and a
            // blank reason becomes "engine guard".
            val reason =
                desk.lockReason
                    .replace('_', ' ')
                    .replace('-', ' ')
                    .trim()
                    .ifEmpty { "engine guard" }

            // tryEmit never suspends, so the notice is dropped if the buffer is full.
            events.tryEmit(
                DeskEvent.Notice(
                    "This desk is locked ($reason). Open it to review and resume.",
                    isError = false
                )
            )

            return
        }

        val nextStatus =
            if (desk.status == DeskStatus.RUNNING) {
                DeskStatus.PAUSED
            } else {
                DeskStatus.RUNNING
            }

        // The toggle is shown at once, before the request completes.
        replaceDesk(
            desk.copy(status = nextStatus)
        )

        lockedDesks.update { current ->
            current + id
        }

        viewModelScope.launch {
            val result =
                if (nextStatus == DeskStatus.RUNNING) {
                    repository.patchDesk(desk.id, PatchDeskRequest(status = DeskStatus.RUNNING.wire))
                } else {
                    repository.patchDesk(desk.id, PatchDeskRequest(status = DeskStatus.PAUSED.wire))
                }

            if (result is ApiResult.Failure) {
                events.emit(
                    DeskEvent.Notice(
                        listMessage(
                            result.error,
                            operational = false
                        ),
                        isError = true
                    )
                )

                // On failure a forced refresh reloads the real status, replacing the optimistic
                // one.
                refreshAll(
                    force = true
                )
            }

            lockedDesks.update { current ->
                current - id
            }
        }
    }

    override fun onCleared() {
        // Only viewModelJob is cancelled here. The ViewModel cancels viewModelScope itself.
        viewModelJob?.cancel()
    }

}
