/*
 * Turns each remote API call into a typed domain result for callers. Every public suspend method
 * makes one QuararioApi call inside apiCall, which turns thrown exceptions into AppResult.Failure
 * with an ErrorKind. The method then chains andThen to map the response DTO into domain models.
 * Some responses that arrive without an error still become failures when a required field is
 * missing or a flag reports that the action did not happen. The class holds no state beyond the
 * api reference, so its methods can be called in any order.
 */
package unnamed

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.serialization.SerializationException
import me.quarario.core.result.ApiErrors
import me.quarario.data.remote.api.QuararioApi
import me.quarario.data.remote.dto.ClosePositionRequest
import me.quarario.data.remote.dto.CreateDeskRequest
import me.quarario.data.remote.dto.IncreasePositionRequest
import me.quarario.data.remote.dto.ManualOrderRequest
import me.quarario.data.remote.dto.PatchDeskRequest
import me.quarario.data.remote.dto.ProposalDecisionRequest
import me.quarario.data.remote.dto.SetPositionTimeCloseRequest
import unnamed.ApiResult as AppResult

/**
 * Repository. Wraps [QuararioApi] and maps wire DTOs to domain models, and
 * every call into an [AppResult].
 */
class QuararioRepository(internal val api: QuararioApi) {

    /**
     * Each desk DTO is mapped through toDesk; an empty list from the server gives an empty
     * Success, not a failure.
     */
    suspend fun listDesks(): AppResult<List<Desk>> = apiCall { api.listDesks() }.andThen { resp ->
        AppResult.Success(resp.desks.map { it.toDesk() })
    }

    suspend fun createDesk(
        name: String,
        mode: DeskMode,
        autonomy: DeskAutonomy,
        network: Network,
        description: String?,
    ): AppResult<Desk> {
        // The provider is always sent as "ours". A blank description such as "  " is sent as null,
        // so only text that is not blank reaches the server.
        val request = CreateDeskRequest(
            name = name,
            provider = "ours",
            mode = mode.wire,
            autonomy = autonomy.wire,
            network = network.wire,
            description = description?.takeIf { it.isNotBlank() },
        )
        // A response without an error can still lack the desk; that case becomes an UNKNOWN
        // failure instead of a Success with no value.
        return apiCall { api.createDesk(request) }.andThen { resp ->
            val desk = resp.desk
                ?: return@andThen AppResult.Failure(AppError(ErrorKind.UNKNOWN, "The desk could not be created."))
            AppResult.Success(desk.toDesk())
        }
    }

    /**
     * A response with a null desk is reported as NOT_FOUND with code 404, the same shape as a real
     * HTTP 404.
     */
    suspend fun getDesk(id: String): AppResult<Desk> = apiCall { api.getDesk(id) }.andThen { resp ->
        val desk = resp.desk
            ?: return@andThen AppResult.Failure(AppError(ErrorKind.NOT_FOUND, "Desk not found.", 404))
        AppResult.Success(desk.toDesk())
    }

    /**
     * A verdict string that matches no ProposalVerdict wire value, including null, falls back to
     * VETOED. The thesis falls back to the reasoning text when thesis is null.
     */
    suspend fun getDeskProposals(id: String): AppResult<List<Proposal>> =
        apiCall { api.getDeskProposals(id) }.andThen { resp ->
            AppResult.Success(
                resp.proposals.map { dto ->
                    Proposal(
                        id = dto.id,
                        symbol = dto.symbol,
                        side = dto.side?.let {
                            // The comparison ignores case, so "short" maps to SHORT and any other
                            // text maps to LONG. A null side stays null because the mapping sits
                            // inside let.
                            if (it.uppercase() == "SHORT") PositionSide.SHORT else PositionSide.LONG
                        },
                        requestedSize = dto.requestedSize,
                        finalSize = dto.finalSize,
                        leverage = dto.leverage,
                        stop = dto.stop,
                        thesis = dto.thesis ?: dto.reasoning,
                        verdict = ProposalVerdict.values().firstOrNull { it.wire == (dto.verdict) }
                            ?: ProposalVerdict.VETOED,
                        verdictReason = dto.verdictReason,
                        source = dto.source,
                        approval = dto.approval,
                        createdAt = parseTimestamp(dto.ts),
                    )
                },
            )
        }

