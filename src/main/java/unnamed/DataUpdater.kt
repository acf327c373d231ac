/*
 * Runs a suspend transform on the value held in `$lockHeld`.a while `$process` is locked, and
 * refuses once `this$0`.a is set; the held value is returned whether or not it changed.
 */
package unnamed

class DataUpdater(val `$process`: yq2, val `this$0`: jh3, val `$lockHeld`: nh3, val `$invalidationTask`: qo0) {
    suspend fun updateData(`$delaySubmit`: suspend (Any?) -> Any?): Any? {
        `$process`.lock(null)
        try {
            if (`this$0`.a) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val transformed = `$delaySubmit`(`$lockHeld`.a)
            // Only write and cache the data when the transform changed it.
            if (transformed != `$lockHeld`.a) {
                `$invalidationTask`.k(transformed, false)
                `$lockHeld`.a = transformed
            }
            return `$lockHeld`.a
        } finally {
            // Unlocking in finally releases the lock even when the initialization check or the
            // transform throws.
            `$process`.unlock(null)
        }
    }

}
