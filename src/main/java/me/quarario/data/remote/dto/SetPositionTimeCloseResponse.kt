/*
 * Serializable response where absent fields fall back to false and null.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SetPositionTimeCloseResponse(
        val enabled: Boolean = false,
        val timeCloseUtc: String? = null
)
