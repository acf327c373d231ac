/*
 * Runs one of two transition steps on a PendingTarget, each ending with complete on the
 * controller; the constructor taking the controller first picks the launch step, and the one
 * taking it last picks the reset step.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class TransitionSuspendLambda private constructor(private val kind: Int, private val target: PendingTarget, private val value: Any, private val controller: ExpectedState) : suspend () -> Unit {

    constructor(controller: ExpectedState, target: PendingTarget, value: Any) : this(0, target, value, controller)

    constructor(target: PendingTarget, value: Any, controller: ExpectedState) : this(1, target, value, controller)

    override suspend fun invoke() {
        if (kind == 0) {
            // coroutineScope waits for everything launchTransition starts, so complete runs only
            // after those children finish.
            coroutineScope {
                target.launchTransition(value, controller)
            }
            controller.complete()
        } else {
            target.endCurrentRun()
            val snapshotStateObserver = target.targetHolder
            target.startTime = Long.MIN_VALUE
            target.updateFraction(0.0f)
            // Checked against the target holder's value before it is overwritten below; only
            // -3.0f, a value matching neither holder, leads to animateToTarget.
            val resetValue = when {
                value == target.currentHolder.value -> -4.0f
                value == snapshotStateObserver.value -> -5.0f
                else -> -3.0f
            }
            controller.updateInitial(value)
            controller.seekTime(0L)
            snapshotStateObserver.value = value
            target.updateFraction(0.0f)
            target.applyTarget(value)
            controller.resetWith(resetValue)
            if (resetValue == -3.0f) {
                target.animateToTarget()
            }
            controller.complete()
        }
    }
}
