/*
 * Serializable close-position outcome; absent fields decode as closed false, with null reason and
 * error.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ClosePositionResponse(
    val closed: Boolean = false,
    val reason: String? = null,
    val error: String? = null
)
