/*
 * Value holder pairing a desk id with a reused flag; equals and hashCode use both fields, so two
 * instances match only when the id strings are equal and the flags agree.
 */
package unnamed;

public final class InstantDesk {
    public final String deskId;
    public final boolean reused;

    public InstantDesk(String deskId, boolean reused) {
        this.deskId = deskId;
        this.reused = reused;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InstantDesk)) {
            return false;
        }
        InstantDesk other = (InstantDesk) object;
        return this.deskId.equals(other.deskId) && this.reused == other.reused;
    }

    @Override
    public final int hashCode() {
        // For example, id "a" (hash 97) with reused true gives 97 * 31 + 1231 = 4238.
        return (this.deskId.hashCode() * 31) + Boolean.hashCode(this.reused);
    }

    @Override
    public final String toString() {
        return "InstantDesk(deskId=" + this.deskId + ", reused=" + this.reused + ')';
    }
}
