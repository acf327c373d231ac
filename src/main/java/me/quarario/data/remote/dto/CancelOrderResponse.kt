/*
 * Serializable outcome of an order cancellation; fields missing from decoded input default to
 * false or null.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CancelOrderResponse(
    val cancelled: Boolean = false,
    val reason: String? = null,
    val error: String? = null
)
