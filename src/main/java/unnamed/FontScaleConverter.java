/*
 * Converts between sp and dp by interpolating over two paired lookup tables, where the same index
 * in each array is one matching point. Each direction swaps which array serves as the input table.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements ScaleConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    /**
     * Both tables must be non-empty and equal in length, or construction fails before any field is
     * set. The arrays are stored by reference as given.
     */
    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            Assertions.illegalArgument("Array lengths must match and be nonzero");
            throw null;
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override // unnamed.ScaleConverter
    public float convertDpToSp(float f) {
        return ScaleInterpolation.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override // unnamed.ScaleConverter
    public float convertSpToDp(float f) {
        return ScaleInterpolation.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
        return Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
    }

    public int hashCode() {
        // Mixes both tables with the usual 31 multiplier, which agrees with equals comparing array
        // contents rather than identity.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public String toString() {
        String string = Arrays.toString(this.fromSpValues);
        string.getClass();
        String string2 = Arrays.toString(this.toDpValues);
        string2.getClass();
        return "FontScaleConverter{fromSpValues=" + string + ", toDpValues=" + string2 + "}";
    }
}
