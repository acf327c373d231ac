// Stand-in for the auth SDK (not served here): the result type of its calls.
package com.dradalin.api.network.serialization

sealed interface ClerkResult<out T, out E> {
    data class Success<out T>(val value: T) : ClerkResult<T, Nothing>

    data class Failure<out E>(val error: E) : ClerkResult<Nothing, E>

    companion object {
        fun <T> success(value: T): ClerkResult<T, Nothing> = Success(value)

        fun <E> apiFailure(error: E): ClerkResult<Nothing, E> = Failure(error)
    }
}
