// Stand-in for the auth SDK (not served here): a sign-up as the instance returns it.
package com.dradalin.api.signup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignUp(
    val id: String,
    val status: Status,
    @SerialName("created_user_id") val createdUserId: String? = null,
) {
    @Serializable
    enum class Status {
        @SerialName("complete") COMPLETE,
    }
}
