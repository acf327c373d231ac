/*
 * Runs a read task while holding a semaphore permit, which limits how many reads run at once.
 */
package unnamed

import kotlinx.coroutines.runInterruptible

class SemaphoreRunner(
    val provider: ProviderSource,
    val reader: Reader,
    val semaphore: PermitSemaphore,
    val logger: Logger,
) {

    suspend fun runLimited(): ReadResult {
        // The permit is acquired outside the try, so it is released only if it was acquired, on
        // success, failure or cancellation alike.
        semaphore.acquire()
        try {
            val result = runInterruptible(block = ValueTask(this, 6))
            return result as ReadResult
        } finally {
            semaphore.release()
        }
    }
}
