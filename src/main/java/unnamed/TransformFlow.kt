package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow operator that applies [transform] to each upstream value, cancelling the previous
 * invocation before starting the next.
 */
class TransformFlow<A, C>(
    internal val transform: suspend FlowCollector<C>.(A) -> Unit,
    flow: Flow<A>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : BufferedFlow<A, C>(flow, context, capacity, onBufferOverflow) {
    /**
     * Rebuilds the operator with the same transform and upstream, changing only the context,
     * capacity and overflow settings.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): BaseBufferedFlow<C> =
        TransformFlow(transform, flow, context, capacity, onBufferOverflow)

    /**
     * coroutineScope waits for the last launched transform to finish, and a failing transform
     * cancels collection.
     */
    override suspend fun flowCollect(collector: FlowCollector<C>) = coroutineScope {
        flow.collect(
            SequentialCollector(
                scope = this, // transforms are launched in this scope
                outer = this@TransformFlow,
                collector = collector,
            ),
        )
    }
}
