/*
 * Drag node that hands drag deltas to an anchor drag state and starts drag-start and fling work in
 * the node's own coroutine scope. Each dispatch is skipped while the node is detached, or while
 * its matching anchor field holds the shared no-op callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class DragAnchorNode(
    canDrag: Callback,
    dragEnabled: Boolean,
    interactions: EventBus,
    initialOrientation: Axis,
) : BaseDragNode(canDrag, dragEnabled, interactions, initialOrientation) {

    var actionRef: ActionCallbackRef? = null
    var enabled: Boolean = false
    var orientation: Axis? = null
    var horizontalAnchor: DragHandler? = null
    var verticalAnchor: DragHandler? = null

    override suspend fun handleDrag(drag: DragDeltaBlock) {
        val ref = actionRef
        val task = NodeTask(drag, this, null, 19)
        // actionRef must be set before a drag arrives, or the !! throws. Its state must be an
        // AnchorDragState, or the cast throws.
        val state = ref!!.state as AnchorDragState
        state.drag(DragPriority.UserInput, DragRunner(ref, task, null))
    }

    override fun dispatchDrag(startPosition: Long) {
        if (isAttached && horizontalAnchor != NoOpDragCallbacks.started) {
            // UNDISPATCHED runs the task in the caller's frame until the task first suspends.
            nodeScope().launch(
                start = CoroutineStart.UNDISPATCHED,
                block = DragStartTask(this, startPosition, null),
            )
        }
    }

    override fun dispatchFling(velocity: DragVelocity) {
        if (isAttached && verticalAnchor != NoOpDragCallbacks.stopped) {
            nodeScope().launch(
                start = CoroutineStart.UNDISPATCHED,
                block = NodeTask(this, velocity, null, 20),
            )
        }
    }

    override fun isEnabled(): Boolean = enabled
}
