/*
 * Holds one shared static TagLogger, created when the class is initialized.
 */
package unnamed;

public abstract class VerificationUtils {
    public static final TagLogger logger = new TagLogger("PhoneskyVerificationUtils");
}
