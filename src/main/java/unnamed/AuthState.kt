package unnamed

/** Result of the session check. */
sealed interface AuthState {
    data object Initial : AuthState

    data class Authenticated(val userId: String?, val address: String?) : AuthState

    data class Failure(val error: AppError) : AuthState
}
