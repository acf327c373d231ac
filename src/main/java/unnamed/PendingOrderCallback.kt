/*
 * Handles two taps on a desk terminal's pending order, chosen by branch: 20 sets a leg's amount
 * and 21 submits the pending order for a tapped choice. Both read the view model's current
 * PositionData and launch work in the view model's coroutine scope only when their guards pass;
 * any other branch returns Unit without effect.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

/**
 * SwitchedCallback's branches 20 and 21, moved here unchanged (the rest of SwitchedCallback stays
 * out, README): the desk terminal's pending order. 20 sets a leg's amount, 21 submits the order
 * for the tapped choice.
 */
class PendingOrderCallback(
    val branch: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (branch) {
            20 -> {
                val viewModel = first as CoinViewModel
                val leg = second as PositionLeg
                val amount = arg as Double
                val symbol = leg.symbol
                // When the details are read-only, the amount change is dropped without any
                // feedback.
                if (!(viewModel.state.value as PositionData).details.isReadOnly) {
                    scopeOf(viewModel).launch(block = AmountUpdateTask(viewModel, symbol, amount, null))
                }
                return Unit
            }
            21 -> {
                val viewModel = first as CoinViewModel
                val value = second as MutableState<Any?>
                val choice = arg as PositionChoice
                val dismiss = DismissLambda(22, value)
                val state = viewModel.state
                val pending = (state.value as PositionData).details.pendingOrder
                // Submission starts only when a pending order exists, the tapped choice is the
                // selected one, the order reports ready and no submission is running, so taps
                // during a running submission launch nothing.
                if (pending != null &&
                    (state.value as PositionData).details.selectedChoice == choice &&
                    pending.isReady() &&
                    !(state.value as PositionData).details.isSubmitting
                ) {
                    scopeOf(viewModel).launch(block = ViewModelTask(viewModel, choice, dismiss, null, 7))
                }
                return Unit
            }
        }
        return Unit
    }
}
