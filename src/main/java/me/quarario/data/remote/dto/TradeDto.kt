/*
 * Carries one trade record between JSON and Kotlin via kotlinx.serialization.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Missing keys take the defaults below, so a payload holding only id decodes as a closed LONG
 * trade with null amounts.
 */
@Serializable
data class TradeDto(
    val id: String,
    val symbol: String = "",
    val side: String = "LONG",
    val entry: Double? = null,
    val exit: Double? = null,
    val size: Double? = null,
    val leverage: Double? = null,
    val realizedUsd: Double? = null,
    val resultR: Double? = null,
    val status: String = "closed",
    val openedAt: String = "",
    val closedAt: String? = null,
)
