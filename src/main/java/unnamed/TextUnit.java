/*
 * Wraps one packed long. Equality and hashing use only that long, and toString names what the
 * packed value holds.
 */
package unnamed;

public final class TextUnit {
    public final long packed;

    public TextUnit(long j) {
        this.packed = j;
    }

    /**
     * Plain long equality, used by toString to test the packed value.
     */
    public static final boolean equalsRaw(long a, long b) {
        return a == b;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TextUnit && packed == ((TextUnit) other).packed) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        long type = packed;
        // Only exact matches print a name: a packed value of 4294967296 gives Sp, and any value
        // other than the three constants gives Invalid.
        if (equalsRaw(type, 0L)) {
            return "Unspecified";
        }
        if (equalsRaw(type, 4294967296L)) {
            return "Sp";
        }
        if (equalsRaw(type, 8589934592L)) {
            return "Em";
        }
        return "Invalid";
    }
}
