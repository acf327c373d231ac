/*
 * Decodes a position's modify state; every field has a default, so absent keys yield empty, false,
 * null or LONG.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PositionModifyStateResponse(
    val symbol: String = "",
    val side: String = "LONG",
    val timeCloseEnabled: Boolean = false,
    val timeCloseUtc: String = "",
    val canIncrease: Boolean = false,
    val increaseBlockedReason: String? = null,
)
