/*
 * Decoded result of running one proposal; every field has a default, so a response missing any key
 * still decodes.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class RunProposalResponse(
    val id: String = "",
    val verdict: String = "",
    val reason: String? = null,
    val symbol: String? = null
)
