/*
 * Broadcasts each Event to current collectors of events; later collectors miss it.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * EventBus — lightweight SharedFlow broadcaster.
 */
class EventBus {
    /**
     * Overflow drops the oldest of sixteen buffered events, so emitting never waits.
     */
    val events = MutableSharedFlow<Event>(
        replay = 0,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    suspend fun emitEvent(event: Event) {
        events.emit(event)
    }

    fun tryEmitEvent(event: Event) {
        events.tryEmit(event)
    }
}
