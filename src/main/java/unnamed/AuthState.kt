package unnamed

/** Result of the session check. */
sealed interface AuthState {
    data object Initial : AuthState

    data class Authenticated(val userId: String?, val address: String?) : AuthState

    data class Failure(val error: AppError) : AuthState
}

/** Signed out of the auth SDK: the gate shows the sign-in screen. */
data object SignedOutState : AuthState

/** A sign-in task is running (ActionDispatcher2 kind 4 starts no second one). */
data object AuthBusyState : AuthState

/** Signed in: the gate shows the main content with [account]'s header (ComposeLambda2 case 3). */
data class SignedInState(val account: Account) : AuthState

/** The signed-in account as its header shows it. */
data class Account(val displayName: String)