    /**
     * Approve a proposal. A missing reason string becomes empty for the
     * confirmation UI.
     */
    suspend fun approveProposal(id: String): AppResult<ProposalDecision> =
        apiCall { api.decideProposal(id, ProposalDecisionRequest(action = "approve")) }.andThen { resp ->
            AppResult.Success(ProposalDecision(resp.executed, resp.reason ?: ""))
        }

    /** Reject a proposal. */
    suspend fun rejectProposal(id: String): AppResult<Unit> =
        apiCall { api.decideProposal(id, ProposalDecisionRequest(action = "reject")) }.andThen {
            // The response body is not read; only the success or failure of the call matters.
            AppResult.Success(Unit)
        }

    /** The desk's trades. */
    suspend fun getDeskTrades(id: String): AppResult<List<Candidate>> =
        apiCall { api.getDeskTrades(id) }.andThen { resp ->
            AppResult.Success(
                resp.trades.map { dto ->
                    val notional = if (dto.size != null && dto.entry != null) {
                        // Notional is the absolute size times the entry price. For example, size
                        // -0.5 at entry 60000 gives 30000. A short leg therefore still yields a
                        // positive notional.
                        abs(dto.size) * dto.entry.toDouble()
                    } else null
                    // notionalUsd stays null when either size or entry is missing.
                    Candidate(
                        id = dto.id,
                        symbol = dto.symbol,
                        side = if (dto.side?.uppercase() == "SHORT") {
                            // Unlike proposals, a null or unrecognised side here defaults to LONG,
                            // because the safe call yields null and null never equals "SHORT".
                            PositionSide.SHORT
                        } else PositionSide.LONG,
                        entry = dto.entry,
                        exit = dto.exit,
                        notionalUsd = notional,
                        realizedUsd = dto.realizedUsd,
                        resultR = dto.resultR,
                        status = dto.status,
                        openedAt = parseTimestamp(dto.openedAt),
                        closedAt = parseTimestampOrNull(dto.closedAt),
                    )
                },
            )
        }

    /**
     * The account snapshot, network and status are optional: each becomes null when the server
     * omits it. Network and status strings go through their fromWire converters.
     */
    suspend fun getDeskAccount(id: String): AppResult<DeskAccount> = apiCall { api.getDeskAccount(id) }.andThen { a ->
        AppResult.Success(
            DeskAccount(
                account = a.account?.let { acc ->
                    AccountSnapshot(
                        equityUsd = acc.equityUsd,
                        totalMarginUsed = acc.totalMarginUsed,
                        maintenanceMargin = acc.maintenanceMargin,
                        withdrawable = acc.withdrawable,
                        marginRatio = acc.marginRatio,
                    )
                },
                positions = a.positions.map { dto ->
                    PositionLeg(
                        symbol = dto.symbol,
                        size = dto.size,
                        entry = dto.entry,
                        leverage = dto.leverage,
                        liquidationPx = dto.liquidationPx,
                        unrealizedPnl = dto.unrealizedPnl,
                        marginUsed = dto.marginUsed,
                        fundingSinceOpen = dto.fundingSinceOpen,
                    )
                },
                network = a.network?.let { Network.fromWire(it) },
                status = a.status?.let { DeskStatus.fromWire(it) },
                locked = a.locked,
                liveTrading = a.liveTrading,
            ),
        )
    }

    /**
     * The DTO's marketDex field becomes dex in the domain model; the other fields map one to one.
     */
    suspend fun getManualMarketCapacity(id: String, symbol: String): AppResult<ManualMarketCapacity> =
        apiCall { api.getManualMarketCapacity(id, symbol) }.andThen { capacity ->
            AppResult.Success(
                ManualMarketCapacity(
                    isHip3 = capacity.isHip3,
                    dex = capacity.marketDex,
                    equityUsd = capacity.equityUsd,
                    withdrawableUsd = capacity.withdrawableUsd,
                ),
            )
        }

