// Stand-in for the auth SDK (not served here): its entry point, over the local in-memory instance
// (network/LocalInstance.kt). It sends no telemetry and makes no network call.
package com.dradalin.api

import android.content.Context
import android.content.pm.ApplicationInfo
import com.dradalin.api.auth.Auth
import com.dradalin.api.configuration.ConfigurationManager
import com.dradalin.api.magiclink.ApiErrorResponse
import com.dradalin.api.network.LocalInstance
import com.dradalin.api.network.model.client.Client
import com.dradalin.api.network.model.environment.Environment
import com.dradalin.api.network.serialization.ClerkResult
import com.dradalin.api.session.Session
import com.dradalin.api.session.SessionTokenFetcher
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ConfigSnapshot

object Clerk {
    /** The active session, null when signed out. */
    @JvmField
    val x = MutableStateFlow<Session?>(null)

    /** Debug logging, on for debuggable apps. */
    @JvmField
    var b = false

    val auth = Auth

    @Volatile
    internal var publishableKey: String? = null
    @Volatile
    internal var environment: Environment? = null
    @Volatile
    internal var clientId: String? = null
    @Volatile
    internal var telemetryEnabled = true

    fun initialize(context: Context, publishableKey: String) {
        this.publishableKey = publishableKey
        b = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        ConfigurationManager.start(ConfigSnapshot(publishableKey, 0, 0))
    }

    fun setTelemetryEnabled(enabled: Boolean) {
        telemetryEnabled = enabled
    }

    /** Ends the active session. */
    suspend fun signOut(): ClerkResult<Unit, ApiErrorResponse> {
        val session = x.value ?: return ClerkResult.success(Unit)
        LocalInstance.endSession(session.a)
        SessionTokenFetcher.forget(session.a)
        x.value = null
        return ClerkResult.success(Unit)
    }

    internal fun currentClientId(): String = clientId ?: LocalInstance.client(null).id.also { clientId = it }

    internal fun apply(client: Client) {
        clientId = client.id
        x.value = client.lastActiveSession
    }
}
