/*
 * close() makes one non-suspending send on a rendezvous channel, so it lands only if a receiver is
 * waiting.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class SignalChannel(
    val owner: SignalOwner,
) : SignalHandle {
    val closeSignal = Channel<Unit>()

    override fun close() {
        closeSignal.trySend(Unit)
    }
}
