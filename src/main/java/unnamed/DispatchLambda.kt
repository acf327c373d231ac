/*
 * Packs many unrelated no-argument actions behind one Function0, choosing the action by kind and
 * casting target to the type that action needs, so a target of the wrong type fails at the cast
 * with ClassCastException. Some kinds run a side effect and return Unit, such as cancelling a
 * scope, marking layout children dirty, entering a store or requesting a remeasure. Others return
 * a computed value such as a Boolean, an InputMethodManager, a CoroutineScope or a
 * BaseInputConnection. Kind 1 does nothing, and every kind outside 0 to 15 falls to the refresh
 * trigger branch.
 */
package unnamed

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class DispatchLambda(val target: Any?, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (target as ScopeOwner).scope.cancel()
                Unit
            }
            1 -> Unit
            2 -> {
                val transition = target as VisibilityTransition
                // True only when both the current and the target state are PostExit.
                transition.state.currentState() == EnterExitPhase.PostExit && transition.targetState.getValue() == EnterExitPhase.PostExit
            }
            3 -> {
                val anchor = target as ViewAnchor
                if (PackedSizes.areEqual(0L, 0L)) ViewMetrics.boundsOf(anchor.view) else {
                    val uParams = DisplayUtils.metricsOf(anchor.view.getContext()).toPixels(Dimensions.fromDp(0L))
                    SizeBounds(0L, uParams)
                }
            }
            4 -> StateProducer(target as StateOwner, 1)
            5 -> {
                (target as NodeHandle).release()
                Unit
            }
            6 -> {
                // Returns the system InputMethodManager through the held view's context;
                // holder.view must be a View or the cast fails.
                val holder = target as ViewHolderRef
                (holder.view as View).context.getSystemService("input_method") as InputMethodManager
            }
            7 -> {
                val node = target as LayoutTreeNode
                val delegate = node.layoutDelegate
                // Marks children dirty on the measure delegate and, when one exists, on the
                // lookahead delegate, so both passes see the change.
                delegate.measureDelegate.childrenDirty = true
                delegate.lookaheadDelegate?.childrenDirty = true
                Unit
            }
            8 -> {
                val nodeState = target as NodeState
                // Deactivates the composition only when active is false; a null composition is
                // skipped.
                if (!(nodeState.active.getValue() as Boolean)) {
                    nodeState.composition?.deactivate()
                }
                Unit
            }
            9 -> {
                val host = target as StoreHost
                val store = host.holder.value as ManagedValuesStore
                // A retained store is left alone; otherwise a second entry fails, and entered is
                // set only after onEnter returns, so an onEnter that throws leaves the store not
                // entered.
                if (!store.retained) {
                    if (store.entered) {
                        Errors.illegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.onEnter()
                    store.entered = true
                }
                Unit
            }
            10 -> (target as ScopeCarrier).scope as CoroutineScope
            11 -> (target as ValueSource).current()
            12 -> {
                val popup = target as PopupHost
                val completer = PopupHost.parentCoordinates(popup)
                // Parent coordinates count only while they are attached.
                val owner = completer?.let { if (it.isAttached()) it else null }
                // True only with an attached parent and a known popup content size.
                owner != null && popup.popupContentSize != null
            }
            13 -> {
                val dispatcher = target as PositionDispatcher
                // The pending callback is cleared before dispatch, which runs inside the trace
                // section, and the finally block ends the section even if dispatch throws, so
                // Trace begin and end calls stay paired.
                dispatcher.pendingCallback = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.dispatch()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            14 -> {
                val state = (target as SubcomposeStateHolder).state()
                val root = state.root
                val childCount = ((root.children() as ChildrenList).vector as NodeVector).size
                // Nothing happens unless the root's actual child count differs from the recorded
                // one; then every filled registry slot is flagged for forced recomposition and the
                // root is remeasured.
                if (state.knownChildCount != childCount) {
                    val registry = state.nodeStates
                    val values = registry.values
                    val controlBits = registry.metadata
                    // With fewer than two metadata longs, lastGroup is negative and no group is
                    // scanned.
                    val lastGroup = controlBits.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var bits = controlBits[group]
                            // Each group packs 8 slot bytes; a byte below 0x80 marks a filled slot.
                            if ((bits.inv() shl 7 and bits and -9187201950435737472L) != -9187201950435737472L) {
                                // Every group before lastGroup scans 8 slots and lastGroup scans
                                // 7: for lastGroup 2, groups 0 and 1 give 8 and group 2 gives 7.
                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                for (i in 0 until slots) {
                                    if ((bits and 0xFFL) < 128L) {
                                        (values[(group shl 3) + i] as NodeState).forceRecompose = true
                                    }
                                    bits = bits shr 8
                                }
                                // A group with fewer than 8 slots is the final one, so the scan
                                // stops there.
                                if (slots != 8) break
                            }
                            if (group == lastGroup) break
                            group++
                        }
                    }
                    // A root with a lookahead root gets a lookahead remeasure and any other root a
                    // plain remeasure, each requested only if one is not already pending.
                    if (root.lookaheadRoot != null) {
                        if (!root.layoutDelegate.lookaheadMeasurePending) LayoutTreeNode.requestLookaheadRemeasure(root, false, 7)
                    } else if (!root.measurePending()) LayoutTreeNode.requestRemeasure(root, false, 7)
                }
                Unit
            }
            15 -> BaseInputConnection((target as InputHost).view, false)
            else -> {
                // Every kind not matched above, including negative ones, emits Unit on the
                // trigger's signal.
                val trigger = target as RefreshTrigger
                trigger.signal.setValue(Unit)
                Unit
            }
        }
    }
}
