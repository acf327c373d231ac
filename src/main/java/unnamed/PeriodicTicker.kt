package unnamed

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

class PeriodicTicker(
    private val listener: MutableLongState,
    private val variant: Int,
) {

    /**
     * Reports the current time to [listener] forever. [variant] selects the interval:
     * 0 ticks every 30 s, 1 waits 5 s before each tick, anything else ticks every second.
     */
    suspend fun tick() {
        // No branch returns; only cancellation, thrown from delay, ends tick.
        when (variant) {
            // Ticks at once, then every 30 s; the listener's own run time adds to each interval.
            0 -> {
                while (true) {
                    listener.longValue = System.currentTimeMillis()
                    delay(30_000L)
                    continue
                }
            }
            // Delays before the first tick, so nothing is reported for the first 5 s.
            1 -> {
                while (true) {
                    delay(5_000L)
                    listener.longValue = System.currentTimeMillis()
                    continue
                }
            }
            else -> {
                while (true) {
                    val now = System.currentTimeMillis()
                    listener.longValue = now
                    delay(1_000L)
                    continue
                }
            }
        }
    }

    companion object {
        /** The ticker as a LaunchedEffect block (BookLadder's candle-close countdown). */
        @JvmStatic
        fun effect(listener: MutableLongState, variant: Int): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { PeriodicTicker(listener, variant).tick() }
    }
}
