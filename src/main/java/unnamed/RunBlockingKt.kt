package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.newCoroutineContext

fun <T> runBlockingK(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): T {
    val contextInterceptor = context[ContinuationInterceptor]
    val eventLoop: EventLoop?
    val newContext: CoroutineContext
    // Without a dispatcher in the context, the coroutine runs on this thread's event loop, which
    // is created if absent.
    if (contextInterceptor == null) {
        // create or use private event loop if context is not dispatched by us
        eventLoop = ThreadLocalEventLoop.eventLoop
        newContext = GlobalScope.newCoroutineContext(context + eventLoop)
    } else {
        // take an existing thread-local event loop if present (but don't create one)
        eventLoop = ThreadLocalEventLoop.currentOrNull()
        // The event loop may be null here, and the supplied dispatcher runs the work.
        newContext = GlobalScope.newCoroutineContext(context)
    }
    return runBlockingImpl(newContext, eventLoop, block)
}
