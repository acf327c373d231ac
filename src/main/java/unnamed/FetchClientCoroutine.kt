/*
 * Runs as a suspend lambda over a coroutine scope, which it ignores, and fetches the client
 * through one of two calls picked by the constructor flag.
 */
package unnamed

import com.dradalin.api.network.ClerkApi
import com.dradalin.api.network.model.client.Client
import kotlinx.coroutines.CoroutineScope

class FetchClientCoroutine(
    val useSkippingClientId: Boolean
) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? {
    return fetchClient(useSkippingClientId)
  }
}

private suspend fun fetchClient(useSkippingClientId: Boolean): Any? {
    return if (useSkippingClientId) {
        Client.getSkippingClientId()
    } else {
        ClerkApi.client.get()
    }
}
