/*
 * Runs many unrelated suspending tasks behind one suspend function object, picking the task from
 * the integer kind on each invoke call. Each branch casts the captured receiver and arg, and for
 * some kinds the invoke input, to the types it needs, so pairing a kind with values of other types
 * fails with a ClassCastException. Kinds 13, 22 and 23 return their own result, kind 8 returns
 * null when it stops early, and the others return Unit. Several branches loop until their scope or
 * coroutine is cancelled, so they are meant to run inside a job the caller can cancel.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspending tasks selected by [kind]. [receiver] and [arg] are the values captured for the task;
 * tasks that run on a scope, request, updater or store get it as the [invoke] argument instead.
 */
class SuspendTask2(
    private val kind: Int,
    private val receiver: Any?,
    private val arg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Leaves receiver null, so it suits only kinds whose branch never reads receiver, such as 7,
     * 8, 12, 13, 17, 21, 24, 26 and 27.
     */
    constructor(arg: Any?, kind: Int) : this(kind, null, arg)

    /**
     * Only kinds 7, 8, 12, 13, 21, 24, 26 and 27 read input; every other kind ignores it.
     */
    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 differ only in the cast of arg, which picks the emitEvent overload at
            // compile time.
            0 -> {
                val bus = receiver as EventBus
                bus.emitEvent(arg as BusEvent)
            }
            1 -> {
                val bus = receiver as EventBus
                bus.emitEvent(arg as BusSignal)
            }
            2 -> {
                val coroutine = receiver as SetNetworkCoroutine
                val selection = arg as StateFlow<*>
                // Heartbeat that never exits on its own. It stamps the time, then waits 1000 ms
                // while the selection is PROPOSALS and 30000 ms otherwise. The selection is read
                // again on every pass, so a change takes effect only after the current delay ends.
                while (true) {
                    coroutine.setLastUpdate(System.currentTimeMillis())
                    val timeout = if (selection.value as SelectionState == SelectionState.PROPOSALS) {
                        1000L
                    } else {
                        30000L
                    }
                    delay(timeout)
                }
            }
            3 -> {
                val alert = arg as Alert
                val vm = receiver as MediaViewModel
                // On failure the alert goes back into the list only if the state still holds an
                // AlertsList. The list is re-sorted with the same comparator, so the restored
                // alert returns to its sorted place rather than the end.
                when (val outcome = vm.repository.deleteAlert(alert.id)) {
                    is Success -> vm.events.tryEmit(ActivityEvent("Alert deleted.", true))
                    is Failure -> {
                        // put the alert back into the sorted list
                        val list = vm.alertsState.value as? AlertsList
                        if (list != null) {
                            vm.alertsState.value = AlertsList(
                                (list.alerts + alert).sortedWith(SelectorComparator(KeySelector(5), 0))
                            )
                        }
                        vm.events.tryEmit(ActivityEvent(outcome.error.message, false))
                    }
                }
                // Runs after either outcome, so the alert is unselected whether or not the delete
                // succeeded.
                vm.selected.update { it - alert.id }
            }
            6 -> {
                // Waits one frame before asking the holder for its flow. A holder with no flow
                // ends the task without collecting.
                frameClockOf(coroutineContext).awaitFrame(MillisCallback(1, FrameAction(29)))
                val flow = (receiver as Holder).flowOrNull() ?: return Unit
                flow.collect(Collector(arg as Target, 1))
            }
            7 -> {
                val owner = input as Owner
                val source = arg as Source
                // The continuation is never resumed here, so the coroutine stays suspended until
                // it is cancelled. The session state is begun and the pending session stored
                // before the cancel handler is registered, so the handler always finds them set.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val session = source.session
                    val sessionState = session.state
                    sessionState.begin()
                    session.pending.set(PendingSession(session, sessionState))
                    continuation.invokeOnCancellation(SessionCancelHandler(1, owner, source))
                }
            }
            8 -> {
                val scope = input as CoroutineScope
                val view = arg as FrameView
                while (scope.isActive) {
                    // The context is checked on every pass, so a FramePolicy element stops the
                    // loop with null instead of awaiting a frame.
                    if (coroutineContext[FramePolicy.Key] != null) {
                        unsupportedFramePolicy()
                        return null
                    }
                    frameClockOf(coroutineContext).awaitFrame(FrameActions.NONE)
                    // reposition when the owner view moved on screen
                    val location = view.locationOnScreen
                    // x and y are read before getLocationOnScreen writes the owner's current
                    // position into the same array, so the comparison is old against new. For
                    // example, with a stored (10, 20) and an owner now at (10, 25), updatePosition
                    // runs. A detached view skips the check for that frame.
                    if (view.isAttachedToWindow) {
                        val x = location[0]
                        val y = location[1]
                        view.ownerView.getLocationOnScreen(location)
                        if (x != location[0] || y != location[1]) {
                            view.updatePosition()
                        }
                    }
                }
            }
            9 -> {
                val sender = receiver as Sender
                sender.outbox.send(arg as Item)
            }
            10 -> {
                val symbol = (arg as Quote).symbol
                (receiver as WatchlistViewModel).loadQuote(symbol)
            }
            11 -> {
                val symbol = arg as String
                val wlvm = receiver as WatchlistViewModel
                // Marks the symbol as loading before the quote request starts, so the loading
                // state is visible while loadQuote suspends.
                wlvm.selectSymbol(symbol, QuoteLoading)
                wlvm.loadQuote(symbol)
            }
            12 -> {
                val wlvm = arg as WatchlistViewModel
                val scope = input as CoroutineScope
                // Refreshes are launched in viewModelScope rather than in the input scope, so
                // cancelling this loop stops new refreshes but not ones already running. The first
                // refresh runs at once with flag 1. Later refreshes use flag 2 every 20000 ms, and
                // the scope is checked again after each delay.
                wlvm.viewModelScope.launch(block = HistoryRefresh(wlvm, null, 1))
                while (scope.isActive) {
                    delay(20000L)
                    if (scope.isActive) {
                        wlvm.viewModelScope.launch(block = HistoryRefresh(wlvm, null, 2))
                    }
                }
            }
            13 -> {
                val image = arg as DrawableSource
                val request = input as LoadRequest
                val loader = image.loader.value
                val builder = request.newBuilder()
                // Each time a target or size resolver is set, the cached lifecycle, size resolver
                // and scale are cleared so the build resolves them again.
                builder.target = DrawableSink(image)
                builder.cachedLifecycle = null
                builder.cachedSizeResolver = null
                builder.cachedScale = null
                val defined = request.defined
                if (defined.sizeResolver == null) {
                    builder.sizeResolver = DrawableSink(image)
                    builder.cachedLifecycle = null
                    builder.cachedSizeResolver = null
                    builder.cachedScale = null
                }
                if (defined.scale == null) {
                    val contentScale = image.contentScale
                    // Used only when the request set no scale. FIT and INSIDE map to
                    // ScaleType.FIT, and any other content scale maps to FILL.
                    builder.scale = if (contentScale != ContentScales.FIT && contentScale != ContentScales.INSIDE) {
                        ScaleType.FILL
                    } else {
                        ScaleType.FIT
                    }
                }
                // Any precision other than EXACT is relaxed to INEXACT.
                if (defined.precision != SizePrecision.EXACT) {
                    builder.precision = SizePrecision.INEXACT
                }
                val built = builder.build()
                // The load runs on Dispatchers.Main.immediate. On error, a painter is built only
                // if the error result carries a drawable; otherwise FailedState gets null.
                val result = withContext(Dispatchers.Main.immediate, LoaderTask(loader, built, null, 20))
                return when (result) {
                    is LoadSuccess -> LoadedState(image.toPainter(result.drawable), result)
                    is LoadError -> {
                        val drawable = result.drawable
                        FailedState(if (drawable != null) image.toPainter(drawable) else null, result)
                    }
                }
            }
            14 -> {
                val monitor = receiver as ReadyState
                val progress = arg as Waiter
                // The wait happens only while the monitor reports ready. Afterwards the waiter is
                // released only if it has gone idle and the monitor is no longer ready.
                if (monitor.ready()) {
                    progress.wait(InteractionPriority.PreventUserInput)
                }
                if (progress.isIdle() && !monitor.ready()) {
                    progress.release()
                }
            }
            15 -> {
                pump(receiver as SyncHost, arg as SyncChannel)
            }
            16 -> {
                val id = arg as String
                val vm = receiver as CompareViewModel
                val entries = vm.entries
                when (val result = vm.api.fetchComparison(id)) {
                    is Success -> entries.update { it + (id to ComparisonLoaded(result.value)) }
                    is Failure -> entries.update { it + (id to ComparisonFailed(result.error)) }
                }
            }
            17 -> {
                val queue = arg as Lifecycle
                if (!queue.active()) return Unit
                var collected = false
                // onCompletion sets the flag once collection of the flow ends. If the consumer
                // returns without collecting, the flag stays false and the task throws.
                val flow = queue.progress.consumeAsFlow().onCompletion { collected = true }
                queue.consumer(flow)
                if (!collected) {
                    throw IllegalStateException("You must collect the progress flow")
                }
            }
            18 -> {
                val controller = receiver as Host
                val offset = controller.offset
                // Animates by the negative of the current offset to land on zero; an offset of
                // 120, for example, becomes animateBy(-120). Hiding and the callback follow in
                // that order.
                offset.animateBy(0.0f - offset.value)
                (controller.visibility.state as MutableValue<Boolean>).value = false
                (arg as Runnable).run()
            }
            19 -> {
                detectTaps(receiver as GestureScope, onTap = TapHandler(arg as TapTarget, 1))
            }
            20 -> {
                val cursor = arg as CursorBlink
                (receiver as Job?)?.cancelAndJoin()
                // blink every 500 ms until cancelled, then hide
                try {
                    cursor.alpha.update(1.0f)
                    // When the cursor does not blink it stays fully visible until cancelled. In
                    // both cases the finally block hides it at the end.
                    if (!cursor.blinking) {
                        awaitCancellation()
                    }
                    while (true) {
                        delay(500L)
                        cursor.alpha.update(0.0f)
                        delay(500L)
                        cursor.alpha.update(1.0f)
                    }
                } finally {
                    cursor.alpha.update(0.0f)
                }
            }
            21 -> {
                val group = input as DataUpdater
                val snackbars = arg as List<*>
                forEachSuspending(snackbars, group)
            }
            22 -> {
                val update = arg as Resolver
                val store = receiver as Store
                // Loaded data goes straight to the locked update. A read failure or unread state
                // is retried with initialize only when it is the same state object the resolver
                // last saw; a different one rethrows its error. A closed store rethrows its own
                // error.
                return when (val state = store.stateHolder.current()) {
                    is LoadedData -> store.coordinator().lock(
                        AbortFlow(store, update.callerContext, update.transform, null)
                    )
                    is ReadException, is UnreadState -> {
                        if (state !== update.lastState) {
                            throw (state as ReadException).error
                        }
                        store.initialize()
                        store.coordinator().lock(AbortFlow(store, update.callerContext, update.transform, null))
                    }
                    is ClosedState -> throw state.error
                    is InvalidState -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
            }
            23 -> {
                val caller = receiver as suspend (Any?) -> Any?
                val command = arg as LoadedData
                // Forwards only the loaded value to the captured function and returns that
                // function's result as this task's result.
                return caller(command.value)
            }
            24 -> {
                val store = arg as Store
                store.handleUpdate(input as Resolver)
            }
            25 -> {
                val option = arg as ReactionOption
                val vm = receiver as HypeViewModel
                // Applies the selection at once, marking it as submitting and clearing the old
                // response and error, before the request runs.
                vm.state.update {
                    it.copy(
                        reaction = it.reaction.copy(
                            response = null,
                            selected = option,
                            submitting = true,
                            errorMessage = null
                        )
                    )
                }
                when (val result = vm.api.react(vm.id, option)) {
                    is Success -> vm.state.update {
                        // The result is applied only if the option is still selected. For example,
                        // if A is chosen, then B, and A's reply arrives while B is selected, the
                        // state is left unchanged.
                        if (it.reaction.selected == option) {
                            it.copy(reaction = it.reaction.copy(response = result.value, submitting = false))
                        } else {
                            it
                        }
                    }
                    is Failure -> vm.state.update {
                        if (it.reaction.selected == option) {
                            it.copy(
                                reaction = it.reaction.copy(submitting = false, errorMessage = result.error.message)
                            )
                        } else {
                            it
                        }
                    }
                }
            }
            26 -> {
                val vm = arg as HypeViewModel
                val scope = input as CoroutineScope
                // Loads and ticks at once, then every 6000 ms. The break after the delay skips the
                // work if the scope was cancelled while waiting.
                vm.load()
                vm.tick()
                while (scope.isActive) {
                    delay(6000L)
                    if (!scope.isActive) break
                    vm.load()
                    vm.tick()
                }
            }
            27 -> {
                val vm = arg as DeskListViewModel
                val scope = input as CoroutineScope
                // The first refresh runs inline and is awaited. Later refreshes are launched in
                // viewModelScope every 15000 ms.
                vm.refreshAll(false)
                while (scope.isActive) {
                    delay(15000L)
                    if (scope.isActive) {
                        vm.viewModelScope.launch(block = DeskRefresh(vm, null, 1))
                    }
                }
            }
            28 -> {
                pollPresence(receiver as Presence, arg as Desk)
            }
            else -> {
                // Every kind not matched above, including 4, 5 and any value beyond 28, ends up
                // here.
                collectUpdates(receiver as UpdateSource, arg as UpdateSink)
            }
        }
        return Unit
    }

    // Clears the desk's current presence once its duration is over, unless another one replaced it.
    private suspend fun pollPresence(presence: Presence, desk: Desk) {
        delay(presence.duration)
        val current = desk.current.value
        // Compares ids, so a newer presence with a different id is kept. If the desk has no
        // presence, nothing changes.
        if (current != null && current.id == presence.id) {
            desk.current.value = null
        }
    }
}
