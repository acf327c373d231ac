package unnamed

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.provider.Settings
import android.view.accessibility.AccessibilityManager

/** Where a permission the onboarding asks for stands. */
enum class PermissionStatus { GRANTED, DENIED }

class PermissionResult(val status: PermissionStatus) {
    fun isPermissionGranted(): Boolean = status == PermissionStatus.GRANTED
}

/** The automation gate: granted while one of the app's accessibility services is enabled. */
class EnableAutomation(private val context: Context) {
    suspend fun ensureResult(): PermissionResult {
        val manager = context.getSystemService(AccessibilityManager::class.java)
        val enabled = manager?.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK).orEmpty()
            .any { it.resolveInfo?.serviceInfo?.packageName == context.packageName }
        return PermissionResult(if (enabled) PermissionStatus.GRANTED else PermissionStatus.DENIED)
    }
}

/**
 * The interface (floating window) permission: drawing over other apps. The system grants it on its
 * own settings screen, so it is only read here; skipPrompt is kept for the callers' signature.
 */
class InterfacePermission(private val context: Context) {
    suspend fun ensureAccess(skipPrompt: Boolean): PermissionResult =
        PermissionResult(if (Settings.canDrawOverlays(context)) PermissionStatus.GRANTED else PermissionStatus.DENIED)
}
