package unnamed

import androidx.compose.runtime.withFrameNanos
import com.dradalin.api.Clerk
import com.dradalin.api.log.ClerkLog
import com.dradalin.api.magiclink.NativeMagicLinkService
import com.dradalin.api.session.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

/**
 * Suspend bodies for a delayed flag, a frame loop, magic-link session activation
 * and the periodic session token refresh.
 */
class SessionRefreshCoroutine {

    /** Emits false, then true after four seconds. */
    suspend fun emitPulse(collector: FlowCollector<Boolean>) {
        // The false value goes out first, so collectors see false for the four-second wait before
        // true arrives.
        collector.emit(false)
        delay(4000)
        collector.emit(true)
    }

    /** Waits for frame after frame while the scope is active. */
    suspend fun awaitFrames(scope: CoroutineScope) {
        // Activity is checked before each frame, so the loop ends at the first frame after the
        // scope is cancelled.
        while (scope.coroutineContext.isActive) {
            withFrameNanos(FrameTickCallback(29))
        }
    }

    suspend fun activateSession(sessionId: String) =
        NativeMagicLinkService.activateCreatedSession(sessionId)

    /** Starts a token refresh for the current session every five seconds while the scope is active. */
    suspend fun refreshLoop(scope: CoroutineScope) {
        while (scope.isActive) {
            try {
                val session: Session? = Clerk.x.value
                if (session != null) {
                    if (Clerk.b) {
                        ClerkLog.d("Refreshing token for session: ${session.a}")
                    }
                    // The refresh is started as a child of scope and not awaited, so a slow
                    // refresh never pushes back the next five-second tick.
                    scope.async(block = SessionTask(session, null, 19))
                } else if (Clerk.b) {
                    ClerkLog.d("No session available for token refresh")
                }
            } catch (e: Exception) {
                // Only errors from reading the session or starting the task land here. Errors
                // inside the started refresh do not reach this catch.
                ClerkLog.w("Token refresh failed: ${e.message}")
            }
            // The delay sits outside the try, so the five-second spacing holds after a failed tick
            // as well.
            delay(5.seconds)
        }
    }
}
