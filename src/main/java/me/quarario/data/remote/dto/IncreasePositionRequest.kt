/*
 * Serializable request to increase a symbol's position by a USD notional amount, with a request
 * id.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class IncreasePositionRequest(
    val symbol: String,
    val notionalUsd: Double,
    val requestId: String,
)
