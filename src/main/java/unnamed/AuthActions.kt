package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * ActionDispatcher2's kinds 3 (onboarding restart), 4 and 5 (the sign-in tasks), moved out of it:
 * its kinds 0-2 need RefreshViewModel, which exists nowhere (README). Unchanged but for what
 * Kotlin can't compile here: ScopeUtils.scopeOf(vm) is vm.viewModelScope, and a function
 * reference is a () -> Any?.
 */
public class AuthActions(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val switchId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * switchId decides both the action and the receiver type; a mismatched receiver throws
     * ClassCastException at the cast.
     */
    public override operator fun invoke() {
        when (this.switchId) {
            3 -> {
                val onboardingViewModel = receiver as OnboardingViewModel
                // The step resets to Idle before the flow restarts.
                onboardingViewModel.mutableStep.value = InitialStep
                onboardingViewModel.startFlow()
            }
            4 -> {
                val authViewModel = receiver as AuthViewModel
                // A request is ignored while the state is busy, so repeated calls start no second
                // task.
                if (authViewModel.mutableState.value !is AuthBusyState) {
                    authViewModel.viewModelScope.launch(block = AuthViewModelTask(authViewModel, null, 0))
                }
            }
            else -> {
                val authViewModel2 = receiver as AuthViewModel
                if (authViewModel2.mutableState.value !is AuthBusyState) {
                    authViewModel2.viewModelScope.launch(block = AuthViewModelTask(authViewModel2, null, 1))
                }
            }
        }
    }
}
