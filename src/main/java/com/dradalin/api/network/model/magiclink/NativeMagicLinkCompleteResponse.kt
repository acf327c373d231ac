/*
 * Holds the outcome of completing a native magic link, either a sign-up or a ticket string, read
 * by a custom serializer.
 */
package com.dradalin.api.network.model.magiclink

import com.dradalin.api.signup.SignUp
import kotlinx.serialization.Serializable

@Serializable(with = NativeMagicLinkCompleteResponseSerializer::class)
internal sealed interface NativeMagicLinkCompleteResponse {
  /**
   * Has no serializer of its own, so only the interface's custom serializer can build it.
   */
  data class SignUpResult(val signUp: SignUp) : NativeMagicLinkCompleteResponse

  @Serializable data class Ticket(val ticket: String) : NativeMagicLinkCompleteResponse
}
