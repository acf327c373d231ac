// Stand-in for the auth SDK (not served here): the signed-in user.
package com.dradalin.api.user

class User(val id: String, val emailAddress: String)
