/*
 * Holds the optional error message decoded from server error bodies.
 */
package me.quarario.core.result

import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorEnvelope(
    val error: String? = null,
)
