@file:JvmName("ErrorRetry")

package unnamed

/**
 * Whether the same call may succeed when tried again, so the account cards offer Retry: a failed
 * connection, a timeout, rate limiting or a server fault; not a refused, missing or invalid request.
 */
val AppError.retryable: Boolean
    get() = kind == ErrorKind.NETWORK || kind == ErrorKind.TIMEOUT || kind == ErrorKind.RATE_LIMITED || kind == ErrorKind.SERVER
