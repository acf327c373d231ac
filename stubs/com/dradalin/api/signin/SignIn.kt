// Stand-in for the auth SDK (not served here): a finished sign-in attempt.
package com.dradalin.api.signin

class SignIn(val id: String, val createdSessionId: String?)
