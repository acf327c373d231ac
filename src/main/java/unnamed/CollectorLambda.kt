/*
 * Runs the held SuspendTask once inside a coroutine scope and completes with Unit, acting as a
 * two-argument suspend lambda. invoke builds a fresh instance through create and starts it with
 * invokeSuspend. The label field then records whether execute has already been started, so a later
 * resume only finishes the work. Both kind values follow identical steps in every method.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class CollectorLambda(
    private val collected: SuspendTask,
    completion: Continuation<Unit>?,
    private val kind: Int
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Holds 0 before the first step and 1 once execute has been called; any other value means
     * resume arrived out of order.
     */
    private var label = 0

    /**
     * Copies collected and kind into a new instance bound to completion, so each invocation starts
     * with its own label at 0. The value argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (this.kind) {
            0 -> CollectorLambda(this.collected, completion as Continuation<Unit>, 0)
            else -> CollectorLambda(this.collected, completion as Continuation<Unit>, 1)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return when (this.kind) {
            0 -> (create(p1, p2) as CollectorLambda).invokeSuspend(Unit)
            else -> (create(p1, p2) as CollectorLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (this.kind) {
            0 -> when (this.label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    this.label = 1
                    // If execute suspends, the suspended marker is passed up and the coroutine
                    // later re-enters with label 1; otherwise it finishes at once.
                    if (this.collected.execute(this) == coroutineSingletons) coroutineSingletons else Unit
                }

                1 -> {
                    ResultKt.throwOnFailure(result)
                    Unit
                }

                else -> {
                    ErrorReporter.error("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }

            else -> when (this.label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    this.label = 1
                    if (this.collected.execute(this) == coroutineSingletons) coroutineSingletons else Unit
                }

                1 -> {
                    ResultKt.throwOnFailure(result)
                    Unit
                }

                else -> {
                    ErrorReporter.error("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }
    }
}
