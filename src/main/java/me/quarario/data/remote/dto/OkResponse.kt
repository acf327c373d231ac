package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

/** Ответ вида { ok: bool, error? } */
@Serializable
data class OkResponse(
    val ok: Boolean = false,
    val error: String? = null,
)
