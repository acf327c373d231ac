/*
 * Converts an ApiException into an AppError. The status code picks an ErrorKind, and that kind
 * picks a fallback message. A non-blank `error` string parsed from the response body replaces the
 * fallback when present. Body reading and parsing run inside runCatching, so an unreadable body or
 * malformed JSON falls back to the generic text.
 */
package me.quarario.core.result

import kotlinx.serialization.json.Json
import unnamed.ApiException
import unnamed.AppError
import unnamed.ErrorKind

/**
 * Maps an HTTP error into an [AppError] with a user-facing message, preferring
 * the server's `error` field when the response body carries one.
 */
object ApiErrors {
    @PublishedApi
    internal val json = Json { ignoreUnknownKeys = true }

    fun mapHttpError(exception: ApiException): AppError {
        val status = exception.statusCode
        // For example, 503 falls in 500..599 and becomes SERVER, while 418 matches no branch and
        // becomes UNKNOWN.
        val kind = when (status) {
            401 -> ErrorKind.UNAUTHORIZED
            403 -> ErrorKind.FORBIDDEN
            404 -> ErrorKind.NOT_FOUND
            409, 422, 400 -> ErrorKind.VALIDATION
            429 -> ErrorKind.RATE_LIMITED
            in 500..599 -> ErrorKind.SERVER
            else -> ErrorKind.UNKNOWN
        }
        val base = when (kind) {
            ErrorKind.UNAUTHORIZED -> "Couldn't verify your session. Retry, or sign out and back in."
            ErrorKind.FORBIDDEN -> "You do not have access to that."
            ErrorKind.NOT_FOUND -> "Not found."
            ErrorKind.RATE_LIMITED -> "Too many requests. Please slow down and retry."
            ErrorKind.VALIDATION -> "That request was rejected. Please check and retry."
            ErrorKind.SERVER -> "The server had a problem. Please retry shortly."
            else -> "Request failed ($status)."
        }
        val detail = runCatching {
            // A missing or blank body, or a blank or absent error field, yields null here, so base
            // is used.
            exception.response?.body?.string()?.takeIf { it.isNotBlank() }?.let { body ->
                json.decodeFromString(ErrorEnvelope.serializer(), body).error?.takeIf { it.isNotBlank() }
            }
        }.getOrNull()
        return AppError(kind = kind, message = detail ?: base, httpStatus = status, cause = exception)
    }
}

fun ApiException.toAppError(): AppError = ApiErrors.mapHttpError(this)
