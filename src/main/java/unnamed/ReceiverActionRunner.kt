/*
 * Dispatches a bound no-argument function reference to one of many actions on its receiver, chosen
 * by actionIndex, and adds a helper that notifies every listener left in a set. Most start actions
 * launch a coroutine in the receiver's viewModelScope only when the stored job is null or no
 * longer active, and store the new job so a repeated call does nothing. Matching stop actions
 * cancel the job and null it so the next start launches again. Each index casts the receiver to
 * one type, so an index paired with the wrong receiver throws ClassCastException.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Arity, owner, name, signature and flags go straight to FunctionReferenceImpl; only actionIndex
 * is used here to pick the action.
 */
class ReceiverActionRunner(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val actionIndex: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        // Reads the bound receiver once; each branch casts this local to the type its index
        // expects.
        val receiver = receiver
        when (actionIndex) {
            0 -> {
                val receiver = receiver as MarketsViewModel
                val loadJob = receiver.loadJob
                // A load is started only when no load job is running, so repeated calls keep a
                // single load.
                if (loadJob == null || !loadJob.isActive) {
                    receiver.loadJob?.cancel()
                    receiver.loadJob = receiver.viewModelScope.launch(block = ViewModelTask(receiver, null, 26))
                }
                // Rates and lastKey are cleared before refresh only when no refresh job is active,
                // so a running refresh keeps its data.
                val refreshJob = receiver.refreshJob
                if (refreshJob == null || !refreshJob.isActive) {
                    receiver.rates = null
                    receiver.lastKey = null
                    receiver.refresh()
                }
            }
            1 -> {
                val receiver = receiver as MarketsViewModel
                // The job is cancelled and dropped before reset, so a later index-0 call sees no
                // job and launches a new load.
                receiver.loadJob?.cancel()
                receiver.loadJob = null
                receiver.reset()
            }
            2 -> {
                val receiver = receiver as MarketsViewModel
                // No job is stored, so each call starts a separate coroutine and calls can
                // overlap.
                receiver.viewModelScope.launch(block = MarketsTask(receiver, null, 0))
            }
            3 -> (receiver as MarketsViewModel).clearAlerts()
            4 -> {
                val receiver = receiver as RefreshViewModel

                val timeoutJob = receiver.timeoutJob
                // Same guard as the load job: a timeout job is launched only when none is running.
                if (timeoutJob == null || !timeoutJob.isActive) {
                    receiver.timeoutJob?.cancel()
                    receiver.timeoutJob = receiver.viewModelScope.launch(block = ViewModelTask(receiver, null, 27))
                }
            }
            5 -> {
                val receiver = receiver as RefreshViewModel

                receiver.timeoutJob?.cancel()
                receiver.timeoutJob = null
            }
            6 -> {
                val receiver = receiver as RefreshViewModel

                // update retries its compare-and-set, so each call applies exactly one toggle even
                // with concurrent writers.
                receiver.busy.update { !it }
            }
            7 -> {
                val receiver = receiver as RefreshViewModel
                receiver.viewModelScope.launch(block = RefreshTask(receiver, null, 0))
            }
            8 -> {
                val receiver = receiver as RefreshViewModel

                val isPolling = receiver.isPolling
                // The flag is set true before launching, so a second call while it is still true
                // launches no second poll.
                if (!isPolling.value) {
                    isPolling.value = true
                    receiver.viewModelScope.launch(block = RefreshTask(receiver, null, 2))
                }
            }
            // Settles listener nodes after the active target changed: listeners reached above the
            // target get one state each, the rest get Inactive, then both pending sets are
            // emptied.
            9 -> {
                val receiver = receiver as NodeCoordinatorHolder

                val targets = receiver.targetNodes
                val listeners = receiver.listenerNodes
                val owner = receiver.owner

                val updatedItem = owner.activeTarget()
                val clearScope = VisitState.Inactive
                // With no active target every pending listener gets Inactive; if a target exists
                // but is detached, neither branch runs and only the final cleanup applies.
                when {
                    updatedItem == null -> {
                        clearAll(listeners, clearScope)
                    }
                    updatedItem.isAttached -> {
                        if (targets.contains(updatedItem)) updatedItem.invalidateTarget()
                        val visitSubtreeState = updatedItem.currentState()

                        if (!updatedItem.node.isAttached) {
                            Checks.illegalState("visitAncestors called on an unattached node")
                        }
                        // The walk climbs one layout node's chain via parent, then moves to the
                        // parent layout and restarts at its chain tail, until no layout is left.
                        var node: ChainNode? = updatedItem.node
                        var layoutNode: TreeNode? = NodeLookup.layoutNodeOf(updatedItem)
                        var activeScopeCount = 0
                        while (layoutNode != null) {
                            // only chains holding the tracked node kinds are walked
                            if ((layoutNode.chain.head.aggregateKindSet and 0x1400) != 0) {
                                while (node != null) {
                                    val kindSet = node.kindSet
                                    if ((kindSet and 0x1400) != 0) {
                                        // counts the target nodes passed on the way up
                                        if ((kindSet and 0x400) != 0) {
                                            activeScopeCount++
                                        }
                                        if (node is StateListenerNode && listeners.contains(node)) {
                                            // Example: a listener above only the target sees count
                                            // 1 and gets the target's own state; a listener above
                                            // a second counted node sees count 2 and gets
                                            // ActiveParent.
                                            if (activeScopeCount <= 1) {
                                                node.onStateChanged(visitSubtreeState)
                                            } else {
                                                node.onStateChanged(VisitState.ActiveParent)
                                            }
                                            // Removing a reached listener keeps the later clearAll
                                            // from notifying it a second time.
                                            listeners.remove(node)
                                        }
                                    }
                                    node = node.parent
                                }
                            }
                            layoutNode = layoutNode.parentLayout()
                            node = layoutNode?.chain?.tail
                        }

                        clearAll(listeners, clearScope)
                    }
                }

                // The owner's target is dropped when none is active or the root target itself is
                // Inactive.
                if (owner.activeTarget() == null || owner.rootTarget.currentState() == clearScope) {
                    owner.clearTarget()
                }
                // Both sets are emptied and the scheduled flag reset on every path, including the
                // detached-target one.
                targets.clear()
                listeners.clear()
                receiver.isScheduled = false
            }
            // The only index that returns a result other than Unit.
            10 -> return TargetNode.refresh((receiver as TargetHolder).target)
            11 -> {
                val receiver = receiver as MarketSource

                val sourceJob = receiver.sourceJob
                // Source and dispatch jobs are guarded separately, so either can be relaunched
                // while the other keeps running.
                if (sourceJob == null || !sourceJob.isActive) {
                    receiver.sourceJob?.cancel()
                    receiver.sourceJob = receiver.viewModelScope.launch(block = SourceTask(receiver, null, 1))
                }
                val dispatchJob = receiver.dispatchJob
                if (dispatchJob == null || !dispatchJob.isActive) {
                    receiver.dispatchJob = receiver.viewModelScope.launch(block = SourceAction(receiver, null, 1))
                }
            }
            12 -> {
                val receiver = receiver as MarketSource

                // Both jobs are cancelled and dropped so the next index-11 call relaunches both.
                receiver.sourceJob?.cancel()
                receiver.sourceJob = null
                receiver.dispatchJob?.cancel()
                receiver.dispatchJob = null
            }
            13 -> {
                val receiver = receiver as MarketSource
                receiver.viewModelScope.launch(block = SourceAction(receiver, null, 2))
            }
            14 -> {
                val receiver = receiver as MarketSource
                receiver.viewModelScope.launch(block = SourceAction(receiver, null, 0))
            }
            15 -> {
                val changed = (receiver as MarketSource).changed
                changed.value = !changed.value
            }
            16 -> {
                val receiver = receiver as MarketSource
                // No action is launched while the current state is ErrorState2.
                if (receiver.state.value !is ErrorState2) {
                    receiver.viewModelScope.launch(block = SourceAction(receiver, null, 4))
                }
            }
            17 -> {
                val receiver = receiver as MarketViewModel

                // The three jobs are checked independently; symbol and interval loads go through
                // receiver methods rather than a launch here.
                val symbolJob = receiver.symbolJob
                if (symbolJob == null || !symbolJob.isActive) {
                    receiver.getSymbolFlow()
                }
                val standardsJob = receiver.standardsJob
                if (standardsJob == null || !standardsJob.isActive) {
                    receiver.standardsJob = receiver.viewModelScope.launch(block = BackgroundTask(receiver, null, 3))
                }
                val intervalJob = receiver.intervalJob
                if (intervalJob == null || !intervalJob.isActive) {
                    // The current interval value is cast to IntervalOption, so any other value
                    // throws ClassCastException.
                    receiver.loadInterval(receiver.interval.value as IntervalOption)
                }
            }
            18 -> {
                val receiver = receiver as MarketViewModel

                receiver.symbolJob?.cancel()
                receiver.symbolJob = null
                // symbolData is cleared along with cancelling the three jobs.
                receiver.symbolData = null
                receiver.standardsJob?.cancel()
                receiver.standardsJob = null
                receiver.intervalJob?.cancel()
                receiver.intervalJob = null
            }
            19 -> {
                val receiver = receiver as MarketViewModel
                receiver.viewModelScope.launch(block = MarketTask(receiver, null, 1))
            }
            // Five indices share the same reload action.
            20, 21, 22, 23, 24 -> (receiver as MarketsListViewModel).reload()
            25 -> {
                val receiver = receiver as MarketsListViewModel

                val listJob = receiver.listJob
                if (listJob == null || !listJob.isActive) {
                    receiver.listJob?.cancel()
                    receiver.listJob = receiver.viewModelScope.launch(block = BackgroundTask(receiver, null, 7))
                }
                val updateJob = receiver.updateJob
                if (updateJob == null || !updateJob.isActive) {
                    receiver.update()
                }
            }
            26 -> {
                val receiver = receiver as MarketsListViewModel

                receiver.listJob?.cancel()
                receiver.listJob = null
                receiver.updateJob?.cancel()
                receiver.updateJob = null
            }
            27, 28 -> {
                val receiver = receiver as MarketsListViewModel
                receiver.viewModelScope.launch(block = MarketsListTask(receiver, null, 2))
            }
            else -> {
                // Any index not listed above, including a negative one, is treated as starting a
                // PollingViewModel poll.
                val receiver = receiver as PollingViewModel

                val pollJob = receiver.pollJob
                if (pollJob == null || !pollJob.isActive) {
                    receiver.pollJob = receiver.viewModelScope.launch(block = BackgroundTask(receiver, null, 10))
                }
            }
        }
        return Unit
    }
}

