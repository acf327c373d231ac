/*
 * Holds the result of submitting a manual order; each field has a default, so a response missing
 * any key still decodes.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ManualOrderSubmitResponse(
    val executed: Boolean = false,
    val reason: String = "",
    val verdict: String = ""
)
