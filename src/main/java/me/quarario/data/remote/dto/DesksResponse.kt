/*
 * Serializable wrapper around a list of desks; a missing desks field decodes to an empty list.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class DesksResponse(
    val desks: List<DeskDto> = emptyList()
)
