// Stand-in for the auth SDK (not served here): sign-in against the local in-memory instance.
package com.dradalin.api.auth

import com.dradalin.api.Clerk
import com.dradalin.api.auth.builders.SignUpWithIdTokenBuilder
import com.dradalin.api.magiclink.ApiErrorResponse
import com.dradalin.api.network.LocalInstance
import com.dradalin.api.network.serialization.ClerkResult
import com.dradalin.api.session.Session
import com.dradalin.api.signin.SignIn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object Auth {
    private val mutableEvents = MutableSharedFlow<AuthEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<AuthEvent> = mutableEvents

    /** Exchanges a one-time sign-in ticket for a sign-in with a created session. */
    suspend fun signInWithTicket(ticket: String): ClerkResult<SignIn, ApiErrorResponse> =
        LocalInstance.signInWithTicket(Clerk.currentClientId(), ticket)

    /** Starts an e-mail code sign-in: the instance mails a one-time code to [email]. Refused before initialize. */
    suspend fun signInWithEmailCode(email: String): ClerkResult<SignIn, ApiErrorResponse> =
        if (Clerk.publishableKey == null) ClerkResult.apiFailure(ApiErrorResponse("not_initialized", "Sign-in is not configured."))
        else LocalInstance.startEmailCode(email)

    /** Attempts [signIn] with [code]; the right code creates a session, which becomes the active one. */
    suspend fun attemptEmailCode(signIn: SignIn, code: String): ClerkResult<Session, ApiErrorResponse> {
        val result = LocalInstance.attemptEmailCode(Clerk.currentClientId(), signIn.id, code)
        if (result is ClerkResult.Success) Clerk.x.value = LocalInstance.activate(Clerk.currentClientId(), result.value.a)
        return result
    }

    suspend fun send(event: AuthEvent) = mutableEvents.emit(event)

    /** The default, empty options block of an id-token sign-up. */
    @JvmStatic
    fun a(builder: SignUpWithIdTokenBuilder): Any = Unit
}
