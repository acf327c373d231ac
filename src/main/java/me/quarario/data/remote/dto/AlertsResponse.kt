/*
 * Holds a decoded alerts payload; an absent alerts field decodes as an empty list.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AlertsResponse(
    val alerts: List<AlertDto> = emptyList()
)
