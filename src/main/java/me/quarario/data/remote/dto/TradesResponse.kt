package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * A missing "trades" key decodes as an empty list, not a failure.
 */
@Serializable
data class TradesResponse(
    val trades: List<TradeDto> = emptyList()
)
