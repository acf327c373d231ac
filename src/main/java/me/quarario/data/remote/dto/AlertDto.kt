/*
 * kotlinx.serialization model of one alert; only id is required in decoded input, since every
 * other field falls back to its default.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AlertDto(
    val id: String,
    val kind: String = "",
    val symbol: String? = null,
    val deskId: String? = null,
    val threshold: Double = 0.0,
    val active: Boolean = true,
    val triggeredAt: String? = null,
    val createdAt: String? = null
)
