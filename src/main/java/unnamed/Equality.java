package unnamed;

/** Null-safe equality of the value classes' equals(). */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
