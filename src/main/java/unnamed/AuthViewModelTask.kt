package unnamed

import com.dradalin.api.Clerk
import com.dradalin.api.network.serialization.ClerkResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AuthViewModel's sign-in tasks, started by ActionDispatcher2: kind 0 has the auth SDK mail a code
 * to the form's address, kind 1 signs in with the typed code. The state is busy while one runs; a
 * refusal becomes the form's error.
 */
class AuthViewModelTask(
    private val viewModel: AuthViewModel,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val form = viewModel.form.value
        if (kind == 0) {
            viewModel.mutableState.value = AuthBusyState
            when (val sent = Clerk.auth.signInWithEmailCode(form.email.trim())) {
                is ClerkResult.Success -> viewModel.form.value = form.copy(code = "", signIn = sent.value, error = null)
                is ClerkResult.Failure -> viewModel.form.value = form.copy(error = sent.error.message)
            }
            viewModel.mutableState.value = SignedOutState
            return
        }
        val signIn = form.signIn ?: return
        viewModel.mutableState.value = AuthBusyState
        when (val attempt = Clerk.auth.attemptEmailCode(signIn, form.code)) {
            is ClerkResult.Success -> {
                viewModel.form.value = SignInForm()
                viewModel.mutableState.value = SignedInState(Account(attempt.value.user.emailAddress))
            }
            is ClerkResult.Failure -> {
                viewModel.form.value = form.copy(error = attempt.error.message)
                viewModel.mutableState.value = SignedOutState
            }
        }
    }
}
