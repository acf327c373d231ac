/*
 * A single FlowCollector whose behaviour is chosen by branch, with primary and secondary holding
 * the objects each branch casts to. Branches 0 and 1 turn progress and result events into notifier
 * messages, counter steps or a payload callback. Branches 2 and 4 keep lists of active
 * interactions and derive a flag mask or a state layer from them, and branch 3 pushes a fraction
 * into an animated value. Any other branch either animates or snaps an offset, and a wrong cast in
 * any branch throws ClassCastException.
 */
package unnamed

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class EmitDispatcher(
    val branch: Int,
    val primary: Any?,
    val secondary: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                val state = value as ProgressEvent
                val current = secondary as Counter
                when (state) {
                    is ProgressFinished -> {
                        val wrapper = primary as StatusNotifier
                        wrapper.show(
                            state.message,
                            if (state.success) OutcomeKind.Success else OutcomeKind.Error,
                        )
                    }
                    is ProgressStep -> {
                        // The counter is read before it is bumped, so recordStep gets the old
                        // value: a counter at 3 becomes 4 and recordStep(3) runs.
                        val step = current.current()
                        current.update(step + 1)
                        recordStep(step)
                    }
                }
            }
            1 -> {
                val key = value as ResultEvent
                when (key) {
                    is ResultMessage -> {
                        val cache = primary as StatusNotifier
                        cache.show(
                            key.message,
                            if (key.success) OutcomeKind.Success else OutcomeKind.Error,
                        )
                    }
                    is ResultPayload -> (secondary as Callback).invoke(key.payload)
                }
            }
            2 -> {
                val interaction = value as UserInteraction
                val handler = secondary as InteractionTracker
                val node = primary as GrowableList
                // Each end event removes the start event it carries, so an entry stays in the list
                // until its own exit, loss, release or cancel arrives. Other interactions leave
                // the list unchanged.
                when (interaction) {
                    is HoverEnter, is FocusGained, is PressStart -> node.add(interaction)
                    is HoverExit -> node.remove(interaction.enter)
                    is FocusLost -> node.remove(interaction.focus)
                    is PressRelease -> node.remove(interaction.press)
                    is PressCancel -> node.remove(interaction.press)
                    else -> {}
                }
                val content = node.content
                val size = node.size
                // The mask is rebuilt from the whole list on every event, with focus setting 1,
                // hover 2 and press 4. For example, an item that is hovered and pressed gives 6.
                var result = 0
                for (i in 0 until size) {
                    when (content[i] as UserInteraction) {
                        is HoverEnter -> result = result or 2
                        is FocusGained -> result = result or 1
                        is PressStart -> result = result or 4
                        else -> {}
                    }
                }
                handler.flags.update(result)
            }
            3 -> {
                val snapshot = value as ProgressSnapshot
                val transition = primary as SelectionState
                val limit = secondary as AnimatedFloat
                // Sets the selection flag first, then pushes the snapshot's fraction into the
                // animated value.
                transition.value = true
                limit.update(snapshot.fraction)
            }
            4 -> {
                val request = value as UserInteraction
                val owner = primary as RippleNode
                if (request is PressEvent) {
                    // A press that arrives before the node has a valid size is queued in
                    // pendingPresses instead of being handled.
                    if (owner.hasValidSize) {
                        owner.handlePress(request)
                    } else {
                        owner.pendingPresses.add(request)
                    }
                } else {
                    val scope = secondary as CoroutineScope
                    var state = owner.stateLayer
                    var targetAlpha = 0.0f
                    // The state layer is built lazily on the first non-press interaction, with
                    // alpha starting at 0 and an empty interaction list. Draw is invalidated
                    // before the holder is stored on the owner.
                    if (state == null) {
                        val bounded = owner.bounded
                        val rippleAlpha = owner.rippleAlpha
                        state = StateLayerHolder(0)
                        state.bounded = bounded
                        state.alphaSource = rippleAlpha
                        state.alpha = floatAnimatable(0.0f)
                        state.interactions = ArrayList<Any?>()
                        invalidateDraw(owner)
                        owner.stateLayer = state
                    }
                    @Suppress("UNCHECKED_CAST")
                    val label = state.interactions as ArrayList<Any?>
                    when (request) {
                        is HoverEnter -> label.add(request)
                        is HoverExit -> label.remove(request.enter)
                        is FocusGained -> label.add(request)
                        is FocusLost -> label.remove(request.focus)
                        is DragStart -> label.add(request)
                        is DragStop -> label.remove(request.start)
                        is DragCancel -> label.remove(request.start)
                        else -> return
                    }
                    // Only the newest active interaction drives the layer, and nothing is launched
                    // unless it differs from the one already shown.
                    val newest = label.lastOrNull() as UserInteraction?
                    if ((state.current as UserInteraction?) != newest) {
                        if (newest != null) {
                            @Suppress("UNCHECKED_CAST")
                            (state.alphaSource as () -> Any?).invoke()
                            val isHover = newest is HoverEnter
                            if (isHover) {
                                // The target alpha is 0.08 for hover, 0.1 for focus and 0.16 for
                                // drag start.
                                targetAlpha = 0.08f
                            } else if (newest is FocusGained) {
                                targetAlpha = 0.1f
                            } else if (newest is DragStart) {
                                targetAlpha = 0.16f
                            }
                            // Hover keeps the default spec, while focus and drag start fade in
                            // with TweenAnimation(45, 0, linear).
                            var spec: TweenAnimation = RippleAnimations.defaultSpec
                            if (!isHover) {
                                if (newest is FocusGained) {
                                    spec = TweenAnimation(45, 0, Easings.linear)
                                } else if (newest is DragStart) {
                                    spec = TweenAnimation(45, 0, Easings.linear)
                                }
                            }
                            scope.launch(block = FadeInTask(state, targetAlpha, spec, null))
                        } else {
                            // An empty list fades the layer out. The 150 linear tween is used only
                            // when the interaction being cleared was a drag start, because the
                            // first two checks are implied by the third.
                            val previous = state.current as UserInteraction?
                            var spec: TweenAnimation = RippleAnimations.defaultSpec
                            if (previous !is HoverEnter && previous !is FocusGained && previous is DragStart) {
                                spec = TweenAnimation(150, 0, Easings.linear)
                            }
                            scope.launch(block = AnimationTask(state, spec, null, 27))
                        }
                        // Storing the newest value here is what lets the next event skip the
                        // animation when the top of the list has not changed.
                        state.current = newest
                    }
                }
            }
            else -> {
                // The mask clears the sign bit of each 32-bit half before both offsets are
                // compared with the fixed pattern. Only the low halves are then read as floats and
                // compared.
                val inspect = (value as PackedOffset).packed
                val explain = primary as OffsetAnimator
                // animate only between two specified offsets whose y differs; otherwise snap
                if (((explain.currentValue() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (inspect and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((explain.currentValue() as PackedOffset).packed and 0xffffffffL).toInt()) !=
                    Float.fromBits((inspect and 0xffffffffL).toInt())
                ) {
                    (secondary as CoroutineScope).launch(block = OffsetAnimationTask(explain, inspect, null))
                } else {
                    // Equal low halves also snap: current 10f and new 10f snap even if the high
                    // halves differ, while 10f to 25f launches the animation.
                    explain.snapTo(PackedOffset(inspect))
                }
            }
        }
    }
}