    /**
     * The preview and the submission both build their payload with toManualOrderRequest, so the
     * same draft produces the same request in both calls.
     */
    suspend fun previewManualOrder(id: String, draft: ManualOrderDraft): AppResult<ManualOrderPreview> =
        apiCall { api.previewManualOrder(id, toManualOrderRequest(draft)) }.andThen { preview ->
            AppResult.Success(
                ManualOrderPreview(
                    verdict = preview.verdict,
                    reason = preview.reason,
                    finalNotionalUsd = preview.finalNotionalUsd,
                    finalLeverage = preview.finalLeverage,
                    riskUsd = preview.riskUsd,
                    entry = preview.entry,
                    marginUsd = preview.marginUsd,
                    estLiqPx = preview.estLiqPx,
                    feeUsd = preview.feeUsd,
                    equityUsd = preview.equityUsd,
                    capacityEquityUsd = preview.capacityEquityUsd,
                    withdrawableUsd = preview.withdrawableUsd,
                    marketDex = preview.marketDex,
                    protectiveStop = preview.protectiveStop,
                    autoCloseR = preview.autoCloseR,
                    timeCloseUtc = preview.timeCloseUtc,
                ),
            )
        }

    /**
     * A null deskId becomes an UNKNOWN failure. It carries the server's error text when one is
     * present and a fixed message otherwise.
     */
    suspend fun startInstantDesk(): AppResult<InstantDesk> = apiCall { api.startInstantDesk() }.andThen { response ->
        val deskId = response.deskId
            ?: return@andThen AppResult.Failure(
                AppError(ErrorKind.UNKNOWN, response.error ?: "The trial desk could not be started."),
            )
        // reused is passed through unchanged from the response.
        AppResult.Success(InstantDesk(deskId, response.reused))
    }

    /**
     * The response's verdict is stored as approval in ManualOrderResult.
     */
    suspend fun submitManualOrder(id: String, draft: ManualOrderDraft): AppResult<ManualOrderResult> =
        apiCall { api.submitManualOrder(id, toManualOrderRequest(draft)) }.andThen { response ->
            AppResult.Success(
                ManualOrderResult(
                    executed = response.executed,
                    reason = response.reason,
                    approval = response.verdict,
                ),
            )
        }

    /** Manually close a position. */
    suspend fun closePosition(id: String, symbol: String): AppResult<Unit> =
        apiCall { api.closePosition(id, ClosePositionRequest(symbol = symbol)) }.andThen { response ->
            if (response.closed) {
                // The call succeeds only when the server reports closed as true.
                AppResult.Success(Unit)
            } else {
                // If the position stayed open, the message prefers the server's reason, then its
                // error, and then a fixed text.
                AppResult.Failure(
                    AppError(
                        ErrorKind.UNKNOWN,
                        response.reason ?: response.error ?: "The position was not closed.",
                    ),
                )
            }
        }

    /**
     * The side is compared exactly, so only the exact string "SHORT" gives SHORT; any other value
     * gives LONG.
     */
    suspend fun getPositionModifyState(
        id: String,
        symbol: String,
    ): AppResult<PositionModifyState> = apiCall { api.getPositionModifyState(id, symbol) }.andThen { response ->
        AppResult.Success(
            PositionModifyState(
                symbol = response.symbol,
                side = if (response.side == "SHORT") PositionSide.SHORT else PositionSide.LONG,
                timeCloseEnabled = response.timeCloseEnabled,
                timeCloseUtc = response.timeCloseUtc,
                canIncrease = response.canIncrease,
                increaseBlockedReason = response.increaseBlockedReason,
            ),
        )
    }

    suspend fun setPositionTimeClose(
        id: String,
        symbol: String,
        enabled: Boolean,
        timeCloseUtc: String?,
    ): AppResult<Unit> = apiCall {
        // A null timeCloseUtc is passed through as is, and the response body is ignored.
        api.setPositionTimeClose(
            id,
            SetPositionTimeCloseRequest(symbol, enabled, timeCloseUtc),
        )
    }.andThen { AppResult.Success(Unit) }

    suspend fun increasePosition(
        id: String,
        symbol: String,
        notionalUsd: Double,
        note: String,
    ): AppResult<PositionIncreaseOutcome> = apiCall {
        // The note and the requested notional are sent unchanged; the outcome carries both the
        // requested and the filled notional for comparison.
        api.increasePosition(
            id,
            IncreasePositionRequest(symbol, notionalUsd, note),
        )
    }.andThen { response ->
        AppResult.Success(
            PositionIncreaseOutcome(
                response.increased,
                response.reason,
                response.requestedNotionalUsd,
                response.filledNotionalUsd,
                response.finalPositionSize,
                response.finalEntry,
            ),
        )
    }

