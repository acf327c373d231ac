/*
 * Models a desk account reply decoded with kotlinx.serialization.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Defaults let absent JSON keys decode as null, an empty list or false.
 */
@Serializable
data class DeskAccountResponse(
    val account: AccountDto? = null,
    val positions: List<PositionDto> = emptyList(),
    val network: String? = null,
    val status: String? = null,
    val locked: String? = null,
    val liveTrading: Boolean = false,
)
