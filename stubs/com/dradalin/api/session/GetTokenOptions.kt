// Stand-in for the auth SDK (not served here): options of a session token request.
package com.dradalin.api.session

class GetTokenOptions(val skipCache: Boolean = false)
