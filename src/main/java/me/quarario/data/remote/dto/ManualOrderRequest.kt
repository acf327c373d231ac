/*
 * Holds a manual order's parameters as a kotlinx-serializable payload; the trailing limit,
 * take-profit and close-time fields default to null.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ManualOrderRequest(
    val symbol: String,
    val side: String,
    val notionalUsd: Double,
    val leverage: Double,
    val stopPrice: Double,
    val orderType: String,
    val limitPrice: Double? = null,
    val takeProfitPrice: Double? = null,
    val timeCloseUtc: String? = null
)
