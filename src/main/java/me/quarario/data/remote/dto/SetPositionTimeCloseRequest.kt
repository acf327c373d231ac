/*
 * Serializable request body with a symbol, an enabled flag and an optional UTC close time that
 * defaults to null.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SetPositionTimeCloseRequest(
    val symbol: String,
    val enabled: Boolean,
    val timeCloseUtc: String? = null
)
