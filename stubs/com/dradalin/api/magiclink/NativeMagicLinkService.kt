// Stand-in for the auth SDK (not served here): the magic-link service's session steps.
package com.dradalin.api.magiclink

import com.dradalin.api.Clerk
import com.dradalin.api.network.ClerkApi
import com.dradalin.api.network.LocalInstance
import com.dradalin.api.network.serialization.ClerkResult
import com.dradalin.api.session.Session

object NativeMagicLinkService {
    /** Makes the session that a completed flow created the active one. */
    suspend fun activateCreatedSession(sessionId: String): ClerkResult<Session, NativeMagicLinkError?> {
        val session = LocalInstance.activate(Clerk.currentClientId(), sessionId)
            ?: return ClerkResult.apiFailure(null)
        Clerk.x.value = session
        return ClerkResult.success(session)
    }

    /** The accessor that ActivateCreatedSessionContinuation re-enters. */
    @JvmStatic
    suspend fun `_access$activateCreatedSession`(service: NativeMagicLinkService, sessionId: String) =
        service.activateCreatedSession(sessionId)

    /** Refreshes the client state: reloads the client and takes its active session. */
    suspend fun a() {
        val client = ClerkApi.client.get()
        if (client is ClerkResult.Success) Clerk.apply(client.value)
    }
}
