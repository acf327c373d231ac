/*
 * Decoded portfolio payload with separate mainnet and testnet totals plus a list of desks.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Defaults let kotlinx.serialization decode payloads that omit any of these fields.
 */
@Serializable
data class PortfolioResponse(
    val mainnet: NetworkTotalsDto = NetworkTotalsDto(),
    val testnet: NetworkTotalsDto = NetworkTotalsDto(),
    val desks: List<DeskDto> = emptyList()
)
