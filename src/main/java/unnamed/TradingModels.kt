package unnamed

enum class PositionSide { LONG, SHORT }

enum class ProposalVerdict(val wire: String) {
    APPROVED("approved"),
    RESIZED("resized"),
    VETOED("vetoed"),
}

data class Proposal(
    val id: String,
    val symbol: String,
    val side: PositionSide?,
    val requestedSize: Double?,
    val finalSize: Double?,
    val leverage: Double?,
    val stop: Double?,
    val thesis: String?,
    val verdict: ProposalVerdict,
    val verdictReason: String?,
    val source: String?,
    val approval: String?,
    val createdAt: Long,
) {
    /** Only a proposal awaiting the owner's decision can be approved or rejected. */
    fun canApprove() = approval == "pending"

    // The terminal's coin chart (TerminalLambda) draws the stop of the latest one, muted while it
    // still awaits approval (no position holds it yet).
    @JvmField val stopPrice = stop
    fun isTrailing() = canApprove()
}

/** A trade of a desk, open or closed. */
data class Candidate(
    val id: String,
    val symbol: String,
    val side: PositionSide,
    val entry: Double?,
    val exit: Double?,
    val notionalUsd: Double?,
    val realizedUsd: Double?,
    val resultR: Double?,
    val status: String,
    val openedAt: Long,
    val closedAt: Long?,
)

data class AccountSnapshot(
    val equityUsd: Double,
    val totalMarginUsed: Double,
    val maintenanceMargin: Double,
    val withdrawable: Double,
    val marginRatio: Double?,
)

data class PositionLeg(
    val symbol: String,
    val size: Double,
    val entry: Double,
    val leverage: Double,
    val liquidationPx: Double?,
    val unrealizedPnl: Double,
    val marginUsed: Double,
    val fundingSinceOpen: Double,
) {
    fun side() = if (size < 0) PositionSide.SHORT else PositionSide.LONG

    // The terminal's coin chart (TerminalLambda) reads them under these names.
    @JvmField val entryPrice = entry
    @JvmField val liquidationPrice = liquidationPx
}

data class DeskAccount(
    val account: AccountSnapshot?,
    val positions: List<PositionLeg>,
    val network: Network?,
    val status: DeskStatus?,
    val locked: String?,
    val liveTrading: Boolean,
)

data class ManualMarketCapacity(
    val isHip3: Boolean,
    val dex: String,
    val equityUsd: Double,
    val withdrawableUsd: Double,
)

enum class OrderType(val wire: String) {
    MARKET("market"),
    LIMIT("limit"),
}

/** A manual order as the order ticket fills it in. */
data class ManualOrderDraft(
    val symbol: String,
    val side: PositionSide,
    val notionalUsd: Double,
    val leverage: Double,
    val stop: Double,
    val orderType: OrderType,
    val limitPrice: Double?,
    val takeProfit: Double?,
    val timeCloseUtc: String?,
)

data class ManualOrderPreview(
    val verdict: String,
    val reason: String,
    val finalNotionalUsd: Double,
    val finalLeverage: Double,
    val riskUsd: Double,
    val entry: Double,
    val marginUsd: Double,
    val estLiqPx: Double?,
    val feeUsd: Double,
    val equityUsd: Double,
    val capacityEquityUsd: Double,
    val withdrawableUsd: Double,
    val marketDex: String,
    val protectiveStop: Double,
    val autoCloseR: Double,
    val timeCloseUtc: String?,
) {
    /** A preview that can be sent: the verdict approved it or resized it. */
    fun isReady() = verdict == "approved" || verdict == "resized"
}

data class ManualOrderResult(
    val executed: Boolean,
    val reason: String,
    val approval: String,
)

data class PositionModifyState(
    val symbol: String,
    val side: PositionSide,
    val timeCloseEnabled: Boolean,
    val timeCloseUtc: String,
    val canIncrease: Boolean,
    val increaseBlockedReason: String?,
)
