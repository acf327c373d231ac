// Stand-in for the auth SDK (not served here): this device's client with its sessions.
package com.dradalin.api.network.model.client

import com.dradalin.api.magiclink.ApiErrorResponse
import com.dradalin.api.network.LocalInstance
import com.dradalin.api.network.serialization.ClerkResult
import com.dradalin.api.session.Session

class Client(val id: String, val sessions: List<Session>, val lastActiveSessionId: String?) {
    val lastActiveSession: Session? get() = sessions.firstOrNull { it.a == lastActiveSessionId }

    companion object {
        /** Fetches a client without sending this device's client id, so the instance makes a new one. */
        suspend fun getSkippingClientId(): ClerkResult<Client, ApiErrorResponse> =
            ClerkResult.success(LocalInstance.client(null))
    }
}
