/*
 * Handles the create-desk wizard's Next/Create, header back and open-created-desk taps as
 * Function0 objects that read a DeskViewModel and a Compose State snapshot of DeskConfig. On steps
 * below 5, Next advances only when isStepComplete allows it. On step 5, Create checks the mode,
 * the name and the mainnet acknowledgement, then sets submitting and launches CreateDeskJob, whose
 * create() later clears submitting. Back goes one step back, or closes the wizard on step 0.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The create-desk wizard's own kinds of the merged Function0s: 13 (open the created desk) and 14
 * (Next/Create) moved out of CredentialTaskLambda, 9 (header back) out of TaskLambda.
 */
class DeskWizardTask(
    val kind: Int,
    val captured: Any?,
    val argument: Any?
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            13 -> {
                val callback = captured as (Any?) -> Unit
                // The callback gets the created desk's id, which DeskState keeps in value.
                val value = (argument as DeskState).value
                callback.invoke(value)
                return Unit
            }
            else -> {
                // Kind 14.
                val viewModel = captured as DeskViewModel
                // The step comes from the screen's State snapshot, while the checks below read the
                // view model's current value.
                val step = ((argument as State<*>).value as DeskConfig).step
                val state = viewModel.state
                if (step == 5) {
                    val value = state.value
                    // Once a desk exists or a submission is running, Create does nothing, so a
                    // second tap can't start a second create.
                    if (value.createdDesk == null && !value.submitting) {
                        val riskProfile = value.mode
                        // Without a mode the wizard goes back to step 2, the risk step, and shows
                        // why.
                        if (riskProfile == null) {
                            state.update {
                                it.copy(
                                    step = 2,
                                    errorMessage = "Pick a risk mode before creating the desk."
                                )
                            }
                        } else {
                            val name = value.name.trim()
                            // The name is checked after trimming, so " A " becomes "A" with length
                            // 1 and is rejected.
                            if (name.length < 2) {
                                state.update {
                                    it.copy(errorMessage = "Give your desk a name (at least 2 characters).")
                                }
                            } else if (value.network == Network.MAINNET && !value.mainnetAcknowledged) {
                                state.update {
                                    it.copy(errorMessage = "Confirm the mainnet risk acknowledgement to continue.")
                                }
                            } else {
                                // Setting submitting before the launch makes later taps stop at
                                // the guard above, and it also locks the mainnet acknowledgement.
                                state.update {
                                    it.copy(submitting = true, errorMessage = null, completed = false)
                                }
                                // The job gets the trimmed name and the snapshot taken before this
                                // update.
                                viewModel.viewModelScope.launch(
                                    block = CreateDeskJob(viewModel, name, riskProfile, value)
                                )
                            }
                        }
                    }
                } else {
                    state.update {
                        // For example, step 1 with no model provider stays on step 1.
                        if (it.isStepComplete(it.step) && it.step < 5) {
                            it.copy(step = it.step + 1, errorMessage = null)
                        } else {
                            it
                        }
                    }
                }
                return Unit
            }
        }
    }
}

/** TaskLambda's kind 9: the wizard header's back, with TaskLambda's slots (second, first, third). */
class DeskWizardBack(private val second: Any?, private val first: Any?, private val third: State<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        val viewModel = this.second as DeskViewModel
        val onClose = this.first as Function0<*>
        val config = this.third.value as DeskConfig
        // Past the first step the back goes one step back. Only the first step closes.
        if (config.step > 0) {
            viewModel.back()
        } else {
            onClose.invoke()
        }
        return Unit
    }
}
