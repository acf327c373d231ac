package unnamed

/**
 * Result of a data-layer call: the value, or the [AppError] it failed with. The repositories and
 * view models name it AppResult, Outcome and Result too.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>()

    data class Failure(val error: AppError) : ApiResult<Nothing>()
}

typealias Outcome<T> = ApiResult<T>

typealias Success<T> = ApiResult.Success<T>

typealias Failure = ApiResult.Failure

// The names other first-commit files give these.
typealias ApiSuccess<T> = ApiResult.Success<T>

typealias ApiFailure = ApiResult.Failure

typealias OutcomeFailure = ApiResult.Failure

/** PriceChartCoroutine's name for a success's value. */
val <T> ApiResult.Success<T>.data: T get() = value
