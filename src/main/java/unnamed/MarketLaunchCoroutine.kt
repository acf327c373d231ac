package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Press handler: starts the press action, waits for the press to end and then
 * launches the follow-up action with the release result.
 */
class MarketLaunchCoroutine(
    val scope: CoroutineScope,
    val tracker: PressTracker,
    val pressState: PressState,
) {
  suspend fun run(pressScope: PressScope, position: PressPosition) {
    // The press action runs on scope, so it proceeds while this handler waits for the release.
    scope.launch(block = PressLaunchTask(tracker, position.packedValue, pressState, null, 4))
    val released = pressScope.awaitRelease()
    // The follow-up action starts only after awaitRelease returns, and it gets the release result.
    scope.launch(block = PressReleaseTask(tracker, released, pressState, null))
  }
}
