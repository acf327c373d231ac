/*
 * Serializable payload of a kind and threshold, with optional symbol and deskId that default to
 * null.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateAlertRequest(
    val kind: String,
    val threshold: Double,
    val symbol: String? = null,
    val deskId: String? = null,
)
