package unnamed;

/**
 * Hash step of the generated hashCode methods: adds a boolean's hash, then multiplies.
 */
public abstract class HashUtils {

    public static final int combine(int h, boolean value, int multiplier) {
        return (h + Boolean.hashCode(value)) * multiplier;
    }
}
