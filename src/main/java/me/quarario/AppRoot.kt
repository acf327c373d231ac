package me.quarario

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import org.koin.compose.koinInject
import unnamed.AppTheme
import unnamed.ColorConverter
import unnamed.Onboarding
import unnamed.OnboardingState
import unnamed.OnboardingStore
import unnamed.PreAuthCallbacks

/**
 * The app's root: the pre-auth onboarding until its answers are stored as done, then the main
 * navigation. A loading screen covers the first read of the store.
 */
@Composable
fun AppRoot() {
    AppTheme {
        val store = koinInject<OnboardingStore>()
        val state: OnboardingState? by store.settingsFlow.collectAsState(initial = null)
        var completed by rememberSaveable { mutableStateOf(false) }
        val callbacks = remember { PreAuthCallbacks { completed = true } }
        when {
            completed || state?.onboardingDone == true -> MainContent()
            state == null -> ColorConverter.LoadingScreen(null)
            else -> Onboarding.PreAuthFlow(callbacks, currentComposer, 0)
        }
    }
}
