package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradalin.api.Clerk
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import me.quarario.core.result.ApiErrors
import me.quarario.data.remote.api.QuararioApi

class AuthViewModel(private val api: QuararioApi) : ViewModel() {

    private val _state = MutableStateFlow<AuthState>(AuthState.Initial)
    val state: StateFlow<AuthState> = _state.asStateFlow()

    /** The state flow under ActionDispatcher2's name; the sign-in tasks write it. */
    val mutableState: MutableStateFlow<AuthState> get() = _state

    /** The sign-in form (StateActionHandler kinds 10 and 11 edit it). */
    val form = MutableStateFlow(SignInForm())

    init {
        // Scope is tied to the ViewModel lifecycle.
        viewModelScope.launch {
            // State stays Initial until fetchAuthWithRetry returns, which can span two requests
            // plus a 600 ms pause.
            _state.value = AuthViewModel.Companion.fetchAuthWithRetry(this@AuthViewModel)
            // Past the check, the sign-in gate follows the auth SDK's session.
            if (_state.value is AuthState.Authenticated) {
                _state.value = Clerk.x.value?.let { SignedInState(Account(it.user.emailAddress)) } ?: SignedOutState
            }
        }
    }

    /**
     * Fetches the current user; failures are returned as [AuthState.Failure],
     * only cancellation is rethrown.
     */
    suspend fun fetchAuthMe(): AuthState {
        return try {
            val me = api.me()
            AuthState.Authenticated(
                userId = me.userId,
                address = me.address,
            )
        } catch (ce: CancellationException) {
            // Rethrown so cancelling viewModelScope stops the coroutine; the Throwable catch below
            // would otherwise turn it into a Failure.
            throw ce
        } catch (e: ApiException) {
            // Pipe through the shared error mapper.
            AuthState.Failure(ApiErrors.mapHttpError(e))
        } catch (e: IOException) {
            // SocketTimeoutException is an IOException, so timeouts are told apart here rather
            // than in a catch of their own.
            val isTimeout = e is java.net.SocketTimeoutException
            val kind0 = if (isTimeout) ErrorKind.TIMEOUT else ErrorKind.NETWORK
            val msg0 = if (isTimeout)
                "The request timed out. Check your connection and retry."
            else
                "No connection. Check your network and retry."
            AuthState.Failure(AppError(kind = kind0, message = msg0, cause = e))
        } catch (e: SerializationException) {
            AuthState.Failure(
                AppError(
                    kind = ErrorKind.PARSE,
                    message = "The server sent an unexpected response.",
                    cause = e,
                ),
            )
        } catch (t: Throwable) {
            // Catches Errors as well as Exceptions; the exception's own message, when present,
            // becomes the user-facing text.
            AuthState.Failure(
                AppError(
                    kind = ErrorKind.UNKNOWN,
                    message = t.message ?: "Something went wrong.",
                    cause = t,
                ),
            )
        }
    }

    /** Ends the auth SDK session; the state goes back to Initial. */
    fun signOut() {
        viewModelScope.launch {
            Clerk.signOut()
            _state.value = AuthState.Initial
        }
    }

    companion object {
        /**
         * Fetches the current user, retrying once after a short delay if the
         * first attempt did not authenticate.
         */
        suspend fun fetchAuthWithRetry(vm: AuthViewModel): AuthState {
            val first = vm.fetchAuthMe()
            // Every non-authenticated result is retried, whatever its error kind.
            if (first is AuthState.Authenticated) return first
            delay(600)
            // The second result is returned as is; there is no further retry.
            return vm.fetchAuthMe()
        }
    }
}
