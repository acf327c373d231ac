/*
 * Saves the time close of one position: it marks the edited position as saving, asks the
 * repository to store the setting under the view model's own symbol, then writes the outcome back
 * into the shared state. On success it counts a save, updates the time close, clears the saving
 * flag and shows a message. On failure it clears the flag and stores the error message. Either
 * result changes the state only while the edited position is still [subject]'s symbol.
 */
package unnamed

import kotlinx.coroutines.flow.update

/**
 * ActionCoroutine's variant 0, moved here unchanged (the rest of ActionCoroutine stays out, README):
 * saves the time close of the terminal's edited position ([subject], a symbol) on the desk.
 */
class TimeCloseAction(
    private val source: Any?,
    private val subject: Any?,
    private val enabled: Boolean,
    private val extra: Any?,
) {
    suspend fun invokeSuspend(): Any? = setTimeClose()

    private suspend fun setTimeClose() {
        val viewModel = source as CoinViewModel
        val symbol = subject as String
        // The saving flag is set and any old error cleared before the suspending call, so the
        // screen shows progress while it runs.
        viewModel.state.update { s ->
            s.copy(editingPosition = s.editingPosition.copy(timeCloseSaving = true, timeCloseError = null))
        }
        when (val outcome = viewModel.repository.setPositionTimeClose(viewModel.symbol, symbol, enabled, extra as String?)) {
            is OutcomeSuccess -> {
                viewModel.saveCount.incrementAndGet()
                // Another position may have been opened while the call ran; its state is then left
                // as it is.
                viewModel.state.update { s ->
                    if (s.editingPosition.symbol != symbol) {
                        s
                    } else {
                        // A null [extra] keeps the stored UTC time, so disabling with no time
                        // gives enabled = false and the old time. A null timeClose stays null.
                        s.copy(
                            editingPosition = s.editingPosition.copy(
                                timeClose = s.editingPosition.timeClose?.copy(
                                    enabled = enabled,
                                    utcTime = (extra as String?) ?: s.editingPosition.timeClose.utcTime,
                                ),
                                timeCloseSaving = false,
                            ),
                        )
                    }
                }
                viewModel.saveMessage(if (enabled) "Time Close saved in UTC" else "Time Close disabled")
                viewModel.runScope()
            }
            is OutcomeFailure -> viewModel.state.update { s ->
                if (s.editingPosition.symbol != symbol) {
                    s
                } else {
                    s.copy(
                        editingPosition = s.editingPosition.copy(
                            timeCloseSaving = false,
                            timeCloseError = outcome.error.message,
                        ),
                    )
                }
            }
        }
    }
}
