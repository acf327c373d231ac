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

    // The names MarketAsset calls these by.
    public static int ofDouble(double value, int hash, int multiplier) { return mixDouble(value, hash, multiplier); }
    public static int ofString(int hash, int multiplier, String value) { return mixString(hash, multiplier, value); }
    public static int ofBoolean(int hash, boolean value, int multiplier) { return HashUtils.combine(hash, value, multiplier); }
}
