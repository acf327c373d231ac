/*
 * Serializable isHip3 flag, marketDex, equity and withdrawable USD; any missing field decodes as
 * false, empty or zero.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ManualMarketCapacityResponse(
    val isHip3: Boolean = false,
    val marketDex: String = "",
    val equityUsd: Double = 0.0,
    val withdrawableUsd: Double = 0.0,
)
