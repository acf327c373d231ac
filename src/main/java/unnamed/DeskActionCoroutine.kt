/*
 * Runs one desk action chosen by actionKind through the view model's repository and reports the
 * outcome. Kind 0 closes all positions, 1 reloads trade statistics, and any other value toggles
 * pause and resume. Each branch ends by releasing the desk from lockedDesks or pendingIds, whether
 * the call succeeded or failed.
 */
package unnamed

import kotlinx.coroutines.flow.update
import me.quarario.data.remote.dto.PatchDeskRequest

suspend fun DeskActionCoroutine(vm: DeskListViewModel, desk: Desk, actionKind: Int) {
    val deskId = desk.id
    when (actionKind) {
        0 -> {
            // flatten
            when (val r = vm.repository.flattenDesk(deskId)) {
                is Success -> {
                    vm.events.tryEmit(UiMessage("All positions on ${desk.name} closed.", true))
                    vm.refreshAll(silent = true)
                }
                is Failure -> vm.events.tryEmit(UiMessage(r.error.message, false))
            }
            // Runs after either outcome, so errorState is cleared and the desk unlocked even on
            // failure.
            vm.errorState.value = null
            vm.lockedDesks.update { it - deskId }
        }
        1 -> {
            // refreshStatus
            when (val r = vm.repository.getDeskTrades(deskId)) {
                is Success -> {
                    // The refresh time is recorded only on success.
                    vm.lastRefreshTimes[deskId] = System.currentTimeMillis()
                    vm.statusByKey.update { map ->
                        val stats = FontAndUiHelpers.computeStatistics(r.value, null)
                        map + (deskId to StatsLoaded(stats))
                    }
                }
                is Failure -> if (vm.statusByKey.value[deskId] !is StatsLoaded) {
                    // Only mark as failed when no statistics were loaded before
                    vm.statusByKey.update { map -> map + (deskId to StatsFailed) }
                }
            }
            vm.pendingIds.remove(deskId)
        }
        else -> {
            // toggle pause/resume
            when (val r = vm.repository.patchDesk(deskId, PatchDeskRequest(status = "toggle"))) {
                is Success -> {
                    val updated = r.value
                    vm.replaceDesk(updated)
                    // The message follows the returned status: RUNNING gives "resumed" and any
                    // other status gives "paused".
                    val state = if (updated.status == DeskStatus.RUNNING) "resumed" else "paused"
                    vm.events.tryEmit(UiMessage("${desk.name} $state.", true))
                }
                is Failure -> {
                    // Puts back the desk as it was passed in before reporting the error.
                    vm.replaceDesk(desk)
                    vm.events.tryEmit(UiMessage(r.error.message, false))
                }
            }
            vm.lockedDesks.update { it - deskId }
        }
    }
}
