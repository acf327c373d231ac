/*
 * Sends an approve or reject decision for one order proposal through the view model's repository,
 * then reloads the view model's sections on every path. A variant of 0 approves and any other
 * value rejects. Approve results and all failures write a per-order status message into the view
 * model's status map and wait 2200 ms before the reload. A successful send or rejection also emits
 * a one-shot order event.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class OrderSubmitAction(
    val variant: Int,
    val viewModel: OrderViewModel,
    val orderId: String
) {

    /**
     * Only 0 selects approve, so 1, -1 or any other value all reject.
     */
    suspend fun run() = if (variant == 0) approve() else reject()

    private suspend fun approve() {
        when (val result = viewModel.repository.approveProposal(orderId)) {
            is OutcomeSuccess -> {
                val response = result.value
                // Branch order matters: executed wins even if the reason mentions blocking, e.g.
                // executed=false with "Blocked by limit" or "Send failed" gives Negative, and a
                // blank reason gives "Approved." as Caution.
                val msg = when {
                    response.executed -> StatusMessage("Approved and order sent.", StatusType.Positive)
                    response.reason.startsWith("Blocked", ignoreCase = true) ->
                        StatusMessage(response.reason, StatusType.Negative)
                    response.reason.contains("failed", ignoreCase = true) ->
                        StatusMessage(response.reason, StatusType.Negative)
                    response.reason.isBlank() ->
                        StatusMessage("Approved.", StatusType.Caution)
                    else -> StatusMessage("Approved. ${response.reason}", StatusType.Caution)
                }
                // Adds or replaces only this order's entry, leaving other orders' statuses intact.
                viewModel.statuses.update { it + (orderId to msg) }
                if (response.executed) {
                    // tryEmit does not suspend, and its result is ignored.
                    viewModel.events.tryEmit(OrderEvent("Order sent.", true))
                }
                delay(2200)
            }
            is Failure -> {
                viewModel.statuses.update { it + (orderId to StatusMessage(result.error.message, StatusType.Negative)) }
                delay(2200)
            }
        }
        // Runs after either branch, once the delay has finished.
        viewModel.loadSections()
    }

    private suspend fun reject() {
        when (val result = viewModel.repository.rejectProposal(orderId)) {
            is OutcomeSuccess -> {
                // A successful rejection sets no status message and reloads at once, with no
                // delay.
                viewModel.events.tryEmit(OrderEvent("Proposal rejected.", true))
                viewModel.loadSections()
            }
            is Failure -> {
                viewModel.statuses.update { it + (orderId to StatusMessage(result.error.message, StatusType.Negative)) }
                delay(2200)
                viewModel.loadSections()
            }
        }
    }
}
