package unnamed;

/** Holds the shaded ExtensionRegistry class, or null when it is not on the classpath. */
public abstract class ExtensionRegistryLoader {
  public static final Class<?> extensionRegistryClass;

  static {
    // Stays null when the class is absent, so callers must check before use.
    Class<?> resolved = null;
    try {
      resolved = Class.forName(ExtensionRegistryLoader.FQCN);
    } catch (ClassNotFoundException e) {
    }
    extensionRegistryClass = resolved;
  }

  /**
   * A compile-time constant, so the static block above can use it despite its later position.
   */
  private static final String FQCN =
      "com.google.crypto.tink.shaded.protobuf.ExtensionRegistry";
}
