/*
 * kotlinx.serialization model holding a list of user events and an optional nextBefore string,
 * each defaulting when its key is absent.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ActivityResponse(
    val events: List<UserEventDto> = emptyList(),
    val nextBefore: String? = null
)
