/*
 * Builds the settings screen from a sign-in view model, a settings view model and a device
 * biometric check. The main list shows the account or a signed-out line, an app-lock switch and
 * buttons for the alerts and notifications sub-screens; remembered flags decide which of these
 * three views is drawn. A lock change goes through setLock, which writes the preference, updates
 * the observed flow and reports the result in a snackbar. Turning the lock off first passes
 * through a confirmation dialog. The file name given to Java makes the screen callable as
 * SettingsUi.SettingsScreen.
 */
@file:JvmName("SettingsUi")

package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/** The signed-in account and its Sign out action (ComposeLambda2's signOut header calls it). */
object SharedUi {
    /**
     * The name takes the row's remaining width, keeping the sign-out icon at the end.
     */
    @JvmStatic @Composable
    fun AccountHeader(displayName: String, onSignOut: () -> Unit) {
        val colors = AppLocals.colors.current
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(displayName, Modifier.weight(1f), color = color(colors.textPrimary), style = AppLocals.typography.current.title)
            IconButton(onSignOut) { Icon(Icons.AutoMirrored.Filled.ExitToApp, "Sign out", tint = color(colors.textSecondary)) }
        }
    }
}

/** Whether a biometric can unlock the app on this device (the framework's check, API 29+). */
private fun biometricAvailable(context: Context): Boolean = Build.VERSION.SDK_INT >= 29 &&
    context.getSystemService(android.hardware.biometrics.BiometricManager::class.java)
        ?.canAuthenticate() == android.hardware.biometrics.BiometricManager.BIOMETRIC_SUCCESS

/**
 * The settings screen: the account with sign-out, the app lock, and the alerts. Turning the lock on
 * takes effect at once; turning it off asks first.
 */
@Composable
fun SettingsScreen(
    title: String,
    onBack: () -> Unit,
    nav: NavController?,
    settings: SettingsViewModel = koinViewModel(),
    // The sign-in gate's own view model (the activity's), so a sign-out here reaches the gate.
    auth: AuthViewModel = koinViewModel(viewModelStoreOwner = LocalContext.current as androidx.lifecycle.ViewModelStoreOwner),
) {
    val colors = AppLocals.colors.current
    val authState by auth.state.collectAsState()
    val locked by settings.security.biometricRequired.collectAsState()
    // Availability is not remembered, so it is checked again on every recomposition.
    val available = biometricAvailable(LocalContext.current)
    // confirmOff shows the dialog, and the two open flags pick a sub-screen. All three reset if
    // this screen leaves composition.
    var confirmOff by remember { mutableStateOf(false) }
    var alertsOpen by remember { mutableStateOf(false) }
    var notificationsOpen by remember { mutableStateOf(false) }
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // apply() writes the preference asynchronously. Setting the flow's value right away makes the
    // collected locked state recompose without waiting for the write. The snackbar is launched in
    // the remembered scope because showSnackbar suspends until it is dismissed.
    fun setLock(on: Boolean) {
        settings.security.prefs.edit().putBoolean("require_biometric", on).apply()
        settings.security.biometricRequired.value = on
        scope.launch { snackbar.showSnackbar(if (on) "App lock on" else "App lock off") }
    }
    Box(Modifier.fillMaxSize()) {
        // If both flags are set, notifications wins over alerts.
        if (notificationsOpen) {
            ComposeUiUtils.NotificationSettingsScreen { notificationsOpen = false }
        } else if (alertsOpen) {
            Column {
                IconButton({ alertsOpen = false }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                // The PnL alerts' desks, as the desks list holds them, and the live mids that the price alerts' form reads.
                val deskList: DeskListViewModel = koinViewModel()
                val desks by deskList.connectionStateFlow.collectAsState()
                val source: HlMarketDataSource = koinInject()
                // runningFold starts from an empty map and merges each update's prices with +, so
                // newer prices replace older ones under the same key. For example, {A=1} plus
                // {A=2, B=3} gives {A=2, B=3}. Remembering the flow per source keeps collection
                // from restarting on every recomposition.
                val mids by remember(source) { source.allMids(Network.MAINNET, "").runningFold(emptyMap<String, Double>()) { seen, update -> seen + update.prices } }
                    .collectAsState(emptyMap())
                // Desks are passed only when the list is Loaded; any other state gives an empty
                // map. associateBy keys the desks by id, and a later desk with a repeated id
                // replaces an earlier one.
                AlertsScreen(desks = ((desks as? DeskListState.Loaded)?.desks ?: emptyList()).associateBy { it.id }, prices = mids)
            }
        } else {
            Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                    Text(title, color = color(colors.textPrimary), style = AppLocals.typography.current.headline)
                }
                when (val state = authState) {
                    is SignedInState -> SharedUi.AccountHeader(state.account.displayName, auth::signOut)
                    else -> Text("Signed out", color = color(colors.textSecondary))
                }
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text("Require biometric unlock", color = color(colors.textPrimary))
                        Text(
                            if (available) "Ask for fingerprint or face on launch and resume." else "No biometric is enrolled on this device.",
                            color = color(colors.textTertiary),
                        )
                    }
                    // The switch shows on only when the lock is set and a biometric is available,
                    // and it is disabled when none is available. Turning it on locks at once,
                    // while turning it off only opens the confirmation.
                    Switch(locked && available, { on -> if (on) setLock(true) else confirmOff = true }, enabled = available)
                }
                TextButton({ alertsOpen = true }) { Text("Price and PnL alerts") }
                TextButton({ notificationsOpen = true }) { Text("Notifications") }
            }
        }
        // Both buttons clear the flag, but only confirming calls setLock(false). Because the
        // dialog sits in the Box, it is drawn over whichever view is showing.
        if (confirmOff) {
            ConfirmDialogs.confirmDialog("Turn off app lock?", "The app will open without biometric unlock.", "Turn off",
                ButtonRole.Destructive, { confirmOff = false; setLock(false) }, { confirmOff = false })
        }
        // Drawn last in the Box, the snackbar appears above the content at the bottom centre.
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
}
