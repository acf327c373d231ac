/*
 * A plain kotlinx.serialization record for one proposal, with no logic.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Decoding requires only id; a missing verdict becomes "vetoed", missing ts and symbol become
 * empty strings, and other missing fields become null.
 */
@Serializable
data class ProposalDto(
    val id: String,
    val ts: String = "",
    val side: String? = null,
    val symbol: String = "",
    val requestedSize: Double? = null,
    val finalSize: Double? = null,
    val leverage: Double? = null,
    val stop: Double? = null,
    val verdict: String = "vetoed",
    val verdictReason: String? = null,
    val thesis: String? = null,
    val approval: String? = null,
    val reasoning: String? = null,
    val source: String? = null,
)
