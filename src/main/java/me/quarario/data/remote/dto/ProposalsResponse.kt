/*
 * Serializable wrapper for a list of proposals; a response without the key decodes to an empty
 * list.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProposalsResponse(
    val proposals: List<ProposalDto> = emptyList()
)
