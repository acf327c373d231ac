/*
 * Options value whose three fields are fixed (mode Inherit and both flags true), with equality
 * over all three and a hashCode built from the same fields.
 */
package unnamed;

public final class DisplayOptions {
    public final FlagPolicy mode = FlagPolicy.Inherit;
    public final boolean showAllDetails = true;
    public final boolean usePlatformDefaultWidth = true;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DisplayOptions) {
            DisplayOptions displayOptions = (DisplayOptions) obj;
            if (this.mode == displayOptions.mode && this.usePlatformDefaultWidth == displayOptions.usePlatformDefaultWidth && this.showAllDetails == displayOptions.showAllDetails) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds showAllDetails into mode's hash times 31 via BoolHash.combineHash, then adds
        // usePlatformDefaultWidth's Boolean hash (1231 for true). Since every field is a fixed
        // constant, every instance gets the same hash.
        return Boolean.hashCode(this.usePlatformDefaultWidth) + BoolHash.combineHash(this.mode.hashCode() * 31, this.showAllDetails, 29791);
    }
}
