// Stand-in for the auth SDK (not served here): the request that completes a magic-link flow.
package com.dradalin.api.network.model.magiclink

internal class NativeMagicLinkCompleteRequest(
    val flowId: String,
    val approvalToken: String,
    val nonce: String,
    val attestation: String?,
) {
    fun toFields(): Map<String, String> = buildMap {
        put("flow_id", flowId)
        put("approval_token", approvalToken)
        put("nonce", nonce)
        attestation?.let { put("attestation", it) }
    }
}
