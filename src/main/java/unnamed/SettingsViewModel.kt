package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The app lock setting: "require_biometric" in the security preferences, and its observable copy. */
class SecurityPreferences(@JvmField val prefs: SharedPreferences) {
    @JvmField val biometricRequired = MutableStateFlow(prefs.getBoolean("require_biometric", false))
}

/** The settings screen's state. TaggedFunction registers it as BiometricViewModel. */
class SettingsViewModel(context: Context) : ViewModel() {
    @JvmField val security = SecurityPreferences(context.getSharedPreferences("security", Context.MODE_PRIVATE))
}
