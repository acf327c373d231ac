/*
 * A suspend function object that ignores both of its arguments and runs the action on the source's
 * state, cast to ActionState.
 */
package unnamed

class ReloadContinuation(
    private val source: ActionCallbackRef,
    private val action: CoroutineBody,
) : suspend (ActionScope, ActionInput) -> Unit {
    override suspend fun invoke(scope: ActionScope, input: ActionInput) {
        val state = source.state as ActionState
        action.invoke(state)
    }
}
