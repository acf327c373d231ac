/*
 * Suspends while ClerkApi.environment.get() fetches the environment, then returns its result.
 */
package unnamed

import com.dradalin.api.network.ClerkApi

internal suspend fun fetchEnvironment() =
    ClerkApi.environment.get()
