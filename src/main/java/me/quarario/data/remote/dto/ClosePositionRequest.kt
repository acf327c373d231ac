/*
 * Serializable close-position request; symbol has no default, so it is required when decoding.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ClosePositionRequest(
    val symbol: String
)
