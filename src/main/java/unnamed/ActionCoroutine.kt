/*
 * Runs one of four suspend actions picked by variant, casting the untyped constructor fields to
 * whatever that action needs. The actions are a chart animation followed by a click action, a
 * selection event, and a pair of concurrent fetches.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class ActionCoroutine(
    private val variant: Int,
    private val source: Any?,
    private val subject: Any?,
    private val enabled: Boolean,
    private val extra: Any?,
) {
    suspend fun invokeSuspend(): Any? =
        when (variant) {
            0 -> setTimeClose()
            1 -> animateChart()
            2 -> submitSelection()
            else -> runPair(extra as CoroutineScope)
        }

    private suspend fun animateChart() {
        val transition = source as ChartTransition
        // With enabled the chart animates to 1f, otherwise to 0f; the click action runs only after
        // animateTo returns.
        transition.animateTo(if (enabled) 1f else 0f, subject as ChartScope)
        (extra as ClickAction)()
    }

    private suspend fun submitSelection() {
        val selection = subject as SelectionState
        // With no selected value nothing is emitted and the state is left as is; otherwise the
        // state is cleared after the emit, even when extra is null.
        val value = selection.value ?: return
        (extra as EventBus?)?.emitEvent(if (enabled) SelectedItem(value) else DeselectedItem(value))
        selection.value = null
    }

    private suspend fun runPair(scope: CoroutineScope) =
        run {
            // Both jobs are started before either is awaited, so the two fetches run concurrently.
            val deferred1 = scope.async(block = FetchClientCoroutine(enabled, null))
            val deferred2 = scope.async(block = EnvironmentFetcher(2, null))
            deferred1.await() to deferred2.await()
        }
}
