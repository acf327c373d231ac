// Stand-in for the auth SDK (not served here): events that the auth flows publish.
package com.dradalin.api.auth

import com.dradalin.api.signup.SignUp

sealed interface AuthEvent {
    data class SignUpCompleted(val signUp: SignUp) : AuthEvent
}
