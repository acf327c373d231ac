/*
 * Holds a serializable authentication reply; absent fields decode as false, with null address and
 * userId.
 */
package me.quarario.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AuthMeResponse(
    val authenticated: Boolean = false,
    val address: String? = null,
    val userId: String? = null
)
