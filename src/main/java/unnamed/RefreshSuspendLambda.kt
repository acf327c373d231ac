/*
 * Runs the owner's runRefresh when kind is 0 and runSecondaryRefresh for any other kind, ignoring
 * the scope passed in.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RefreshSuspendLambda(private val owner: StateModifierNode, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                owner.runRefresh()
            }
            else -> {
                owner.runSecondaryRefresh()
            }
        }
    }
}
