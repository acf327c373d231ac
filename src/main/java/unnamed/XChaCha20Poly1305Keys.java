/*
 * Builds, once at class load, the parameter and key writers and readers for the Tink
 * XChaCha20Poly1305 key type. The writers are keyed by the CipherParameters and CipherKey classes,
 * and the readers by the type URL as a ByteSequence.
 */
package unnamed;

/** Bindings keyed by the XChaCha20Poly1305 key type URL. */
public abstract class XChaCha20Poly1305Keys {
    public static final ParametersWriter parametersWriter;
    public static final ParametersReader parametersReader;
    public static final KeyWriter keyWriter;
    public static final KeyReader keyReader;

    static {
        // Both readers share this single type URL, so parameters and keys of this type resolve
        // under one identifier.
        ByteSequence typeUrl = AsciiBytes.fromString("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        parametersWriter = new ParametersWriter(CipherParameters.class);
        parametersReader = new ParametersReader(typeUrl);
        keyWriter = new KeyWriter(CipherKey.class);
        KeyReadFunction readFunction = new KeyReadFunction();
        // The key reader hands the actual parsing to a KeyReadFunction.
        keyReader = new KeyReader(typeUrl, readFunction);
    }
}
