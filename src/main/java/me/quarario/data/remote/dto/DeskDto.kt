/*
 * Holds a desk record for kotlinx.serialization; only id is required, and each other property
 * takes its declared default when its key is missing.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Mode, autonomy, network and status are plain strings, so any string value decodes.
 */
@Serializable
data class DeskDto(
    val id: String,
    val name: String = "",
    val model: String = "",
    val mode: String = "normal",
    val autonomy: String = "autonomous",
    val network: String = "testnet",
    val status: String = "paused",
    val lockReason: String? = null,
    val dayPnlPct: Double = 0.0,
    val evalN: Int = 0,
    val evalTarget: Int = 0,
    val openPositions: Int = 0,
    val mandate: MandateDto? = null,
)
