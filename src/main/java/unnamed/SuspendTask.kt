/*
 * Holds many unrelated coroutine bodies in one suspend lambda class and picks one by kind, casting
 * captured and payload to the types that body expects. A call to invoke builds a fresh copy
 * through create, which decides per kind whether the receiving CoroutineScope becomes payload, is
 * dropped, or the stored payload is carried over. invokeSuspend then starts the chosen body as a
 * nested coroutine. label makes sure the body starts only on the first call; the later call
 * delivers the body's result and completes the task. The bodies load data into view-model state,
 * run periodic refresh loops, collect flows and wait out UI delays.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.os.Build
import android.view.View
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume

// One coroutine body per kind; payload and captured hold the values that body works on.
class SuspendTask : SuspendLambda,
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * 0 until the body has started, then 1; invokeSuspend uses it to tell the first call from the
     * resumption that carries the body's result.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the branch in runBody and the constructor that create uses; 1 to 28 are matched
     * explicitly and any other value takes the final branch.
     */
    @JvmField
    val kind: Int

    /**
     * Set once at construction and cast to a different type in each branch, so a value that does
     * not match its kind fails with ClassCastException only when the body runs.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var payload: Any? = null

    /**
     * Takes both values directly; flag is accepted but not stored. create uses this form for kinds
     * 18 and 23, copying captured and payload as they are.
     */
    constructor(
        kind: Int,
        completion: Continuation<Any?>?,
        captured: Any?,
        payload: Any?,
        flag: Boolean,
    ) : super(2, completion) {
        this.kind = kind
        this.captured = captured
        this.payload = payload
    }

    /**
     * Leaves payload null. create then sets it to the scope for scope-receiving kinds, and leaves
     * it null for kinds 1, 13 and 24, whose bodies read only captured.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * create uses this for every kind it does not list, so the stored payload carries over
     * unchanged.
     */
    constructor(payload: Any?, captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.payload = payload
        this.captured = captured
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // getOrThrow rethrows a failure delivered on resumption, so an exception from the body
        // reaches this task's completion.
        val value = result.getOrThrow()
        // A nonzero label means this call is the nested body returning; handing back its value
        // completes this coroutine.
        if (label != 0) return value
        label = 1
        // The body runs as a nested coroutine that resumes this one with its result.
        return (suspend { runBody() }).startCoroutineUninterceptedOrReturn(this)
    }

    /**
     * Most branches return Unit. Kinds 4, 8, 12, 17 and 20 return the value of their last
     * expression, and kind 19 never returns normally.
     */
    private suspend fun runBody(): Any? {
        return when (kind) {
            1 -> {
                val vm = captured as SeriesViewModel
                val state = vm.seriesState
                // SeriesLoading is published before the fetch so observers can see the load in
                // progress. The result then replaces it with loaded data stamped with the current
                // time, or with a failure state.
                state.value = SeriesLoading
                val place = (vm.selection.value as? PlaceSelection)?.place
                // Falls back to defaultId when the selection is not a PlaceSelection or has no
                // place; the coordinates given to buildSeries are then null.
                val id = if (place != null) place.id else vm.defaultId
                val outcome = vm.repository.fetchSeries(id, "4h", vm.settings.value)
                state.value = when (outcome) {
                    is OutcomeSuccess -> SeriesLoaded(
                        buildSeries(outcome.value, SeriesMode.NORMAL, place?.latitude(), place?.longitude()),
                        System.currentTimeMillis(),
                    )

                    is OutcomeFailure -> SeriesFailed()
                }
                Unit
            }

            2 -> {
                val vm = payload as SeriesViewModel
                vm.repository.seriesUpdates(vm.settings.value, captured as String)
                    .collect(SeriesCollector(vm, 2))
                Unit
            }

            3 -> {
                val scope = payload as CoroutineScope
                // Waits a full minute before each refresh, so the first refresh comes 60 seconds
                // after start, and isActive is checked again after the delay.
                while (scope.isActive) {
                    delay(60000L)
                    if (scope.isActive) (captured as SeriesViewModel).refresh()
                }
                Unit
            }

            // Running SettingsApplyTask inside coroutineScope means this body finishes only after
            // it and any children it launches complete.
            4 -> coroutineScope(
                SettingsApplyTask(payload as SettingsApplier, captured as Settings, null)
                    as (suspend CoroutineScope.() -> Any?)
            )

            5 -> {
                val vm = payload as SavedListViewModel
                // Appends captured to the current items and removes duplicates with distinct,
                // keeping first occurrences in order; items [a, b] plus [b, c] saves [a, b, c].
                vm.store.saveItems((vm.items.value + (captured as List<Nothing>)).distinct())
                Unit
            }

            6 -> {
                (payload as SavedListViewModel).store.saveSettings(captured as Settings)
                Unit
            }

            7 -> {
                val scope = payload as CoroutineScope
                val vm = captured as SavedListViewModel
                // Unlike kind 3, this reloads once right away before the minute-by-minute loop.
                vm.reload()
                while (scope.isActive) {
                    delay(60000L)
                    if (scope.isActive) vm.reload()
                }
                Unit
            }

            8 -> (payload as SharedFlow<Any?>).collect(ForwardingCollector(captured as EventReceiver, 4))

            9 -> {
                val scope = payload as CoroutineScope
                val handler = captured as WheelScrollHandler
                try {
                    while (scope.coroutineContext.isActive) {
                        // Each pass suspends until a delta arrives. Threshold and speed are
                        // converted through handler.density on every pass, so a density change
                        // applies from the next delta.
                        val delta = handler.deltas.receive()
                        val threshold = handler.density.toPx(6.0F)
                        val speed = handler.density.toPx(1.0F)
                        handler.dispatchScroll(handler.scrollLogic, delta, threshold, speed)
                    }
                } finally {
                    // The finally block runs on cancellation or a failed receive as well, so
                    // receiveJob is reset however the loop ends.
                    handler.receiveJob = null
                }
                Unit
            }

            10 -> {
                val scope = payload as CoroutineScope
                val vm = captured as RefreshingViewModel
                // If the state is already ReadyState, the first refresh waits 1,800,000 ms (30
                // minutes); otherwise one starts at once. Each refresh is launched separately on
                // scopeOf(vm), so the timer does not wait for it to finish.
                if (vm.uiState.value is ReadyState) delay(1800000L)
                while (scope.isActive) {
                    scopeOf(vm).launch(block = RefreshTask(vm, null, 1) as (suspend CoroutineScope.() -> Unit))
                    delay(1800000L)
                }
                Unit
            }

            11 -> {
                (payload as ScrollDragState).scrollLogic.scroll(
                    ScrollPriority.UserInput,
                    captured as (suspend Any?.() -> Unit),
                )
                Unit
            }

            12 -> {
                // Starts a BackgroundTask, waits for one element from the channel and returns it.
                // The finally block cancels the task whether receive returns, fails or is
                // cancelled.
                val job = (payload as CoroutineScope).launch(
                    block = BackgroundTask(2, null, 1) as (suspend CoroutineScope.() -> Unit)
                )
                try {
                    (captured as ReceiveChannel<Any?>).receive()
                } finally {
                    job.cancel()
                }
            }

            13 -> {
                val vm = captured as EntriesViewModel
                val hasEntries = vm.hasEntries
                val outcome = vm.entrySource.loadEntries()
                // hasEntries becomes true only for a successful, non-empty result; a failure
                // reports false, the same as an empty collection.
                hasEntries.value = when (outcome) {
                    is OutcomeSuccess -> !(outcome.value as Collection<*>).isEmpty()
                    is OutcomeFailure -> false
                }
                Unit
            }

            14 -> {
                (payload as EntriesViewModel).entryStore.addEntry(captured as NewEntry)
                Unit
            }

            15 -> {
                (payload as EntriesViewModel).entryStore.updateEntry(captured as EntryChange)
                Unit
            }

            16 -> {
                (payload as EntriesViewModel).entryStore.deleteEntries(captured as Set<Nothing>)
                Unit
            }

            17 -> {
                // With no classifier the callback is skipped and the body returns null.
                val classifier = payload as TextClassifier?
                if (classifier != null) {
                    (captured as (suspend (TextClassifier) -> Any?)).invoke(classifier)
                } else {
                    null
                }
            }

            18 -> {
                val pending = captured as PendingState
                // Only a PendingValue is forwarded, after a 700 ms wait; cancellation during the
                // wait drops it.
                if (pending !is PendingValue) return Unit
                delay(700L)
                (payload as (Any?) -> Unit).invoke(pending.value)
                Unit
            }

            19 -> {
                // Every 1.2 seconds the index advances by one, capped at the last position. With 3
                // items and a start of 0 it goes 1, 2, 2 and so on, and an empty list makes it -1.
                // Only cancellation ends the loop.
                while (true) {
                    delay(1200L)
                    val indexState = captured as IndexState
                    var next = indexState.index + 1
                    val last = (payload as List<*>).size - 1
                    if (next > last) {
                        next = last
                    }
                    indexState.index = next
                }
            }

            20 -> (payload as TransitionController).transitionTo(captured as TransitionTarget, 1)

            21 -> {
                val scope = payload as CoroutineScope
                val relay = captured as EventRelay
                relay.source.events.collect(RelayCollector(4, relay, scope))
                Unit
            }

            22 -> {
                val stop = payload as DragStop
                // factor is -1.0 when the stop is reversed and 1.0 otherwise, and scaleVelocity
                // applies it to the stop velocity.
                val factor = if (stop.reversed) -1.0F else 1.0F
                val logic = (captured as ScrollNode).scrollLogic
                val velocity = scaleVelocity(factor, stop.velocity)
                logic.onScrollStopped(velocity, false)
                Unit
            }

            23 -> {
                // The text is read only after the 200 ms wait, so edits made during the wait are
                // copied; cancellation during the wait skips the copy.
                delay(200L)
                (payload as MutableState<String>).value = (captured as MutableState<String>).value
                Unit
            }

            24 -> {
                val worker = captured as ChannelWorker
                // check throws IllegalStateException unless the count is positive. Each element is
                // handled, then the count drops by one, and the body ends at zero; a count of 3
                // means three elements unless other code changes it.
                check(worker.state.count.get() > 0)
                while (true) {
                    worker.scope.ensureActive()
                    val handler = worker.handler
                    val element = worker.channel.receive()
                    handler(element)
                    if (worker.state.count.decrementAndGet() == 0) return Unit
                }
            }

            25 -> {
                (payload as UpdateSource).updates.collect(ForwardingCollector(captured as UpdateReceiver, 5))
                Unit
            }

            26 -> {
                val entry = payload as SnackbarEntry?
                if (entry == null) return Unit
                val bridge = captured as AccessibilityBridge?
                val timeout: Long = if (bridge != null) {
                    val manager = (bridge as AndroidAccessibilityBridge).manager
                    if (Build.VERSION.SDK_INT >= 29) {
                        // On API 29 and above, 4000 and 3 go to recommendedTimeout. An
                        // Int.MAX_VALUE result is widened to Long.MAX_VALUE rather than kept as
                        // about 24.8 days.
                        val recommended = AccessibilityTimeouts.recommendedTimeout(manager, 4000, 3)
                        if (recommended == Int.MAX_VALUE) Long.MAX_VALUE else recommended.toLong()
                    } else {
                        4000L
                    }
                } else {
                    4000L
                }
                delay(timeout)
                val continuation = entry.continuation
                // Resumes with Dismissed only while the entry is still waiting, so a continuation
                // that was already resumed is not resumed again.
                if (continuation.isActive) {
                    continuation.resume(SnackbarOutcome.Dismissed)
                }
                Unit
            }

            27 -> {
                val animatable = (payload as AnimationOwner).animatable as AnimatedValue
                animatable.animateTo(0.0F, captured as MotionSpec)
                Unit
            }

            // Waits for the job to end, whether it completes or is cancelled, before calling
            // complete.
            28 -> {
                (payload as Job).join()
                (captured as TaskSession).complete()
                Unit
            }

            else -> {
                val runner = payload as CompositionRunner
                val view = captured as View
                try {
                    // Suspends until stateFlow emits a value that StatePredicate accepts.
                    // Afterwards, or on cancellation, the view's tag is cleared only if the view
                    // still resolves to this runner.
                    runner.stateFlow.first(StatePredicate(2, null, 2) as (suspend (Any?) -> Boolean))
                } finally {
                    if (compositionContextOf(view) === runner) {
                        view.setTag(2131296340, null)
                    }
                }
                Unit
            }
        }
    }

    /**
     * Builds a fresh task for each invocation, and value is the receiving scope. The chosen
     * constructor decides whether that scope is kept as payload.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            // These bodies run with the coroutine scope as receiver, kept in payload.
            3, 7, 9, 10, 12, 21 -> SuspendTask(captured, continuation, kind).also { it.payload = value }
            1, 13, 24 -> SuspendTask(captured, continuation, kind)
            18, 23 -> SuspendTask(kind, continuation, captured, payload, false)
            else -> SuspendTask(payload, captured, continuation, kind)
        } as Continuation<Unit>
    }

    /**
     * Kinds 8 and 19 report COROUTINE_SUSPENDED whatever invokeSuspend returns, since one collects
     * a SharedFlow and the other loops without end, so neither finishes normally.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        val task = create(p1, p2) as SuspendTask
        return when (kind) {
            8, 19 -> {
                task.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }

            else -> task.invokeSuspend(Result.success(Unit))
        }
    }
}
