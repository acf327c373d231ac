package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

/** One candle of a candleSnapshot answer: open time and OHLCV (prices come as decimal text). */
@Serializable
data class HlCandleDto(
    val t: Long,
    val o: Double,
    val h: Double,
    val l: Double,
    val c: Double,
    val v: Double,
)
