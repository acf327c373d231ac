// Stand-in for the auth SDK (not served here): an error answer of the instance.
package com.dradalin.api.magiclink

class ApiErrorResponse(val code: String?, val message: String? = null)
