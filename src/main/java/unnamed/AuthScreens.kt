package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dradalin.api.signin.SignIn

/** The sign-in form: the address, the typed code, the code sign-in once a code is sent, and its error. */
data class SignInForm(
    val email: String = "",
    val code: String = "",
    val signIn: SignIn? = null,
    val error: String? = null,
)

/**
 * The sign-in form's fields, written from StateActionHandler's kinds 10 (the code field) and 11
 * (the address field); StateActionHandler stays out (README).
 */
class SignInFields(
    private val receiver: Any,
    private val switchIndex: Int,
) {
    fun invoke(arg: Any?) {
        when (switchIndex) {
            10 -> {
                val digitInput = arg as String
                val vm = receiver as AuthViewModel
                val state = vm.form
                val currentState = state.value
                val filteredDigits = StringBuilder()
                // Character.isDigit also accepts non-ASCII digits: "12a3-45" gives "12345" before
                // the cap of six is applied.
                for (char in digitInput) {
                    if (Character.isDigit(char)) {
                        filteredDigits.append(char)
                    }
                }
                val cappedDigits = filteredDigits.toString().take(6)
                val updatedState = currentState.copy(code = cappedDigits, error = null)
                state.value = updatedState
            }

            else -> {
                val emailInput = arg as String
                val vm = receiver as AuthViewModel
                val state = vm.form
                val updatedState = state.value.copy(email = emailInput, error = null)
                state.value = updatedState
            }
        }
    }
}

object AuthScreens {
    /**
     * The signed-out screen (ComposeLambda2 case 7): an e-mail address, then the 6-digit code mailed
     * to it. Its buttons go through ActionDispatcher2's kinds 4 (send a code) and 5 (sign in).
     */
    @JvmStatic
    @Composable
    fun SignInScreen(viewModel: AuthViewModel, modifier: Modifier) {
        val colors = AppColors.current
        val form by viewModel.form.collectAsState()
        val busy = viewModel.state.collectAsState().value is AuthBusyState
        val sendCode = remember(viewModel) { AuthActions(0, viewModel, AuthViewModel::class.java, "sendCode", "sendCode()V", 0, 4) }
        val signIn = remember(viewModel) { AuthActions(0, viewModel, AuthViewModel::class.java, "signIn", "signIn()V", 0, 5) }
        val codeField = remember(viewModel) { SignInFields(viewModel, 10) }
        val emailField = remember(viewModel) { SignInFields(viewModel, 11) }
        val codeSent = form.signIn != null
        // Material's own parts (the fields) take the dark scheme, as in the main content.
        MaterialTheme(colorScheme = darkColorScheme()) {
        Column(
            modifier.fillMaxSize().background(color(colors.background)).safeDrawingPadding().padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            NodeUtils.Logo(null)
            Text("Sign in", color = color(colors.textPrimary), style = AppLocals.typography.current.headline)
            if (codeSent) {
                Text("Enter the 6-digit code sent to ${form.email}.", color = color(colors.textSecondary))
                FontAndUiHelpers.textField(form.code, codeField::invoke, Modifier.fillMaxWidth(), label = "Code", keyboardType = 3, isError = form.error != null)
            } else {
                Text("We'll email you a 6-digit code.", color = color(colors.textSecondary))
                FontAndUiHelpers.textField(form.email, emailField::invoke, Modifier.fillMaxWidth(), label = "Email", isError = form.error != null)
            }
            form.error?.let { Text(it, color = color(colors.negative)) }
            // A row, as the button takes its width by weight.
            Row(Modifier.fillMaxWidth()) {
                ButtonContent2.LoadingButton(if (codeSent) "Sign in" else "Send code", if (codeSent) signIn else sendCode,
                    Modifier, !busy, busy, currentComposer, 0, 0)
            }
            if (codeSent) {
                TextButton({ sendCode() }, enabled = !busy) { Text("Send a new code", color = color(colors.accent)) }
            }
        }
        }
    }
}
