/*
 * Positions a popup at the anchor bounds' top-left corner. It adds an offset read from the shared
 * clock, rounded to whole pixels, and then the delegate alignment result for the popup size. The
 * last offset is kept so that an unspecified reading can reuse it.
 */
package unnamed;

public final class DurationTracker implements PopupPositioner {

    public final Alignment2 delegate;
    public final SharedClock clock;
    /**
     * Starts at 0, so an unspecified first reading places the popup at a zero offset.
     */
    public long lastValue;

    public DurationTracker(Alignment2 alignment2, SharedClock closeable) {
        this.delegate = alignment2;
        this.clock = closeable;
        final long j = 0L;
        this.lastValue = j;
    }

    @Override
    public final long calculatePosition(IntBounds bounds, long j, LayoutDirection LayoutDirection, long j2) {
        long offset = clock.getValue();
        // A packed pair of NaN coordinates falls back to the last known value
        if ((0x7fffffff7fffffffL & offset) == 9205357640488583168L) {
            offset = this.lastValue;
        }
        // Stores the value actually used, so a run of unspecified readings keeps reusing the last
        // specified one.
        this.lastValue = offset;
        // Aligns the popup size j2 against a zero size in the given direction, and the result is
        // added after the anchor offset.
        long j3 = this.delegate.align(j2, 0, LayoutDirection);
        long anchored = IntOffsets.plus(bounds.getTopLeft(), Offsets.round(offset));
        return IntOffsets.plus(anchored, j3);
    }
}
