/*
 * Serializable reply whose fields all have defaults, so JSON lacking any of these keys still
 * decodes.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProposalDecisionResponse(
    val ok: Boolean = false,
    val executed: Boolean = false,
    val reason: String? = null,
    val error: String? = null
)
