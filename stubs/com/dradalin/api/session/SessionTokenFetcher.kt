// Stand-in for the auth SDK (not served here): session tokens from the local in-memory instance,
// cached per session until they are about to expire.
package com.dradalin.api.session

import com.dradalin.api.network.LocalInstance
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object SessionTokenFetcher {
    private const val REFRESH_MARGIN_MS = 10_000L
    private val mutex = Mutex()
    private val cache = HashMap<String, LocalInstance.Token>()

    /** Gets a token for [session]; null once the session has ended. */
    suspend fun b(session: Session, options: GetTokenOptions): String? = mutex.withLock {
        val cached = cache[session.a]
        if (!options.skipCache && cached != null &&
            cached.expiresAt - System.currentTimeMillis() > REFRESH_MARGIN_MS
        ) {
            return cached.value
        }
        val token = LocalInstance.mintToken(session.a)
        if (token == null) cache.remove(session.a) else cache[session.a] = token
        token?.value
    }

    internal suspend fun forget(sessionId: String) = mutex.withLock { cache.remove(sessionId) }
}
