// Stand-in for the auth SDK (not served here): its API calls, answered by the local in-memory
// instance (LocalInstance) instead of the sign-in service.
package com.dradalin.api.network

import com.dradalin.api.Clerk
import com.dradalin.api.magiclink.ApiErrorResponse
import com.dradalin.api.network.model.client.Client
import com.dradalin.api.network.model.environment.Environment
import com.dradalin.api.network.model.environment.InstanceEnvironmentType
import com.dradalin.api.network.model.magiclink.NativeMagicLinkCompleteResponse
import com.dradalin.api.network.serialization.ClerkResult
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object ClerkApi {
    internal val json = Json { a(this) }

    internal val magicLink = MagicLinkApi
    val environment = EnvironmentApi
    val client = ClientApi

    /** The SDK's JSON settings. */
    @JvmStatic
    fun a(builder: JsonBuilder): Any {
        builder.ignoreUnknownKeys = true
        return Unit
    }

    internal object MagicLinkApi {
        suspend fun complete(fields: Map<String, String>): ClerkResult<NativeMagicLinkCompleteResponse, ApiErrorResponse> =
            when (val answer = LocalInstance.completeMagicLink(fields)) {
                is ClerkResult.Success ->
                    ClerkResult.success(json.decodeFromString(NativeMagicLinkCompleteResponse.serializer(), answer.value))
                is ClerkResult.Failure -> answer
            }
    }

    object EnvironmentApi {
        suspend fun get(): ClerkResult<Environment, ApiErrorResponse> {
            val key = Clerk.publishableKey ?: return ClerkResult.apiFailure(ApiErrorResponse("not_initialized"))
            // The stub makes no request for the environment: it reads the type from the key's
            // prefix alone, and a key with neither prefix gives UNKNOWN.
            val type = when {
                key.startsWith("pk_live_") -> InstanceEnvironmentType.PRODUCTION
                key.startsWith("pk_test_") -> InstanceEnvironmentType.DEVELOPMENT
                else -> InstanceEnvironmentType.UNKNOWN
            }
            return ClerkResult.success(Environment(type))
        }
    }

    object ClientApi {
        suspend fun get(): ClerkResult<Client, ApiErrorResponse> =
            ClerkResult.success(LocalInstance.client(Clerk.clientId))
    }
}
