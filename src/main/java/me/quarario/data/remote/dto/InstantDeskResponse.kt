/*
 * Carries a decoded desk reply; missing keys fall back to their defaults.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class InstantDeskResponse(
    val deskId: String? = null,
    val reused: Boolean = false,
    val error: String? = null
)
