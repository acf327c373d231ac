// Stand-in for the auth SDK (not served here): marks its experimental API.
package com.dradalin.api.magiclink

@RequiresOptIn
annotation class ExperimentalClerkApi
