/*
 * Adapts a BoundaryProvider to Android's SegmentFinder by forwarding each of the four boundary
 * queries unchanged. The provider must therefore follow SegmentFinder's contract, including
 * returning DONE when no boundary exists in the asked direction.
 */
package unnamed;

import android.text.SegmentFinder;

public final class TextSegmentFinder extends SegmentFinder {
    /**
     * Answers every boundary query; this class adds no logic of its own.
     */
    public final BoundaryProvider boundaries;

    public TextSegmentFinder(BoundaryProvider boundaries) {
        super();
        this.boundaries = boundaries;
    }

    public final int nextEndBoundary(int i) {
        return boundaries.nextEnd(i);
    }

    public final int nextStartBoundary(int i) {
        return this.boundaries.nextStart(i);
    }

    public final int previousEndBoundary(int i) {
        return boundaries.previousEnd(i);
    }

    public final int previousStartBoundary(int i) {
        return this.boundaries.previousStart(i);
    }
}
