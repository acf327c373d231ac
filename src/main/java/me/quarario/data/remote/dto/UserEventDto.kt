package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys still decode; deskId stays null for account-wide events.
 */
@Serializable
data class UserEventDto(
    val ts: String = "",
    val type: String = "",
    val severity: String = "info",
    val message: String = "",
    val deskId: String? = null,
)
