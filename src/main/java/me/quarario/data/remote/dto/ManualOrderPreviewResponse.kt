/*
 * Holds the decoded result of a manual order preview: the verdict and reason, sizing, leverage,
 * risk, margin, fees, equity figures and stop settings.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON missing any key still decodes, and a missing verdict reads as
 * vetoed.
 */
@Serializable
data class ManualOrderPreviewResponse(
    val verdict: String = "vetoed",
    val reason: String = "",
    val finalNotionalUsd: Double = 0.0,
    val finalLeverage: Double = 0.0,
    val riskUsd: Double = 0.0,
    val entry: Double = 0.0,
    val marginUsd: Double = 0.0,
    val estLiqPx: Double? = null,
    val feeUsd: Double = 0.0,
    val equityUsd: Double = 0.0,
    val capacityEquityUsd: Double = 0.0,
    val withdrawableUsd: Double = 0.0,
    val marketDex: String = "",
    val protectiveStop: Double = 0.0,
    val autoCloseR: Double = 5.0,
    val timeCloseUtc: String? = null
)
