/*
 * Runs a suspend block in a scope coroutine tied to the caller's continuation, started
 * undispatched, and builds on it a cold Flow in which each collect opens its own scope and passes
 * the block both that scope and the collector.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <R> flowScope(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        // The block runs undispatched inside a scope coroutine bound to the caller.
        val coroutine = FlowCoroutine(uCont.context, uCont)
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }

fun <R> scopedFlow(block: suspend (CoroutineScope, FlowCollector<R>) -> Unit): Flow<R> {
    return object : Flow<R> {
        override suspend fun collect(flow: FlowCollector<R>) {
            flowScope {
                block(this, flow)
            }
        }
    }
}
