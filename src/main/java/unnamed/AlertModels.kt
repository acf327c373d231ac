/*
 * Defines four alert conditions with their API strings, two counted as price conditions, and the
 * alert record pairing a condition with a threshold.
 */
package unnamed

enum class AlertKind(val apiValue: String) {
    PRICE_ABOVE("price_above"),
    PRICE_BELOW("price_below"),
    PNL_ABOVE("pnl_above"),
    PNL_BELOW("pnl_below");

    fun isPriceKind(): Boolean = this == PRICE_ABOVE || this == PRICE_BELOW
    fun isPrice(): Boolean = isPriceKind() // AlertCardsKt's name
}

data class Alert(
    val id: String,
    val alert: AlertKind,
    val symbol: String?,
    val deskId: String?,
    val threshold: Double,
    val active: Boolean,
    val triggeredAt: Long?,
    val createdAt: Long,
)