    /** Edit a desk. Returns the updated desk on success. */
    suspend fun patchDesk(id: String, patch: PatchDeskRequest): AppResult<Desk> =
        apiCall { api.patchDesk(id, patch) }.andThen { resp ->
            val desk = resp.desk
                ?: return@andThen AppResult.Failure(AppError(ErrorKind.NOT_FOUND, "Desk not found.", 404))
            // As in getDesk, a missing desk in the response is reported as NOT_FOUND with 404.
            AppResult.Success(desk.toDesk())
        }

    /**
     * Only the call's success matters; the response is discarded.
     */
    suspend fun flattenDesk(id: String): AppResult<Unit> =
        apiCall { api.flattenDesk(id) }.andThen { AppResult.Success(Unit) }

    /**
     * The result is a one-line summary rather than a model. A missing symbol shows as "?".
     */
    suspend fun runDeskProposal(id: String): AppResult<String> = apiCall { api.runDeskProposal(id) }.andThen { resp ->
        val sym = resp.symbol ?: "?"
        // For example, verdict "vetoed" for symbol ETH with reason "size" gives "Vetoed ETH ·
        // size". Verdict "approved" with no symbol gives "Approved ?". Any other verdict,
        // including null, gives "Decision recorded".
        val line = when (resp.verdict) {
            "approved" -> "Approved $sym"
            "resized" -> "Resized $sym"
            "vetoed" -> "Vetoed $sym${resp.reason?.let { " · $it" } ?: ""}"
            else -> "Decision recorded"
        }
        AppResult.Success(line)
    }

    /**
     * The arguments are positional, so their order must match ManualOrderRequest's constructor.
     * The side is sent as the enum constant's name, and the order type as its wire value.
     */
    private fun toManualOrderRequest(draft: ManualOrderDraft): ManualOrderRequest = ManualOrderRequest(
        draft.symbol,
        draft.side.name,
        draft.notionalUsd,
        draft.leverage,
        draft.stop,
        draft.orderType.wire,
        draft.limitPrice,
        draft.takeProfit,
        draft.timeCloseUtc,
    )

    /**
     * Runs an API call and wraps its outcome in an [AppResult], resolving a
     * failure into a typed [AppError]. [CancellationException] is rethrown so
     * cancellation propagates through the repository.
     */
    private inline fun <T> apiCall(block: () -> T): AppResult<T> = try {
        // Because apiCall is inline, the block may call suspend API methods from the calling
        // suspend function, and its exceptions are caught here.
        AppResult.Success(block())
    } catch (e: CancellationException) {
        // This catch must come before the Throwable catch. Without it, coroutine cancellation
        // would be turned into a Failure instead of stopping the caller.
        throw e
    } catch (e: ApiException) {
        // HTTP errors are turned into an AppError by ApiErrors.mapHttpError.
        AppResult.Failure(ApiErrors.mapHttpError(e))
    } catch (e: IOException) {
        // SocketTimeoutException is a subclass of IOException. This check separates timeouts from
        // other connection failures within one catch.
        val timedOut = e is SocketTimeoutException
        // There is no HTTP status for a transport failure, so the code is null. The original
        // exception is kept on the error.
        AppResult.Failure(
            AppError(
                if (timedOut) ErrorKind.TIMEOUT else ErrorKind.NETWORK,
                if (timedOut) "The request timed out. Check your connection and retry."
                else "No connection. Check your network and retry.",
                null,
                e,
            ),
        )
    } catch (e: Throwable) {
        // Everything else lands here. Serialization failures become PARSE; other throwables become
        // UNKNOWN and use their own message when one exists.
        val unparsable = e is SerializationException
        // The exception is kept on the AppError with a null status code, as in the network branch.
        AppResult.Failure(
            AppError(
                if (unparsable) ErrorKind.PARSE else ErrorKind.UNKNOWN,
                if (unparsable) "The server sent an unexpected response."
                else e.message ?: "Something went wrong.",
                null,
                e,
            ),
        )
    }

    /** Maps a successful result with [transform]; a failure passes through unchanged. */
    private inline fun <T, R> AppResult<T>.andThen(transform: (T) -> AppResult<R>): AppResult<R> = when (this) {
        is AppResult.Success -> transform(value)
        is AppResult.Failure -> this
    }
}
