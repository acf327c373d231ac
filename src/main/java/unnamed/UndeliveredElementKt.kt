/*
 * Calls an undelivered element handler and turns its failure into a DeliveryException, which is
 * either reported to the coroutine context or returned to the caller.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

fun <E> callUndeliveredElement(
    handler: Callback<E>,
    element: E,
    context: CoroutineContext,
) {
    val exception = callUndeliveredElementCatchingException(handler, element)
    exception?.let { handleCoroutineException(context, it) }
}

fun <E> callUndeliveredElementCatchingException(
    handler: Callback<E>,
    element: E,
    exception: DeliveryException? = null,
): DeliveryException? {
    try {
        handler.invoke(element)
    } catch (e: Throwable) {
        // A new wrapper is made when there is no earlier exception, or when the earlier one
        // already wraps this throwable; otherwise the failure is suppressed into the earlier one.
        if (exception == null || exception.cause == e) return DeliveryException("Exception in undelivered element handler for $element", e)
        exception.addSuppressed(e)
    }
    // When the handler does not throw, the exception passed in comes back unchanged, null
    // included.
    return exception
}
