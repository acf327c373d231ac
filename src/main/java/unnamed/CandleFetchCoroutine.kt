/*
 * Starts feed and onboarding coroutines: launchPositionCandles starts a source collector and a
 * sink task in the receiver scope, both undispatched so each runs on the caller's thread until its
 * first suspension, and onboardingFastForward skips onboarding from the first page.
 */
package unnamed

import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

suspend fun CoroutineScope.launchPositionCandles(controller: FeedController, source: FeedSource, sink: FeedSink) {
    launch(start = CoroutineStart.UNDISPATCHED, block = FeedSourceCollector(controller, source, null, 0))
    launch(start = CoroutineStart.UNDISPATCHED, block = ScopedTask(controller, sink, null, 19))
}

suspend fun onboardingFastForward(viewModel: OnboardingViewModel, done: (Any?) -> Unit, selection: MutableValue, state: PageState) {
    // A null selection counts as false, so only an explicit true on page 0 fast-forwards, and done
    // runs only in that case.
    if (selection.getValue() as Boolean? == true && state.currentPage() == 0) {
        ViewModelScopes.of(viewModel).launch(block = OnboardingSkipTask(viewModel, null, 0))
        Log.d("Quarario.Onboarding", "onboarding_fast_forwarded")
        done(null)
    }
}
