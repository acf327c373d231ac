/*
 * A kotlinx.serialization serializer, shared through INSTANCE, that reads any JSON value as a
 * Kotlin String and writes a String back as a JSON string. Its descriptor declares a primitive
 * STRING kind named JsonElementString.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonElementStringSerializer implements KSerializer {
    public static final JsonElementStringSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        JsonElementStringSerializer jsonElementStringSerializer = new JsonElementStringSerializer();
        INSTANCE = jsonElementStringSerializer;
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("JsonElementString", PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Reads a string primitive's content; any other JSON element is returned as its JSON text.
    @Override
    public final Object deserialize(Decoder decoder) {
        // A decoder that is not JSON reads no element, so the method falls through to the
        // empty-string result.
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        JsonElement element = jsonDecoder != null ? jsonDecoder.decodeJsonElement() : null;
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive != null) {
            // getContentOrNull gives the raw content of a string or number primitive: "abc"
            // becomes abc without quotes, and 42 becomes 42. For JSON null it gives null, so that
            // case drops to the toString path below.
            String content = JsonElementKt.getContentOrNull(primitive);
            if (content != null) {
                return content;
            }
        }
        // Objects, arrays and JSON null come back as their JSON text; for example, {"a":1} becomes
        // the string {"a":1} and null becomes null.
        String text = element != null ? element.toString() : null;
        if (text == null) {
            // Reached only when no element was decoded, which happens when the decoder was not a
            // JsonDecoder.
            return "";
        }
        return text;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not a String fails here with ClassCastException before anything is
        // encoded.
        String value = (String) obj;
        encoder.encodeString(value);
    }
}
