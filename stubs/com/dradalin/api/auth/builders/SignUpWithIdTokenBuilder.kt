// Stand-in for the auth SDK (not served here): the options block of an id-token sign-up.
package com.dradalin.api.auth.builders

class SignUpWithIdTokenBuilder
