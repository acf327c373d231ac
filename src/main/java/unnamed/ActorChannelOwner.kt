/*
 * Runs as an actor coroutine that is active and started from creation, closing its Unit channel
 * normally on completion and with the failure cause on cancellation.
 */
package unnamed

import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

internal class ActorChannelOwner(
    parentContext: CoroutineContext,
    channel: MessageChannel<Unit>
) : ActorCoroutine<Unit>(
    parentContext,
    channel,
    active = true,
    started = true
), ChannelActor {
    override fun onCompleted(value: Unit) {
        _channel.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // When close(cause) returns false and the cause was not handled, the exception goes to the
        // context's exception handler.
        if (!_channel.close(cause) && !handled) {
            handleCoroutineException(context, cause)
        }
    }

    override val isActive: Boolean
        get() = super.isActive
}
