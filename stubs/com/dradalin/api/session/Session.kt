// Stand-in for the auth SDK (not served here): a session of the local in-memory instance.
package com.dradalin.api.session

import com.dradalin.api.user.User

/** [a] is the session id. */
class Session(@JvmField val a: String, val user: User)
