/*
 * Serializable body with one required action string, which has no default when decoding.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProposalDecisionRequest(
    val action: String,
)
