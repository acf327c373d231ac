/*
 * Serializable request body pairing a default candleSnapshot type tag with its candle query
 * parameters.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class HlCandleRequest(
    val type: String = "candleSnapshot",
    val req: HlCandleReq,
)
