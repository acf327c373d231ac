/*
 * Holds one position's figures, keyed by symbol, as a kotlinx-serializable record.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from the input, and liquidationPx is the only one that can
 * be null.
 */
@Serializable
data class PositionDto(
    val symbol: String,
    val size: Double = 0.0,
    val entry: Double = 0.0,
    val leverage: Double = 1.0,
    val liquidationPx: Double? = null,
    val unrealizedPnl: Double = 0.0,
    val marginUsed: Double = 0.0,
    val fundingSinceOpen: Double = 0.0
)
