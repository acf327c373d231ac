/*
 * Serializable request with mode and status, both defaulting to null so either can be omitted.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PatchDeskRequest(
    val mode: String? = null,
    val status: String? = null,
)