// Notifies every node still in the set with the given state.
private fun clearAll(nodes: NodeSet, state: VisitState) {
    val elements = nodes.elements
    val metadata = nodes.metadata
    // Each metadata Long packs eight one-byte slot markers; lastIndex is the last word scanned, so
    // an array of fewer than two words visits nothing.
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var i = 0
        while (true) {
            var slot = metadata[i]
            // When the mask test matches for the whole word, its slots are skipped without a
            // per-byte check.
            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // count is 8 for every word before lastIndex and 7 for the last: for i=0,
                // lastIndex=2, inverting -2 gives 1, top bit 0, count 8; at i=lastIndex, inverting
                // 0 gives -1, top bit 1, count 7.
                val count = 8 - (i - lastIndex).inv().ushr(31)
                for (j in 0 until count) {
                    // A byte below 128 marks a filled slot, whose element sits at index i*8 + j;
                    // word 1, byte 3 gives element 11.
                    if ((slot and 0xFFL) < 128L) {
                        (elements[(i shl 3) + j] as StateListenerNode).onStateChanged(state)
                    }
                    // Shifting brings the next slot's byte into the low eight bits.
                    slot = slot shr 8
                }
                // A short count happens only on the last word, so the scan ends there.
                if (count != 8) {
                    break
                }
            }
            if (i == lastIndex) {
                break
            }
            i++
        }
    }
}
