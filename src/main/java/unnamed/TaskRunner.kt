/*
 * Runs one of eleven suspend steps, picked by caseIndex. Each step casts receiver, argument and
 * target, plus the invoked value where it is used, to the types that step expects. Cases range
 * from running blocks in a scope to collecting flows, copying text to the clipboard, sending
 * events, and resuming a waiting CommandSession under its mutex. Every case falls through to
 * return Unit, so results of the inner calls are discarded.
 */
package unnamed

import android.content.ClipData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class TaskRunner(
    private val caseIndex: Int,
    private var receiver: Any?,
    private var argument: Any?,
    private val target: Any?,
) : suspend (Any?) -> Any? {

    /**
     * This constructor leaves receiver null, so cases 4, 5 and 7, which read receiver, need the
     * primary constructor.
     */
    constructor(argument: Any?, target: Any?, caseIndex: Int) : this(caseIndex, null, argument, target)

    /**
     * Here caseIndex is 10, which selects the CommandSession branch at the end of invoke.
     */
    constructor(host: CommandHost) : this(10, null, null, host)

    override suspend fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = value as CoroutineScope
                val block = argument as suspend (CoroutineScope, Any?) -> Nothing
                // The block's Nothing return type means it cannot complete normally, so control
                // only leaves this case by a thrown exception.
                block(scope, target)
            }
            1 -> {
                val action = argument as SuspendAction
                action.invoke(IndexedCallback(21, value, target))
            }
            2 -> {
                val handler = argument as ScrollHandler
                // The active scope is stored on the handler before the block runs with the
                // handler's inner scope.
                handler.activeScope = value as ScrollStepScope
                val block = target as suspend (Any?) -> Any?
                block(handler.innerScope)
            }
            3 -> {
                val scope = value as CoroutineScope
                val flow = SnapshotFlows.observe(StateReader(argument, 2))
                flow.collect(ScopedCollector(5, target, scope))
            }
            4 -> {
                val clip = ClipData.newPlainText("Northwind account id", argument as String)
                (receiver as SystemClipboard).source.clipboard().setPrimaryClip(clip)
                (target as () -> Unit).invoke()
            }
            5 -> {
                val targets = receiver as EventTargets
                // The usePrimary field of the TargetChoice picks which of the two targets receives
                // the event.
                val sink = (if ((argument as TargetChoice).usePrimary) targets.primaryTarget else targets.secondaryTarget) as EventSink
                sink.send(target as TargetEvent)
            }
            6 -> {
                val flow = target as Flow<Any?>
                val context = argument as CoroutineContext
                // Collect in place when no extra context is given, otherwise switch context first
                if (context == EmptyCoroutineContext) {
                    flow.collect(ForwardingCollector(value, 2))
                } else {
                    withContext(context, CollectInContext(flow, value, null, 1))
                }
            }
            7 -> {
                val block = receiver as suspend (Any?, Long) -> Any?
                block(argument, (target as PackedValue).packed)
            }
            8 -> {
                val scope = value as CoroutineScope
                (argument as Job).join()
                (target as suspend (CoroutineScope) -> Any?)(scope)
            }
            9 -> {
                val task = argument as StagedTask
                try {
                    task.beforeRun?.invoke()
                    (target as StagedStep).run(task)
                } finally {
                    // afterRun runs even if beforeRun or the step throws.
                    task.afterRun?.invoke()
                }
            }
            else -> {
                val session = target as CommandSession
                session.tracker?.track(session, SessionEvents.SYNC, session.tag)
                val mutex = session.mutex
                mutex.lock(null)
                try {
                    // The state update and the resume happen while the lock is held. The
                    // continuation is cleared afterwards, so a waiter is resumed at most once with
                    // the source's current value.
                    session.state = session.source.value
                    session.continuation?.resumeWith(Result.success(session.source.value))
                    session.continuation = null
                } finally {
                    mutex.unlock(null)
                }
            }
        }
        return Unit
    }
}
