/*
 * Both fetches call the API inside a try that turns every failure except cancellation into a
 * Failure holding an AppError. On success they map the DTO into domain types, and they pass
 * failures through. The catch order sets the classification: ApiException first, then IOException
 * split into timeout or network, then any other Throwable split into parse or unknown.
 * fetchOverview only delegates to fetchPortfolio.
 */
package unnamed

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException
import me.quarario.core.result.toAppError
import me.quarario.data.remote.api.QuararioApi
import me.quarario.data.remote.dto.ActivityResponse
import me.quarario.data.remote.dto.PortfolioResponse

/**
 * Seam between features (which see only [Outcome]) and [QuararioApi] (which
 * throws + returns DTOs). Maps failures to an [AppError] and DTOs to domain
 * models via [Mapper]; cancellation is rethrown.
 */
// The methods below are extensions of the one QuararioRepository class (QuararioRepository.kt).

    suspend fun QuararioRepository.fetchOverview(): Outcome<PortfolioData> = fetchPortfolio() // PriceViewModel's name

    suspend fun QuararioRepository.fetchPortfolio(): Outcome<PortfolioData> {
        val result: Outcome<PortfolioResponse> = try {
            Success(api.getPortfolio())
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            Failure(e.toAppError())
        } catch (e: IOException) {
            // SocketTimeoutException is an IOException, so a timeout lands here and gets TIMEOUT
            // with its own message. Any other I/O error becomes NETWORK.
            val timeout = e is SocketTimeoutException
            Failure(
                AppError(
                    if (timeout) ErrorKind.TIMEOUT else ErrorKind.NETWORK,
                    if (timeout) "The request timed out. Check your connection and retry."
                    else "No connection. Check your network and retry.",
                    cause = e,
                )
            )
        } catch (e: Throwable) {
            // Only SerializationException maps to PARSE, with a fixed message. Everything else is
            // UNKNOWN and shows the exception's own message, or a fallback when that message is
            // null.
            val parse = e is SerializationException
            Failure(
                AppError(
                    if (parse) ErrorKind.PARSE else ErrorKind.UNKNOWN,
                    if (parse) "The server sent an unexpected response." else e.message ?: "Something went wrong.",
                    cause = e,
                )
            )
        }
        // A Failure from the try is returned as is, and only Success is remapped.
        return when (result) {
            is Success -> {
                val dto = result.value
                // Mainnet and testnet totals are copied field by field, and each desk DTO goes
                // through toDesk into a new ArrayList.
                Success(
                    PortfolioData(
                        mainnet = NetworkTotals(
                            equityUsd = dto.mainnet.equityUsd,
                            realizedTodayUsd = dto.mainnet.realizedTodayUsd,
                            stale = dto.mainnet.stale,
                        ),
                        testnet = NetworkTotals(
                            equityUsd = dto.testnet.equityUsd,
                            realizedTodayUsd = dto.testnet.realizedTodayUsd,
                            stale = dto.testnet.stale,
                        ),
                        desks = ArrayList(dto.desks.map { it.toDesk() }),
                    )
                )
            }
            is Failure -> result
        }
    }

    /**
     * Uses the same error mapping as fetchPortfolio. before and deskId go to the API unchanged.
     */
    suspend fun QuararioRepository.fetchActivity(before: Int, deskId: String?): Outcome<ActivityPage> {
        val result: Outcome<ActivityResponse> = try {
            Success(api.getActivity(before, deskId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            Failure(e.toAppError())
        } catch (e: IOException) {
            val timeout = e is SocketTimeoutException
            Failure(
                AppError(
                    if (timeout) ErrorKind.TIMEOUT else ErrorKind.NETWORK,
                    if (timeout) "The request timed out. Check your connection and retry."
                    else "No connection. Check your network and retry.",
                    cause = e,
                )
            )
        } catch (e: Throwable) {
            val parse = e is SerializationException
            Failure(
                AppError(
                    if (parse) ErrorKind.PARSE else ErrorKind.UNKNOWN,
                    if (parse) "The server sent an unexpected response." else e.message ?: "Something went wrong.",
                    cause = e,
                )
            )
        }
        return when (result) {
            is Success -> {
                val dto = result.value
                // Each event timestamp goes through parseEpochMillis. A severity string that
                // matches no Severity value becomes INFO rather than failing the page, and
                // nextBefore is copied as is.
                Success(
                    ActivityPage(
                        events = dto.events.map { e ->
                            ActivityEvent(
                                ts = parseEpochMillis(e.ts),
                                type = e.type,
                                severity = Severity.entries.firstOrNull { it.value == e.severity } ?: Severity.INFO,
                                message = e.message,
                                deskId = e.deskId,
                            )
                        },
                        nextBefore = dto.nextBefore,
                    )
                )
            }
            is Failure -> result
        }
    }
