/*
 * Serializable wrapper around a single desk; an absent desk field decodes to null.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeskResponse(
    val desk: DeskDto? = null
)
