/*
 * Serializable pair of a symbol and a Long oid; neither field has a default, so decoding fails if
 * either is absent.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CancelOrderRequest(
    val symbol: String,
    val oid: Long
)
