/*
 * Suspends while collecting the flow into the given sending collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.SendingCollector

suspend fun <T> CollectFlowJob(flow: Flow<T>, collector: SendingCollector<T>) {
    flow.collect(collector)
}
