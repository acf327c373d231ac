/*
 * Reacts to callbacks in one of two modes, chosen by which public constructor was used; each
 * constructor sets the private label that invoke branches on. Label 0 keeps a FilterState's
 * enabled flag in step with incoming ActiveStateEvents, opening or closing the mapper and starting
 * a filter update when needed. Label 1 renders a list of items into a CheckedSavedState scope.
 * Fields are stored as Any? and cast back to their types when invoke runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateSyncAction private constructor(
    private val label: Int,
    private val enabled: Boolean,
    private val stateRef: Any?,
    private val source: Any?,
    private val filter: Any?,
    private val sink: Any?,
    private val callback: Any?,
    private val listener: Any?,
    private val scope: Any?,
    private val config: Any?,
) : Callback {

    constructor(
        stateRef: FilterState,
        enabled: Boolean,
        source: Any?,
        filter: Any?,
        sink: Any?,
        callback: Any?,
        listener: Any?,
        scope: CoroutineScope,
        config: Any?,
    ) : this(0, enabled, stateRef, source, filter, sink, callback, listener, scope, config)

    constructor(
        stateRef: List<*>,
        source: Map<*, *>,
        filter: List<*>,
        enabled: Boolean,
        sink: Any?,
        callback: Any?,
        listener: Callback,
        scope: Any?,
        config: Any?,
    ) : this(1, enabled, stateRef, source, filter, sink, callback, listener, scope, config)

    override fun invoke(o: Any?) {
        when (label) {
            0 -> {
                val state = stateRef as FilterState
                val event = o as ActiveStateEvent
                // The event is ignored when it matches the current state, so repeated events cause
                // no reopen, relaunch or clear.
                if (state.isEnabled() != event.isEnabled()) {
                    val enabledNow = event.isEnabled()
                    // The event's value is stored before the open-or-close decision below. The
                    // mapper is opened only if the state is enabled and this action was also built
                    // with enabled set to true; in every other case it is closed.
                    state.enabledState.value = enabledNow
                    if (state.isEnabled() && enabled) {
                        Mapper.open(source, state, filter, sink, callback)
                    } else {
                        Mapper.close(state)
                    }
                    // A filter update is launched only when enabling and a current filter exists.
                    if (event.isEnabled()) {
                        val current = state.currentFilter()
                        if (current != null) {
                            (scope as CoroutineScope).launch(
                                block = FilterUpdateTask(config, filter, state, current, callback, null, 2)
                            )
                        }
                    }
                    // On disable, the listener is cleared after the mapper has been closed.
                    if (!event.isEnabled()) {
                        (listener as ListenerHandle).clear(null)
                    }
                }
            }
            else -> {
                val list = stateRef as List<*>
                val map = source as Map<*, *>
                val list1 = filter as List<*>
                val listScope = o as CheckedSavedState
                val size = list.size
                // Each item is keyed through a ListLookup over the same list whose size is passed
                // as the item count.
                val key = ListLookup(7, list)
                val content = ItemContent(list, map, list1, enabled, sink, callback, listener, scope, config, 1)
                CheckedSavedState.render(listScope, size, key, TrackedBlock(true, 1643097959, content), 4)
                CheckedSavedState.announce(listScope, null, ComposeHelpers.noOpCallback, 3)
            }
        }
    }
}
