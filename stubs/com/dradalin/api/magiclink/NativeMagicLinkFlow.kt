// Stand-in for the auth SDK (not served here): the types around a native magic-link flow that
// NativeMagicLinkCompletionRunner uses.
package com.dradalin.api.magiclink

import com.dradalin.api.log.ClerkLog
import com.dradalin.api.network.serialization.ClerkResult

interface NativeMagicLinkAttestationProvider {
    suspend fun attestation(): String?
}

enum class PendingNativeMagicLinkState(val logName: String) {
    SIGN_IN("sign_in"),
    SIGN_UP("sign_up"),
}

/** What the device keeps of a started flow until it completes. */
class PendingNativeMagicLinkFlow(val nonce: String, val state: PendingNativeMagicLinkState)

enum class NativeMagicLinkReason(val reasonCode: String) {
    COMPLETE_FAILED("native_magic_link_complete_failed"),
    TICKET_SIGN_IN_FAILED("native_magic_link_ticket_sign_in_failed"),
    SESSION_ACTIVATION_FAILED("native_magic_link_session_activation_failed"),
}

sealed interface NativeMagicLinkAuthResult {
    data class SignIn(val signIn: com.dradalin.api.signin.SignIn) : NativeMagicLinkAuthResult

    data class SignUp(val signUp: com.dradalin.api.signup.SignUp) : NativeMagicLinkAuthResult
}

/** Failures after which the pending flow can't complete any more. */
internal val clearPendingReasonCodes =
    setOf("native_magic_link_flow_not_found", "native_magic_link_nonce_mismatch")

internal fun ClerkResult.Failure<ApiErrorResponse>.toNativeMagicLinkError(fallback: NativeMagicLinkReason) =
    NativeMagicLinkError(error.code ?: fallback.reasonCode, error.message)

internal object NativeMagicLinkLogger {
    private fun line(event: String, fields: Array<out Pair<String, Any?>>) =
        (listOf("event=$event") + fields.map { "${it.first}=${it.second}" }).joinToString(" ")

    fun info(event: String, vararg fields: Pair<String, Any?>) = ClerkLog.i(line(event, fields))

    fun warn(event: String, vararg fields: Pair<String, Any?>) = ClerkLog.w(line(event, fields))

    fun completeApiStarted(state: PendingNativeMagicLinkState, hasAttestation: Boolean) =
        info("native_magic_link_complete_started", "state" to state.logName, "has_attestation" to hasAttestation)

    fun completeFailure(reasonCode: String) =
        warn("native_magic_link_complete_failure", "reason_code" to reasonCode)

    fun ticketExchangeSuccess(state: PendingNativeMagicLinkState, sessionId: String?) =
        info("native_magic_link_ticket_exchanged", "state" to state.logName, "session_id" to sessionId)

    fun sessionActivationStarted(state: PendingNativeMagicLinkState, sessionId: String) =
        info("native_magic_link_session_activation_started", "state" to state.logName, "session_id" to sessionId)
}
