package unnamed

import com.dradalin.api.session.GetTokenOptions
import com.dradalin.api.session.Session
import com.dradalin.api.session.SessionTokenFetcher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Token refresh of one session, started by the refresh loop (id 19). */
class SessionTask(
    private val session: Session,
    private val completion: Continuation<Any?>?,
    private val id: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        SessionTokenFetcher.b(session, GetTokenOptions())
}
