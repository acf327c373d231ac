/*
 * Serializable universe list and optional margin mode; missing fields decode as an empty list or
 * null.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MandateDto(
    val universe: List<String> = emptyList(),
    val marginMode: String? = null,
)
