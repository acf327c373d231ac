/*
 * Carries the decoded outcome of a position increase request.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON with missing keys still decodes.
 */
@Serializable
data class IncreasePositionResponse(
    val increased: Boolean = false,
    val reason: String = "",
    val requestedNotionalUsd: Double = 0.0,
    val filledNotionalUsd: Double = 0.0,
    val finalPositionSize: Double? = null,
    val finalEntry: Double? = null
)
