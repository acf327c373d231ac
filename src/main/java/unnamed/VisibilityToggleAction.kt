/*
 * Handles a change between two visit states for the NodeRegistry held as this function reference's
 * receiver. When the node is attached and its visibility flips, it calls the visibility callback.
 * On showing it launches work and acquires a node handle, and on hiding it releases that handle.
 * It then refreshes the node, invalidates drawing and, if an event source exists, sends shown and
 * hidden events in pairs.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VisibilityToggleAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<VisitState, VisitState, Unit> {

    override fun invoke(previous: VisitState, current: VisitState) {
        // The receiver must be a NodeRegistry, or this cast throws ClassCastException.
        val handler = receiver as NodeRegistry
        if (!handler.isAttached) return
        val visible = current.isVisible
        // Unchanged visibility returns early, so repeated states trigger no callbacks, refreshes
        // or events.
        if (visible == previous.isVisible) return
        val onVisibilityChange = handler.onVisibilityChanged
        onVisibilityChange?.invoke(visible)
        val updates = VisibilitySettings.refreshKey
        if (visible) {
            handler.coroutineScope.launch(
                block = SymbolStateLambda(handler, null, 7) as suspend CoroutineScope.() -> Unit
            )
            // handleRef is passed to HandleCapture and its element is read afterwards; a null
            // element skips acquire and leaves activeHandle cleared.
            val handleRef = Ref.ObjectRef<NodeHandle?>()
            NodeObservers.observeReads(handler, HandleCapture(handleRef, handler))
            val handle = handleRef.element
            handle?.acquire()
            handler.activeHandle = handle
            val previousLayout = handler.trackedLayout
            // Refreshes only if a layout was tracked before and both its node and this handler are
            // still attached.
            if (previousLayout != null && previousLayout.node.isAttached && handler.isAttached) {
                NodeRefresher.refresh(handler, updates)
            }
        } else {
            val previousFlow = handler.activeHandle
            previousFlow?.release()
            handler.activeHandle = null
            if (handler.isAttached) {
                NodeRefresher.refresh(handler, updates)
            }
        }
        DrawInvalidator.invalidate(handler)
        val eventBus = handler.eventSource
        if (eventBus != null) {
            val visibilityNode = handler.shownEvent
            if (visible) {
                // A ShownEvent that is still open is first closed with a HiddenEvent, so each
                // shown event is followed by exactly one hidden event.
                if (visibilityNode != null) {
                    handler.sendEvent(eventBus, HiddenEvent(visibilityNode))
                    handler.shownEvent = null
                }
                val newNode = ShownEvent()
                handler.sendEvent(eventBus, newNode)
                handler.shownEvent = newNode
            } else if (visibilityNode != null) {
                handler.sendEvent(eventBus, HiddenEvent(visibilityNode))
                handler.shownEvent = null
            }
        }
    }
}
