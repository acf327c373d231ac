package unnamed;

/** The int step of the value classes' hashCode(), as in {@link Hashing}. */
public final class IntHashing {
    private IntHashing() {
    }

    public static int mix(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
