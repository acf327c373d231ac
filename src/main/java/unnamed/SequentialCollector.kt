/*
 * Collects upstream values so that only the newest transform keeps running. Each emit cancels the
 * previous transform job with `TransformCancelledException` and waits for it to end. It then
 * launches the transform for the new value in the shared scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * [FlowCollector] used by [TransformFlow.flowCollect] that cancels and joins the previous transform
 * before launching the next one.
 */
class SequentialCollector<A, C>(
    private val scope: CoroutineScope,
    private val outer: TransformFlow<A, C>,
    private val collector: FlowCollector<C>,
) : FlowCollector<A> {
    private var previousFlow: Job? = null

    override suspend fun emit(value: A) {
        // Joining first means two transforms never write to the downstream collector at the same
        // time.
        previousFlow?.apply {
            cancel(TransformCancelledException())
            join()
        }
        // `UNDISPATCHED` runs the transform at once, until its first suspension.
        previousFlow = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            with(outer) {
                transform(collector, value)
            }
        }
    }
}
