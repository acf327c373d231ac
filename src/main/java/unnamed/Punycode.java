/*
 * Punycode helpers: the ASCII prefix bytes, bias adaptation and digit mapping.
 */
package unnamed;

public abstract class Punycode {
    public static final ByteSequence xnPrefix;

    static {
        ByteSequence defaultValue = ByteSequence.DEFAULT;
        xnPrefix = ComposerEmpty.toBytes("xn--");
    }

    /**
     * Example: adapt(1000, false, 2) gives 500, then 750, one reduction to 21, then (21*36)/59 +
     * 36 = 48. i2 must be nonzero.
     */
    public static int adapt(int i, boolean z, int i2) {
        int i3 = z ? i / 700 : i / 2;
        int i4 = i3 + (i3 / i2);
        int i5 = 0;
        while (i4 > 455) {
            i4 /= 35;
            i5 += 36;
        }
        return ((i4 * 36) / (i4 + 38)) + i5;
    }

    /**
     * Values 0 to 25 become 'a' to 'z', and 26 to 35 become '0' to '9'.
     */
    public static int digitToBasic(int i) {
        if (i < 26) {
            return i + 97;
        }
        if (i < 36) {
            return i + 22;
        }
        Failures.failWith(i, "unexpected digit: ");
        return 0;
    }
}
