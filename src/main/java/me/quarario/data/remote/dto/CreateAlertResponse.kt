/*
 * Serializable result with an optional id and error, where either field decodes to null when
 * missing.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateAlertResponse(
    val id: String? = null,
    val error: String? = null,
)
