package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The notification choices saved on this device, one flow per switch of the notifications screen
 * (by row index): 0 fills and stops, 1 liquidations, 2 desk auto-pause and kill-switch, 3 daily recap.
 */
class NotificationPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("notifications", Context.MODE_PRIVATE)
    private val settings = keys.map { MutableStateFlow(prefs.getBoolean(it, true)) }

    @JvmField val alertSetting: StateFlow<Boolean> = settings[0]
    @JvmField val fillSetting: StateFlow<Boolean> = settings[1]
    @JvmField val riskSetting: StateFlow<Boolean> = settings[2]
    @JvmField val digestSetting: StateFlow<Boolean> = settings[3]

    /** Saves the choice of row [index]. */
    fun set(index: Int, on: Boolean) {
        prefs.edit().putBoolean(keys[index], on).apply()
        settings[index].value = on
    }

    private companion object {
        val keys = listOf("fills", "liquidations", "auto_pause", "daily_recap")
    }
}
