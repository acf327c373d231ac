/*
 * Value pair of two ColorFilter fields named width and height. ZERO holds EmptyColorFilter.EMPTY
 * in both, and equals, hashCode and toString work field by field.
 */
package unnamed;

public final class Size {
    public static final Size ZERO;
    public final ColorFilter width;
    public final ColorFilter height;

    static {
        final EmptyColorFilter empty = EmptyColorFilter.EMPTY;
        ZERO = new Size(empty, empty);
    }
    
    public Size(final ColorFilter width, final ColorFilter height) {
        this.width = width;
        this.height = height;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Size) {
                final Size size = (Size)o;
                // Both fields must be non-null; equality delegates to each ColorFilter's equals.
                if (!this.width.equals(size.width) || !this.height.equals(size.height)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Hash is the width hash times 31 plus the height hash, e.g. hashes 2 and 5 give 67.
        return this.height.hashCode() + this.width.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
