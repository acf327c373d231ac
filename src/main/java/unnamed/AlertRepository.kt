/*
 * Wraps three remote alert calls (create, list, delete) so that callers get a Result instead of an
 * exception. All three use the same ordered catch chain: cancellation is rethrown, HTTP errors go
 * through ApiErrors, I/O errors become TIMEOUT or NETWORK, serialization errors become PARSE, and
 * anything else becomes UNKNOWN. The order matters because SocketTimeoutException is an
 * IOException and Throwable catches everything. The repository keeps no state of its own beyond
 * the injected api.
 */
package unnamed

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import kotlinx.serialization.SerializationException

import me.quarario.core.result.ApiErrors
import me.quarario.data.remote.api.QuararioApi
import me.quarario.data.remote.dto.CreateAlertRequest
import unnamed.ApiResult as Result

/**
 * Every method here sends exactly one request through api and turns its outcome into a Result.
 */
class AlertRepository(private val api: QuararioApi) {

    // ── create ────────────────────────────────────────────────────────────────

    suspend fun createAlert(
        alert: AlertKind,
        threshold: Double,
        symbol: String?,
        deskId: String?,
    ): Result<String> {
        // Only the kind changes form: AlertKind is sent as its apiValue, and the other arguments
        // pass through unchanged, nulls included.
        val request = CreateAlertRequest(
            kind      = alert.apiValue,
            threshold = threshold,
            symbol    = symbol,
            deskId    = deskId,
        )
        return try {
            val response = api.createAlert(request)
            // A reply without an id counts as a failure even though the call returned normally;
            // the server's error text is used when present, else a fixed message.
            response.id?.let { Result.Success(it) }
                ?: Result.Failure(AppError(ErrorKind.UNKNOWN, response.error ?: "The alert could not be created."))
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating instead of being reported as a
            // failed request.
            throw e
        } catch (e: HttpException) {
            // Caught before IOException so HTTP error statuses are not reported as network faults.
            Result.Failure(ApiErrors.mapHttpError(e))
        } catch (e: IOException) {
            // A timeout is an IOException subclass, so it is split out here:
            // SocketTimeoutException gives TIMEOUT, while for example a refused connection gives
            // NETWORK.
            val kind = if (e is SocketTimeoutException) ErrorKind.TIMEOUT else ErrorKind.NETWORK
            Result.Failure(
                AppError(
                    kind = kind,
                    message = if (kind == ErrorKind.TIMEOUT) {
                        "The request timed out. Check your connection and retry."
                    } else {
                        "No connection. Check your network and retry."
                    },
                    cause = e,
                ),
            )
        } catch (e: SerializationException) {
            Result.Failure(AppError(ErrorKind.PARSE, "The server sent an unexpected response.", cause = e))
        } catch (e: Throwable) {
            // Last in the chain so it only sees what the narrower clauses missed; a null exception
            // message falls back to generic text.
            Result.Failure(AppError(ErrorKind.UNKNOWN, e.message ?: "Something went wrong.", cause = e))
        }
    }

    // ── list ─────────────────────────────────────────────────────────────────

    suspend fun listAlerts(): Result<List<Alert>> {
        // Every catch returns early, so the code after this expression only runs with a real
        // response. During mapping, a kind the server sends that matches no AlertKind apiValue
        // becomes PRICE_ABOVE.
        val response = try {
            api.listAlerts()
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            // Same mapping as in createAlert, but written as an early return because the try here
            // yields the response value.
            return Result.Failure(ApiErrors.mapHttpError(e))
        } catch (e: IOException) {
            val kind = if (e is SocketTimeoutException) ErrorKind.TIMEOUT else ErrorKind.NETWORK
            return Result.Failure(
                AppError(
                    kind = kind,
                    message = if (kind == ErrorKind.TIMEOUT) {
                        "The request timed out. Check your connection and retry."
                    } else {
                        "No connection. Check your network and retry."
                    },
                    cause = e,
                ),
            )
        } catch (e: SerializationException) {
            return Result.Failure(AppError(ErrorKind.PARSE, "The server sent an unexpected response.", cause = e))
        } catch (e: Throwable) {
            return Result.Failure(AppError(ErrorKind.UNKNOWN, e.message ?: "Something went wrong.", cause = e))
        }
        // Mapping runs outside the try, so its failures are not turned into a Result.Failure
        return Result.Success(
            response.alerts.map { dto ->
                Alert(
                    id          = dto.id,
                    alert       = AlertKind.entries.firstOrNull { it.apiValue == dto.kind }
                                    ?: AlertKind.PRICE_ABOVE,
                    symbol      = dto.symbol,
                    deskId      = dto.deskId,
                    threshold   = dto.threshold,
                    active      = dto.active,
                    triggeredAt = parseEpochMillisOrNull(dto.triggeredAt),
                    createdAt   = parseEpochMillis(dto.createdAt),
                )
            },
        )
    }

    // ── delete ────────────────────────────────────────────────────────────────

    suspend fun deleteAlert(id: String): Result<Unit> =
        try {
            // The response body is not read; success means only that the call returned without
            // throwing.
            api.deleteAlert(id)
            Result.Success(Unit)
        } catch (e: CancellationException) {
            // Same cancellation rule as the other calls.
            throw e
        } catch (e: HttpException) {
            Result.Failure(ApiErrors.mapHttpError(e))
        } catch (e: IOException) {
            val kind = if (e is SocketTimeoutException) ErrorKind.TIMEOUT else ErrorKind.NETWORK
            Result.Failure(
                AppError(
                    kind = kind,
                    message = if (kind == ErrorKind.TIMEOUT) {
                        "The request timed out. Check your connection and retry."
                    } else {
                        "No connection. Check your network and retry."
                    },
                    cause = e,
                ),
            )
        } catch (e: SerializationException) {
            Result.Failure(AppError(ErrorKind.PARSE, "The server sent an unexpected response.", cause = e))
        } catch (e: Throwable) {
            Result.Failure(AppError(ErrorKind.UNKNOWN, e.message ?: "Something went wrong.", cause = e))
        }
}
