/*
 * Computes a position for content of size within the space read from available, keeping it value
 * units from each edge. When the content does not fit inside those margins, it is centered
 * instead. equals compares verticalBias and value.
 */
package unnamed;

public final class VerticalAlignment implements hl2 {
    public final dx verticalBias;
    public final int value;

    public VerticalAlignment(dx verticalBias, int value) {
        this.verticalBias = verticalBias;
        this.value = value;
    }

    @Override
    public final int a(kw1 scope, long available, int size) {
        // Only the low 32 bits of available are read as the space.
        int space = (int) (available & 4294967295L);
        // With space 100, margin 10 and size 30: 30 < 80, so the bias result goes to MathUtils2.A
        // with bounds 10 and 60. With size 90 the result is round(5.0) = 5.
        int margin = this.value;
        // Centered when the content does not fit between the margins
        return size >= space - (margin * 2) ? Math.round(((space - size) / 2.0f) * 1.0f) : MathUtils2.A(this.verticalBias.a(size, space), margin, (space - margin) - size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalAlignment)) {
            return false;
        }
        VerticalAlignment other = (VerticalAlignment) obj;
        return this.verticalBias.equals(other.verticalBias) && this.value == other.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value) + (Float.hashCode(this.verticalBias.a) * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.k(new StringBuilder("Vertical(alignment=").append(this.verticalBias).append(", margin="), this.value, ')');
    }
}
