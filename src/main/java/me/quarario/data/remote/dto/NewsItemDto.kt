/*
 * Describes one news entry decoded from JSON, with every field kept as a raw string.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Absent keys default to empty text, no image and the kind "external".
 */
@Serializable
data class NewsItemDto(
    val id: String = "",
    val title: String = "",
    val summary: String = "",
    val source: String = "",
    val url: String = "",
    val publishedAt: String = "",
    val imageUrl: String? = null,
    val kind: String = "external",
)
