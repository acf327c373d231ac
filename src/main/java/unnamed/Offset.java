package unnamed;

/**
 * A 2D offset whose coordinates are two floats packed into one long:
 * x in the high 32 bits, y in the low 32 bits.
 */
public final class Offset {

    /**
     * The packed x and y coordinates.
     */
    public final long packedValue;

    /**
     * Copies a packed offset. Bit 1 of {@code mask} keeps the old x (otherwise x becomes 0),
     * bit 2 keeps the old y (otherwise y becomes {@code y}).
     */
    public static long copy(long j, float y, int mask) {
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (j >> 32)) : 0.0F;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)) : y;
        // Masking the y bits with 0xFFFFFFFFL stops sign extension. Without it, a negative-bit
        // float such as -1.0f would set all 32 high bits and overwrite x.
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xFFFFFFFFL;
    }

    /**
     * Divides both coordinates by {@code value}.
     * @return new offset
     */
    public static final long divideBy(float value, long offset) {
        // Dividing by zero follows float rules and gives infinities or NaN, not an exception.
        float x = Float.intBitsToFloat((int) (offset >> 32)) / value;
        float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) / value;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xFFFFFFFFL | xBits << 32;
    }

    /**
     * Returns true if the other object is an {@link Offset} with the same packed value.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Offset) {
            long j = ((Offset) other).packedValue;
            // This compares raw bits, so 0.0 and -0.0 are not equal, while NaN coordinates with
            // identical bits are.
            if (this.packedValue == j) {
                return true;
            }
        }
        return false;
    }

    /**
     * String representation for debugging
     *
     * @return offset as string
     */
    @Override
    public final String toString() {
        return toString(packedValue);
    }

    public static final boolean isEqual(long j, long other) {
        // Same bitwise comparison as equals.
        return j == other;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    /**
     * Returns the vector from the second offset to the first
     */
    public static final long minus(long j, long other) {
        float x = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (other & 0xFFFFFFFFL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /**
     * Returns the sum of two offsets
     */
    public static final long plus(long j, long other) {
        float firstX = Float.intBitsToFloat((int) (j >> 32));
        float x = Float.intBitsToFloat((int) (other >> 32)) + firstX;
        float firstY = Float.intBitsToFloat((int) (j & 0xFFFFFFFFL));
        float y = Float.intBitsToFloat((int) (other & 0xFFFFFFFFL)) + firstY;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xFFFFFFFFL | xBits << 32;
    }

    /**
     * Multiplies both coordinates by a factor
     *
     * @return new offset
     */
    public static final long times(float value, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) * value;
        float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) * value;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xFFFFFFFFL | xBits << 32;
    }

    /**
     * String representation for debugging
     *
     * @return offset as string
     */
    public static String toString(long packedValue) {
        // The mask clears the sign bit of each half before comparing, so the unspecified pattern
        // matches whatever the signs of its two halves are.
        if ((0x7FFFFFFF7FFFFFFFL & packedValue) != 9205357640488583168L) {
            return "Offset(" + FloatFormat.format(Float.intBitsToFloat((int) (packedValue >> 32))) + ", "
                    + FloatFormat.format(Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL))) + ")";
        } else {
            return "Offset.Unspecified";
        }
    }

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Returns the distance from the origin (0, 0) to this offset
     */
    public static final float getDistance(long j) {
        float x = Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j & 0xFFFFFFFFL));
        // The squares are summed in float before the square root. For example, (3, 4) gives 5, but
        // coordinates whose squares exceed the float range give infinity.
        return (float) Math.sqrt(y * y + x * x);
    }
}
