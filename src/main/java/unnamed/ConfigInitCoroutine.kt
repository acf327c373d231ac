package unnamed

import com.dradalin.api.configuration.ConfigurationManager
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block run against [configManager] with [snapshot]; [variant] selects the step it performs.
 */
public class ConfigInitCoroutine(
    private val configManager: ConfigurationManager,
    private val snapshot: ConfigSnapshot,
    private val variant: Int,
) {

    public suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (variant) {
            0 -> {
                // Hands the manager a copy of the snapshot with the attempt count advanced by one
                val attempt = snapshot.attempt
                val flags = snapshot.flags
                val options = snapshot.options
                val next = ConfigSnapshot(options, attempt + 1, flags)
                configManager.a(next)
                return Unit
            }
            1 -> {
                // Variant 1 defers the foreground refresh before running the initialization pass,
                // and calls c only after that pass returns.
                configManager.deferForegroundRefreshDuringPendingSso()
                configManager.a(snapshot, InitStage.INITIALIZATION, false)
                configManager.c()
                return Unit
            }
            2 -> {
                // Unlike the other variants, this returns the manager's result rather than Unit.
                return configManager.a(snapshot, InitStage.INITIALIZATION, false)
            }
            else -> {
                // Any other variant runs the same pass as variant 2 but discards its result.
                configManager.a(snapshot, InitStage.INITIALIZATION, false)
                return Unit
            }
        }
    }
}
