package unnamed;

/** Steps of the value classes' hashCode(): add a field's hash to the running hash, then multiply. */
public final class Hashing {
    private Hashing() {
    }

    /** A null string adds 0. */
    public static int mixString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
