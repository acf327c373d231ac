package unnamed

enum class ErrorKind { NETWORK, TIMEOUT, UNAUTHORIZED, FORBIDDEN, NOT_FOUND, VALIDATION, RATE_LIMITED, SERVER, PARSE, UNKNOWN }

/** A failure as the UI shows it: its kind, a user-facing message, and the HTTP status when there was one. */
data class AppError(
    val kind: ErrorKind,
    val message: String,
    val httpStatus: Int? = null,
    val cause: Throwable? = null,
)

/** CandleSeries' name for AppError. */
typealias RequestError = AppError
