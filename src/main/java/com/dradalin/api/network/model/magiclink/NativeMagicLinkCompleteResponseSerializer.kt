/*
 * Decodes and encodes the magic-link completion response as JSON, choosing the variant from the
 * body's shape instead of from a type field. Decoding reads the whole element before it chooses.
 * Encoding writes each variant back in the shape the decoder checks for, so a round trip keeps the
 * variant.
 */
package com.dradalin.api.network.model.magiclink

import com.dradalin.api.signup.SignUp
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject

/** A body with `sign_up` is a [NativeMagicLinkCompleteResponse.SignUpResult], else a ticket. */
internal object NativeMagicLinkCompleteResponseSerializer : KSerializer<NativeMagicLinkCompleteResponse> {
    override val descriptor = buildClassSerialDescriptor("NativeMagicLinkCompleteResponse")

    override fun deserialize(decoder: Decoder): NativeMagicLinkCompleteResponse {
        // The cast ties this serializer to the Json format; any other decoder fails here with a
        // ClassCastException.
        val input = decoder as JsonDecoder
        val body = input.decodeJsonElement().jsonObject
        val signUp = body["sign_up"]
        // A sign_up key whose value is JSON null still takes this branch, because only a missing
        // key gives Kotlin null. SignUp decoding then fails on that null.
        return if (signUp != null) {
            NativeMagicLinkCompleteResponse.SignUpResult(input.json.decodeFromJsonElement(SignUp.serializer(), signUp))
        } else {
            input.json.decodeFromJsonElement(NativeMagicLinkCompleteResponse.Ticket.serializer(), body)
        }
    }

    override fun serialize(encoder: Encoder, value: NativeMagicLinkCompleteResponse) {
        val output = encoder as JsonEncoder
        output.encodeJsonElement(
            when (value) {
                is NativeMagicLinkCompleteResponse.Ticket ->
                    output.json.encodeToJsonElement(NativeMagicLinkCompleteResponse.Ticket.serializer(), value)
                is NativeMagicLinkCompleteResponse.SignUpResult ->
                    buildJsonObject { put("sign_up", output.json.encodeToJsonElement(SignUp.serializer(), value.signUp)) }
            },
        )
    }
}
