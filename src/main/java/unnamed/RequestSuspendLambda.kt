/*
 * Sends one of two desk requests for the view model's symbol through its repository and reports
 * the outcome with setQuery. On success it increments requestCounter, sets a message and calls
 * runScope; on failure it only shows the error message and leaves the counter unchanged.
 */
package unnamed

// Variant 0 flattens the desk; any other variant runs the desk proposal.
class RequestSuspendLambda(val `$requestType`: Int, val `this$0`: CoinViewModel) {
    suspend operator fun invoke() {
        when (`$requestType`) {
            0 -> {
        when (val result = `this$0`.repository.flattenDesk(`this$0`.symbol)) {
            is PlaceOrderCoroutine.Success -> {
                `this$0`.requestCounter.incrementAndGet()
                `this$0`.setQuery("Flatten sent. Closing all positions.")
                `this$0`.runScope()
            }
            is PlaceOrderCoroutine.Failure -> `this$0`.setQuery(result.error.message)
        }
    }
            else -> {
        when (val result = `this$0`.repository.runDeskProposal(`this$0`.symbol)) {
            is PlaceOrderCoroutine.Success -> {
                val value0 = result.value
                `this$0`.requestCounter.incrementAndGet()
                // The proposal result's value is cast to String, so a non-String value throws here
                // instead of reaching setQuery.
                `this$0`.setQuery(value0 as String)
                `this$0`.runScope()
            }
            is PlaceOrderCoroutine.Failure -> `this$0`.setQuery(result.error.message)
        }
    }
        }
    }
}
