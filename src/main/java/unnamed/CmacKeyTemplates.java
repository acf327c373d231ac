/*
 * Builds the writers and readers for AES-CMAC parameters and keys once, at class load, with the
 * readers keyed by the type URL's bytes. It also maps output prefix types to OutputPrefix
 * constants.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Serialization entries for AES-CMAC keys and the mapping of output prefix types.
 */
public abstract class CmacKeyTemplates {

  private static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.AesCmacKey";

  public static final ParametersWriter PARAMETERS_WRITER;
  public static final ParametersReader PARAMETERS_READER;
  public static final KeyWriter KEY_WRITER;
  public static final KeyReader KEY_READER;

  static {
    ByteArrayValue typeUrlBytes = ByteUtil.toBytesFromPrintableAscii(TYPE_URL);
    PARAMETERS_WRITER = new ParametersWriter(CmacParameters.class);
    PARAMETERS_READER = new ParametersReader(typeUrlBytes);
    KEY_WRITER = new KeyWriter(CmacKey.class);
    KeyReadFunction readKey = new KeyReadFunction(2);
    KEY_READER = new KeyReader(typeUrlBytes, readKey);
  }

  public static OutputPrefix prefixFor(final OutputPrefixType type) throws GeneralSecurityException {
    // Dispatches on the enum ordinal: ordinals 1 to 4 map to TINK, LEGACY, NO_PREFIX and CRUNCHY.
    // Ordinal 0, or any other value, falls through to the exception.
    switch (type.ordinal()) {
      case 1:
        return OutputPrefix.TINK;
      case 2:
        return OutputPrefix.LEGACY;
      case 3:
        return OutputPrefix.NO_PREFIX;
      case 4:
        return OutputPrefix.CRUNCHY;
    }

    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.describe());
  }
}
