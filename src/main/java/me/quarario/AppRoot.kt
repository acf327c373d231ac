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
import org.koin.androidx.compose.koinViewModel
import unnamed.AuthScreens
import unnamed.AuthViewModel
import unnamed.SharedUi
import unnamed.SignedInState
import androidx.compose.ui.Modifier
import unnamed.AppTheme
import unnamed.ColorConverter
import unnamed.Onboarding
import unnamed.OnboardingState
import unnamed.OnboardingStore
import unnamed.PreAuthCallbacks

/**
 * The app's root: the pre-auth onboarding until its answers are stored as done, then the sign-in
 * gate. A loading screen covers the first read of the store.
 */
@Composable
fun AppRoot() {
    AppTheme {
        val store = koinInject<OnboardingStore>()
        val state: OnboardingState? by store.settingsFlow.collectAsState(initial = null)
        var completed by rememberSaveable { mutableStateOf(false) }
        val callbacks = remember { PreAuthCallbacks { completed = true } }
        when {
            completed || state?.onboardingDone == true -> SignInGate()
            state == null -> ColorConverter.LoadingScreen(null)
            else -> Onboarding.PreAuthFlow(callbacks, currentComposer, 0)
        }
    }
}

/**
 * Past the onboarding: the sign-in screen while signed out; once signed in, the main navigation
 * under the account header (ComposeLambda2 case 3), whose sign-out comes back here.
 */
@Composable
fun SignInGate(auth: AuthViewModel = koinViewModel()) {
    val authState by auth.state.collectAsState()
    if (authState is SignedInState) {
        MainContent { SharedUi.AccountHeader((authState as SignedInState).account.displayName, auth::signOut) }
    } else {
        AuthScreens.SignInScreen(auth, Modifier)
    }
}
