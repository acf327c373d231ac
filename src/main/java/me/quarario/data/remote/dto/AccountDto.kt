/*
 * Holds account margin figures; every field has a default, so missing JSON keys still decode.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountDto(
    val equityUsd: Double = 0.0,
    val totalMarginUsed: Double = 0.0,
    val maintenanceMargin: Double = 0.0,
    val withdrawable: Double = 0.0,
    val marginRatio: Double? = null,
)
