/*
 * Holds shared singletons, exposed as static fields through JvmField, together with helpers for a
 * delayed read and for building a scroll session modifier.
 */
package unnamed

import androidx.compose.ui.Modifier

object SuspendHelpers {

    @JvmField
    val pool = ObjectPool(24)

    @JvmField
    val factory = SessionFactory()

    @JvmField
    val lock = SchedulerRef(1)

    @JvmField
    val dispatcher = SessionDispatcher()

    suspend fun readAfterDelay(source: DelayedSource, amount: Long): Offset {
        // the step writes its result into holder
        val holder = LongHolder()
        // holder is read only after runExclusive returns, so it holds the value the step wrote.
        source.runExclusive(Priority.Default, SuspendStep(source, amount, holder, null, 2))
        return Offset(source.resolve(holder.value))
    }

    /**
     * Only builds the ScrollElement from the arguments; no work happens until Compose uses the
     * modifier.
     */
    fun createSession(config: SessionConfig, source: SessionSource, enabled: Boolean, reversed: Boolean, events: EventBus): Modifier =
        ScrollElement(config, source, enabled, reversed, events)
}
