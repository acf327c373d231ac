/*
 * Serializable holder for an optional error message, which decodes to null when the field is
 * absent.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val error: String? = null
)
