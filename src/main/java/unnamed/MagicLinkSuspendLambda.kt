/*
 * Acts by kind: 0 throws NullPointerException, and any other value calls
 * NativeMagicLinkService.a().
 */
package unnamed

import com.dradalin.api.magiclink.NativeMagicLinkService

class MagicLinkSuspendLambda(private val kind: Int) {
    suspend fun invoke() {
        when (kind) {
            0 -> throw NullPointerException()
            else -> NativeMagicLinkService.a()
        }
    }
}
