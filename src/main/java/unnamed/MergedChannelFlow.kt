/*
 * Merges several flows into one channel flow. Collecting it launches one child coroutine per
 * source flow in the producer scope, and all children send through one shared SendingCollector, so
 * values interleave in arrival order. The channel closes once every child finishes, and an empty
 * iterable closes it at once.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch

class MergedChannelFlow<T>(
    private val flows: Iterable<Flow<T>>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> {
        // Fusing with a new context, capacity or overflow rule keeps the same source flows.
        return MergedChannelFlow(flows, context, capacity, onBufferOverflow)
    }

    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> {
        return scope.produce(
            context,
            capacity,
            collectToFun
        )
    }

    override suspend fun collectTo(scope: ProducerScope<T>) {
        val forwardingFlowCollector = SendingCollector(scope)
        val iterator = flows.iterator()
        while (true) {
            val hasNext = iterator.hasNext()
            if (!hasNext) {
                return Unit
            }
            val flow = iterator.next()
            // Launching rather than collecting inline lets all sources run at once; collectTo
            // returns after the last launch.
            scope.launch {
                return@launch CollectFlowJob(
                    flow,
                    forwardingFlowCollector
                )
            }
        }
    }
}
