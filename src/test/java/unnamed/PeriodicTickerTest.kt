package unnamed

import androidx.compose.runtime.mutableLongStateOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The countdown clock: the 30 s ticker reports at once, the 5 s one only after its first wait. */
class PeriodicTickerTest {
    @Test
    fun firstTickTiming() = runBlocking {
        val clock = mutableLongStateOf(0L)
        withTimeoutOrNull(200L) { PeriodicTicker(clock, 0).tick() }
        assertTrue(clock.longValue > 0L)

        val late = mutableLongStateOf(0L)
        withTimeoutOrNull(200L) { PeriodicTicker(late, 1).tick() }
        assertEquals(0L, late.longValue)
    }
}
