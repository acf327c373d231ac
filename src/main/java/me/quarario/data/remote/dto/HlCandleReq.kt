package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Body of a candleSnapshot request: the coin, the interval text ("15m", "1h", ...) and the range
 * as epoch milliseconds. All four fields are required.
 */
@Serializable
data class HlCandleReq(
    val coin: String,
    val interval: String,
    val startTime: Long,
    val endTime: Long,
)
