/*
 * Suspends until be0.q finishes, handing it o4.a of params.a.a and a c4 built from flag and
 * switchIndex; the result is discarded.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class SuspendTask3(
    private val params: yv2,
    private val flag: Boolean,
    private val switchIndex: Int,
) {

    suspend fun invokeSuspend(scope: CoroutineScope) {
        val endpoint = params.a
        // be0.q takes its continuation as the last argument
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            be0.q(o4.a(endpoint.a), c4(flag, null, switchIndex), continuation)
        }
    }
}
