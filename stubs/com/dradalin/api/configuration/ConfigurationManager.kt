// Stand-in for the auth SDK (not served here): loads the environment and this device's client
// from the local in-memory instance, then starts the session token refresh loop.
package com.dradalin.api.configuration

import com.dradalin.api.Clerk
import com.dradalin.api.log.ClerkLog
import com.dradalin.api.network.model.client.Client
import com.dradalin.api.network.serialization.ClerkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ConfigInitCoroutine
import unnamed.ConfigSnapshot
import unnamed.FetchClientCoroutine
import unnamed.InitStage
import unnamed.SessionRefreshCoroutine
import unnamed.fetchEnvironment

object ConfigurationManager {
    private const val MAX_ATTEMPTS = 3
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var refreshJob: Job? = null

    internal fun start(snapshot: ConfigSnapshot) {
        scope.launch { ConfigInitCoroutine(this@ConfigurationManager, snapshot, 1).invoke(this) }
    }

    /** Retries [snapshot] after a pause that grows with its attempt number. */
    suspend fun a(snapshot: ConfigSnapshot) {
        delay(1000L * snapshot.attempt)
        a(snapshot, InitStage.INITIALIZATION, false)
    }

    /**
     * Loads the environment and the client together; [skipClientId] asks for a new client. On a
     * failure another attempt is scheduled while attempts remain.
     */
    suspend fun a(snapshot: ConfigSnapshot, stage: InitStage, skipClientId: Boolean): Boolean = coroutineScope {
        ClerkLog.d("Configuring: stage=$stage attempt=${snapshot.attempt}")
        val environment = async { fetchEnvironment() }
        val client = async(block = FetchClientCoroutine(skipClientId || Clerk.clientId == null))
        val environmentResult = environment.await()
        val clientResult = client.await()
        if (environmentResult is ClerkResult.Success && clientResult is ClerkResult.Success<*>) {
            Clerk.environment = environmentResult.value
            Clerk.apply(clientResult.value as Client)
            true
        } else {
            ClerkLog.w("Configuring failed: stage=$stage attempt=${snapshot.attempt}")
            if (snapshot.attempt + 1 < MAX_ATTEMPTS) {
                scope.launch { ConfigInitCoroutine(this@ConfigurationManager, snapshot, 0).invoke(this) }
            }
            false
        }
    }

    /** The stand-in has no SSO, so no redirect is ever pending and nothing is deferred. */
    fun deferForegroundRefreshDuringPendingSso() {}

    /** Starts the session token refresh loop, once. */
    fun c() {
        if (refreshJob?.isActive == true) return
        refreshJob = scope.launch { SessionRefreshCoroutine().refreshLoop(this) }
    }
}
