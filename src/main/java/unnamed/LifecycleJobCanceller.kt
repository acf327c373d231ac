/*
 * Cancels the held job when an observed lifecycle reports destruction, tying the job's life to its
 * owner.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class LifecycleJobCanceller(
    val lifecycle: Lifecycle,
    val job: Job
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        job.cancel()
    }
}
