/*
 * Builds supervisor jobs from NonCancellingChild and runs blocks in a supervisor scope.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun SupervisorJob(parent: Job? = null): CompletableJob = NonCancellingChild(parent)

suspend fun <R> supervisorScope(block: suspend CoroutineScope.() -> R): R {
   // Starts block undispatched in a SupervisorCoroutine built on the caller's continuation and
   // context. The result is returned directly when block does not suspend.
   return suspendCoroutineUninterceptedOrReturn { uCont ->
      val coroutine = SupervisorCoroutine(uCont.context, uCont)
      coroutine.startUndispatchedOrReturn(coroutine, block)
   }
}

@JvmName("SupervisorJob")
fun supervisorJob(parent: Job? = null): Job = SupervisorJob(parent)
