package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Pointer handler coroutine of a [NodeOwner]. Density values come from the node, and the
 * handler removes itself from the node's handlers once it completes.
 */
internal class DensityScope(
    private val node: NodeOwner,
    private val cancellable: CancellableContinuation<Any?>
) : Density, Continuation<Any?> {
    override fun dpToPx(dp: Float) = dp * node.density

    override fun toDp(px: Float) = px / node.density

    override fun intToDp(int: Int) = node.intToDp(int)

    override fun roundToPx(dp: Float) = node.roundToPx(dp)

    override fun dpToSp(dp: Float) =
        node.dpToSp(dp)

    override fun pxToSp(px: Float) =
        node.pxToSp(px)

    override fun toDpSize(size: Long) =
        node.toDpSize(size)

    override fun toSize(dpSize: Long) =
        node.toSize(dpSize)

    override fun spToPx(sp: Long) =
        node.spToPx(sp)

    override fun spToDp(sp: Long) =
        node.spToDp(sp)

    override val fontScale: Float
        get() = node.fontScale

    override val density: Float
        get() = node.density

    /**
     * Padding on each axis by which the minimum touch target size exceeds the node's bounds,
     * halved and never negative.
     */
    val extendedTouchPadding: Long
        get() {
            // The minimum touch target size is packed as two float bit patterns, while the node's
            // bounds are packed as two ints; each half is unpacked accordingly.
            val node = this.node
            val touchSize = node.toSize(requireLayoutNode(node).viewConfiguration.minimumTouchTargetSize)
            val bounds = node.boundsSize
            // Example: a 48 px target over a 40 px wide node gives (48 - 40) / 2 = 4 px per side.
            // A node already wider than the target gives 0, never a negative value.
            val horizontal = max(0f, Float.fromBits((touchSize shr 32).toInt()) - (bounds shr 32).toInt()) / 2f
            val vertical = max(0f, Float.fromBits((touchSize and 0xffffffffL).toInt()) - (bounds and 0xffffffffL).toInt()) / 2f
            // Horizontal goes in the high 32 bits and vertical in the low 32 bits. Masking the low
            // half stops the Long conversion from spilling into the high half.
            return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
        }

    /**
     * The view configuration of the node's layout node.
     */
    val viewConfiguration
        get() = requireLayoutNode(node).viewConfiguration

    /**
     * Store the continuation when currently suspended.
     */
    var continuation: CancellableContinuation<Any?>? = null

    /**
     * The pass that we are currently awaiting.
     */
    var mode = PointerEventPass.Main

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        // The removal runs under pointerHandlersLock, so it is serialized with any other code that
        // holds that lock.
        synchronized(node.pointerHandlersLock) {
            node.pointerHandlers.remove(this)
        }

        // Don't resume the cancellableContinuation until after this handler
        // has been removed from the node.
        cancellable.resumeWith(result)
    }

    /**
     * Suspends until the stored [continuation] is resumed, remembering [pass] as the [mode]
     * at which the caller wants to be resumed.
     */
    suspend fun awaitWithMode(
        pass: PointerEventPass
    ) = suspendCancellableCoroutine<Any?> {
        // The pass is recorded together with the continuation, so whoever later resumes the
        // continuation can read which pass was awaited.
        mode = pass
        continuation = it
    }

    /**
     * Like [runWithTimeout], but returns null when the timeout fires.
     *
     * @param timeMillis The time in milliseconds before timing out the child job.
     */
    suspend fun <R> runWithTimeoutOrNull(
        timeMillis: Long,
        block: suspend DensityScope.() -> R
    ): R? {
        return try {
            runWithTimeout(timeMillis, block)
        } catch (e: TimeoutException) {
            // Only a timeout becomes null. Any other exception from the block still propagates.
            null
        }
    }

    /**
     * Runs [block] while a child job launched in the node's scope watches [timeMillis]; the
     * child job is cancelled once [block] finishes.
     *
     * @param timeMillis The time in milliseconds before timing out the child job.
     */
    suspend fun <R> runWithTimeout(
        timeMillis: Long,
        block: suspend DensityScope.() -> R
    ): R {
        if (timeMillis <= 0L) { // This will always time out, so fail the pending await right away.
            continuation?.resumeWithException(TimeoutException(timeMillis))
        }

        // This stays null if launch throws, and the finally block then skips the cancel.
        var coroutine: Job? = null
        return try {
            coroutine = node.coroutineScope.launch(block = TimeoutWatcher(timeMillis, this, null))
            block()
        } finally {
            // The watcher is cancelled whether the block returns or throws, so it cannot time out
            // a block that has already finished.
            coroutine?.cancel(CancelReason.Normal)
        }
    }
}
