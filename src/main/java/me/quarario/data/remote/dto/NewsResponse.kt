/*
 * Serializable wrapper for a news list; a missing items field decodes as an empty list.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class NewsResponse(
    val items: List<NewsItemDto> = emptyList(),
)
