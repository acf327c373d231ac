/*
 * Carries network-wide equity and today's realized totals in USD, decoded from JSON.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to 0.0 or false.
 */
@Serializable
data class NetworkTotalsDto(
    @SerialName("equityUsd") val equityUsd: Double = 0.0,
    @SerialName("realizedTodayUsd") val realizedTodayUsd: Double = 0.0,
    val stale: Boolean = false,
)
