/*
 * Holds three final fields and defines equality and hashing over them. equals compares primary
 * through qx1.w, but compares secondary and tertiary by reference. hashCode folds the three field
 * hashes with the multipliers 31 and 887503681 and lets int arithmetic wrap.
 */
package unnamed;

public final class ChartStyleKey {
    public final bx3 primary;
    public final pn3 secondary;
    public final b93 tertiary;

    public ChartStyleKey(bx3 primary, pn3 secondary, b93 tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        ChartStyleKey key = other instanceof ChartStyleKey ? (ChartStyleKey) other : null;
        if (key == null || !qx1.w(this.primary, key.primary) || this.secondary != key.secondary || this.tertiary != key.tertiary) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        bx3 primary = this.primary;
        // Each null field contributes 0, so a key whose three fields are all null hashes to (0 +
        // (0 + 0 * 31) * 887503681) * 887503681 = 0.
        int primaryHash = primary != null ? primary.hashCode() : 0;
        pn3 secondary = this.secondary;
        int secondaryHash = secondary != null ? secondary.hashCode() : 0;
        b93 tertiary = this.tertiary;
        return ((tertiary != null ? tertiary.hashCode() : 0) + ((secondaryHash + (primaryHash * 31)) * 887503681)) * 887503681;
    }
}
