/*
 * Holds the settings for creating a desk as a kotlinx-serializable data class; only name, mode and
 * autonomy have no default.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Fields left at their defaults are omitted when encoding unless the Json instance enables
 * encodeDefaults.
 */
@Serializable
data class CreateDeskRequest(
    val name: String,
    val provider: String = "ours",
    val mode: String,
    val autonomy: String,
    val network: String? = null,
    val model: String? = null,
    val apiKey: String? = null,
    val endpointUrl: String? = null,
    val description: String? = null,
)
