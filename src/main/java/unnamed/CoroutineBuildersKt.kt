/*
 * Coroutine builders and a context switch. async and launch pick a lazy or an eager coroutine from
 * the start mode and start it with the block. withContext checks the target context for
 * cancellation, then runs the block in one of three ways, depending on how far the new context
 * differs from the caller's.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.newCoroutineContext

private const val UNDECIDED = 0
private const val SUSPENDED = 1
private const val RESUMED = 2

public fun <T> CoroutineScope.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T,
): Deferred<T> {
    val newContext = newCoroutineContext(context)
    // A lazy coroutine keeps the block and runs it only when first started or awaited; an eager
    // one is started right here by start.
    val coroutine = if (start.isLazy)
        LazyDeferredCoroutine(newContext, block) else
        DeferredCoroutine<T>(newContext, true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

public fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job {
    val newContext = newCoroutineContext(context)
    val coroutine = if (start.isLazy)
        LazyLaunchCoroutine(newContext, block) else
        LaunchCoroutine(newContext, true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * Lets a dispatcher be called with a block, as shorthand for withContext on that dispatcher.
 */
public suspend inline operator fun <T> CoroutineDispatcher.invoke(noinline block: suspend CoroutineScope.() -> T): T =
    withContext(this, block)

public suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T {
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val oldContext = uCont.context
        val newContext = oldContext.newCoroutineContext(context)
        // always check for cancellation of new context
        newContext.ensureActive()
        // FAST PATH #1 -- new context is the same as the old one
        if (newContext === oldContext) {
            // The block runs in the caller's frame without dispatch, and its value or the
            // suspension marker goes straight back to the caller.
            val coroutine = ScopeCoroutine(newContext, uCont)
            return@suspendCoroutineUninterceptedOrReturn coroutine.startUndispatchedOrReturn(coroutine, block)
        }
        // FAST PATH #2 -- the new dispatcher is the same as the old one (something else changed)
        if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
            val coroutine = UndispatchedCoroutine(newContext, uCont)
            // The new context's thread context elements are applied while the block starts
            // synchronously and are restored afterwards.
            withCoroutineContext(coroutine.context, null) {
                return@suspendCoroutineUninterceptedOrReturn coroutine.startUndispatchedOrReturn(coroutine, block)
            }
        }
        // SLOW PATH -- use new dispatcher
        val coroutine = DispatchedCoroutine(newContext, uCont)
        block.startCoroutineCancellable(coroutine, coroutine)
        // Returns the block's value if it already finished, otherwise the suspension marker, so
        // the caller waits until the dispatcher resumes it.
        coroutine.getResult()
    }
}
