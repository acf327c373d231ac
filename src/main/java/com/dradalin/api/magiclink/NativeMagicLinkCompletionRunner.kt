/*
 * Completes a pending native magic-link flow by sending the flow id, approval token, stored nonce
 * and optional attestation to the complete endpoint, then finishing sign-in or sign-up according
 * to the pending state. While signing in, the response must carry a ticket. That ticket is
 * exchanged for a SignIn, and if a session was created it is activated and client state is
 * refreshed. While signing up, the response must carry a SignUp. The injected callbacks own the
 * side effects: the pending flow is cleared on every success path and every failure, except
 * complete-endpoint failures whose reason code is outside the clear list.
 */
package com.dradalin.api.magiclink

import com.dradalin.api.Clerk
import com.dradalin.api.auth.AuthEvent
import com.dradalin.api.network.ClerkApi
import com.dradalin.api.network.model.magiclink.NativeMagicLinkCompleteRequest
import com.dradalin.api.network.model.magiclink.NativeMagicLinkCompleteResponse
import com.dradalin.api.network.serialization.ClerkResult
import com.dradalin.api.signin.SignIn
import com.dradalin.api.signup.SignUp

@OptIn(ExperimentalClerkApi::class)
internal class NativeMagicLinkCompletionRunner(
  private val attestationProvider: NativeMagicLinkAttestationProvider?,
  private val clearPendingFlow: suspend () -> Unit,
  private val activateCreatedSession: suspend (String) -> ClerkResult<*, NativeMagicLinkError?>,
  private val refreshClientState: suspend () -> Unit,
) {
  /**
   * The pending flow supplies the nonce and the state that decides which response shape is
   * accepted.
   */
  suspend fun complete(
    flowId: String,
    approvalToken: String,
    pending: PendingNativeMagicLinkFlow,
  ): ClerkResult<NativeMagicLinkAuthResult, NativeMagicLinkError> {
    // With no provider configured, attestation stays null and the request is sent without it,
    // which the log records through hasAttestation.
    val attestation = attestationProvider?.attestation()
    val request =
      NativeMagicLinkCompleteRequest(
        flowId = flowId,
        approvalToken = approvalToken,
        nonce = pending.nonce,
        attestation = attestation,
      )
    NativeMagicLinkLogger.completeApiStarted(pending.state, hasAttestation = attestation != null)
    return when (val completeResult = ClerkApi.magicLink.complete(request.toFields())) {
      is ClerkResult.Failure -> handleCompleteApiFailure(completeResult)
      is ClerkResult.Success ->
        completeFromResponse(response = completeResult.value, state = pending.state)
    }
  }

  private suspend fun completeFromResponse(
    response: NativeMagicLinkCompleteResponse,
    state: PendingNativeMagicLinkState,
  ): ClerkResult<NativeMagicLinkAuthResult, NativeMagicLinkError> {
    // The response variant must match the pending state: a Ticket while signing in, a SignUpResult
    // while signing up. Any other pairing, such as a Ticket for a sign-up, ends as
    // COMPLETE_FAILED.
    return when (state) {
      PendingNativeMagicLinkState.SIGN_IN -> {
        when (response) {
          is NativeMagicLinkCompleteResponse.Ticket -> {
            NativeMagicLinkLogger.info(
              "native_magic_link_ticket_received",
              "state" to state.logName,
            )
            completeSignInFromTicket(response.ticket)
          }
          else -> handleUnexpectedCompleteResponse()
        }
      }
      PendingNativeMagicLinkState.SIGN_UP -> {
        when (response) {
          is NativeMagicLinkCompleteResponse.SignUpResult ->
            completeAfterSignUp(response.signUp)
          else -> handleUnexpectedCompleteResponse()
        }
      }
    }
  }

  private suspend fun completeSignInFromTicket(
    ticket: String
  ): ClerkResult<NativeMagicLinkAuthResult, NativeMagicLinkError> {
    // A failed ticket exchange is mapped using TICKET_SIGN_IN_FAILED as the reason, and the
    // pending flow is cleared before returning.
    val signInResult = Clerk.auth.signInWithTicket(ticket = ticket)
    return when (signInResult) {
      is ClerkResult.Failure -> {
        clearPendingFlow()
        val error = signInResult.toNativeMagicLinkError(NativeMagicLinkReason.TICKET_SIGN_IN_FAILED)
        NativeMagicLinkLogger.completeFailure(error.reasonCode)
        ClerkResult.apiFailure(error)
      }
      is ClerkResult.Success -> {
        val signIn = signInResult.value
        NativeMagicLinkLogger.ticketExchangeSuccess(
          PendingNativeMagicLinkState.SIGN_IN,
          signIn.createdSessionId,
        )
        completeAfterTicketSignIn(signIn)
      }
    }
  }

  private suspend fun completeAfterTicketSignIn(
    signIn: SignIn
  ): ClerkResult<NativeMagicLinkAuthResult, NativeMagicLinkError> {
    val createdSessionId = signIn.createdSessionId
    // A SignIn with no created session is returned as success with nothing activated and no client
    // refresh.
    if (createdSessionId == null) {
      clearPendingFlow()
      NativeMagicLinkLogger.info("native_magic_link_complete_success")
      return ClerkResult.success(NativeMagicLinkAuthResult.SignIn(signIn))
    }

    NativeMagicLinkLogger.sessionActivationStarted(
      state = PendingNativeMagicLinkState.SIGN_IN,
      sessionId = createdSessionId,
    )
    // The callback's failure may carry no error, in which case SESSION_ACTIVATION_FAILED is used
    // as the reason code.
    val setActiveResult = activateCreatedSession(signIn.createdSessionId!!)
    if (setActiveResult is ClerkResult.Failure) {
      clearPendingFlow()
      val error =
        setActiveResult.error
          ?: NativeMagicLinkError(NativeMagicLinkReason.SESSION_ACTIVATION_FAILED.reasonCode)
      NativeMagicLinkLogger.warn(
        "native_magic_link_complete_failure",
        "reason_code" to error.reasonCode,
      )
      return ClerkResult.apiFailure(error)
    }

    clearPendingFlow()
    // The client refresh runs only after activation succeeded, and after the pending flow is
    // cleared.
    refreshClientState()
    NativeMagicLinkLogger.info("native_magic_link_complete_success")
    return ClerkResult.success(NativeMagicLinkAuthResult.SignIn(signIn))
  }

  private suspend fun completeAfterSignUp(
    signUp: SignUp
  ): ClerkResult<NativeMagicLinkAuthResult, NativeMagicLinkError> {
    clearPendingFlow()
    // The SignUpCompleted event is sent only for COMPLETE status. Other statuses are still
    // returned as a successful SignUp result.
    if (signUp.status == SignUp.Status.COMPLETE) {
      Clerk.auth.send(AuthEvent.SignUpCompleted(signUp))
    }
    NativeMagicLinkLogger.info("native_magic_link_complete_success")
    return ClerkResult.success(NativeMagicLinkAuthResult.SignUp(signUp))
  }

  private suspend fun handleUnexpectedCompleteResponse():
    ClerkResult<NativeMagicLinkAuthResult, NativeMagicLinkError> {
    clearPendingFlow()
    val error = NativeMagicLinkError(NativeMagicLinkReason.COMPLETE_FAILED.reasonCode)
    NativeMagicLinkLogger.warn(
      "native_magic_link_complete_failure",
      "reason_code" to error.reasonCode,
    )
    return ClerkResult.apiFailure(error)
  }

  private suspend fun handleCompleteApiFailure(
    failure: ClerkResult.Failure<ApiErrorResponse>
  ): ClerkResult<NativeMagicLinkAuthResult, NativeMagicLinkError> {
    // COMPLETE_FAILED is passed as the reason for this mapping. The flow is kept unless the
    // resulting code is in the clear list.
    val error = failure.toNativeMagicLinkError(NativeMagicLinkReason.COMPLETE_FAILED)
    // Some failures make the pending flow unusable, so it is dropped.
    if (error.reasonCode in clearPendingReasonCodes) {
      clearPendingFlow()
    }
    NativeMagicLinkLogger.completeFailure(error.reasonCode)
    return ClerkResult.apiFailure(error)
  }
}
