/*
 * Tracks the views stacked in one column of a staggered grid and lazily caches the edge values of
 * its first and last view. cachedStart and cachedEnd hold Integer.MIN_VALUE until getStartLine or
 * getEndLine fills them on first use, and clear resets them together with the view list. The
 * visibility and focus searches take their measurements from the layout manager's r member and
 * choose their scan direction from its w flag. Callers own the order of views, and every search
 * and edge reading depends on that order.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public final class Span {

    public final int index;
    public final ArrayList views;
    /**
     * Integer.MIN_VALUE marks this edge as not yet computed; getStartLine fills it from the first
     * view, and clear puts the sentinel back.
     */
    public int cachedStart;
    /**
     * Uses the same sentinel as cachedStart; calculateCachedEnd fills it from the last view in
     * views.
     */
    public int cachedEnd;
    public int deletedSize;
    public final StaggeredGridLayoutManager layoutManager;

    public Span(StaggeredGridLayoutManager layoutManager, int index) {
        this.layoutManager = layoutManager;
        this.views = new ArrayList();
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.deletedSize = 0;
        this.index = index;
    }

    // Caches the end edge of the last view in this span.
    public final void calculateCachedEnd() {
        // Callers must make sure views is non-empty, because get(size - 1) throws
        // IndexOutOfBoundsException on an empty list; getEndLine checks the size before calling
        // this.
        ArrayList arrayList = this.views;
        View view = (View) arrayList.get(arrayList.size() - 1);
        StaggeredLayoutParams layoutParams = (StaggeredLayoutParams) view.getLayoutParams();
        this.cachedEnd = this.layoutManager.r.b(view);
        layoutParams.getClass();
    }

    /**
     * Empties the span and restores both sentinels, so the next getStartLine or getEndLine
     * measures whatever views are added afterwards.
     */
    public final void clear() {
        this.views.clear();
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.deletedSize = 0;
    }

    public final int findFirstPartiallyVisibleItemPosition() {
        // With w set, the scan starts at the last index and moves toward 0; otherwise it starts at
        // 0 and moves up. Example: three views with w false visit indices 0, 1, 2.
        boolean reversed = this.layoutManager.w;
        ArrayList arrayList = this.views;
        return reversed ? findPartiallyVisibleItemPosition(arrayList.size() - 1, -1) : findPartiallyVisibleItemPosition(0, arrayList.size());
    }

    public final int findLastPartiallyVisibleItemPosition() {
        // Mirrors findFirstPartiallyVisibleItemPosition with the start and end indices swapped, so
        // the same flag picks the opposite end of the list.
        boolean reversed = this.layoutManager.w;
        ArrayList arrayList = this.views;
        return reversed ? findPartiallyVisibleItemPosition(0, arrayList.size()) : findPartiallyVisibleItemPosition(arrayList.size() - 1, -1);
    }

    // Returns the position of the first view between start and end that lies only partly inside the visible area, or -1.
    public final int findPartiallyVisibleItemPosition(int start, int end) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = this.layoutManager;
        int startBound = staggeredGridLayoutManager.r.k();
        int endBound = staggeredGridLayoutManager.r.g();
        // end is exclusive, and only which side of start it lies on matters. Example: start 2 and
        // end -1 give step -1, which visits 2, 1, 0. When start equals end, as with an empty span,
        // the method returns -1 at once.
        int step = end > start ? 1 : -1;
        while (start != end) {
            ArrayList arrayList = this.views;
            View view = (View) arrayList.get(start);
            int viewStart = staggeredGridLayoutManager.r.e(view);
            int viewEnd = staggeredGridLayoutManager.r.b(view);
            boolean startsBeforeEnd = viewStart <= endBound;
            boolean endsAfterStart = viewEnd >= startBound;
            // A view matches when it overlaps the bounds, touching edges included, but sticks out
            // past either bound. Example with bounds 0..100: 80..120 matches, while 10..90 lies
            // fully inside and 110..150 lies fully outside, so both of those are skipped.
            if (startsBeforeEnd && endsAfterStart && (viewStart < startBound || viewEnd > endBound)) {
                return ViewPositions.getPosition(view);
            }
            start += step;
        }
        return -1;
    }

    public final int getStartLine(int defaultValue) {
        int start = this.cachedStart;
        // A cached value is returned at once; a real edge equal to Integer.MIN_VALUE would look
        // uncached and be measured again on every call.
        if (start != Integer.MIN_VALUE) {
            return start;
        }
        ArrayList arrayList = this.views;
        // An empty span returns the caller's fallback without caching it, so a view added later
        // still gets measured.
        if (arrayList.size() == 0) {
            return defaultValue;
        }
        View view = (View) arrayList.get(0);
        StaggeredLayoutParams layoutParams = (StaggeredLayoutParams) view.getLayoutParams();
        // Measures the first view once and stores the result, so later calls skip the layout
        // manager.
        this.cachedStart = this.layoutManager.r.e(view);
        layoutParams.getClass();
        return this.cachedStart;
    }

    public final int getEndLine(int defaultValue) {
        int end = this.cachedEnd;
        if (end != Integer.MIN_VALUE) {
            return end;
        }
        // An empty span returns the fallback uncached, which also keeps calculateCachedEnd from
        // reading index -1.
        if (this.views.size() == 0) {
            return defaultValue;
        }
        calculateCachedEnd();
        return this.cachedEnd;
    }

    // Walks the span in the given direction and returns the last focusable view before passing the position.
    public final View getFocusableViewAfter(int position, int direction) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = this.layoutManager;
        View result = null;
        ArrayList arrayList = this.views;
        // Direction -1 walks upward from index 0; any other value walks downward from the last
        // index.
        if (direction == -1) {
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                View candidate = (View) arrayList.get(i);
                // The walk stops at the first view whose position is on or past position (the
                // comparison flips with w) or that has nothing focusable. Example: w false,
                // positions 3, 4, 5 and position 5: views 3 and 4 pass and 5 stops the walk, so
                // the view holding 4 is returned. If the first view already stops the walk, the
                // result is null.
                if ((staggeredGridLayoutManager.w && ViewPositions.getPosition(candidate) <= position)
                        || (!staggeredGridLayoutManager.w && ViewPositions.getPosition(candidate) >= position)
                        || !candidate.hasFocusable()) {
                    break;
                }
                i++;
                result = candidate;
            }
            return result;
        }
        int i = arrayList.size() - 1;
        while (i >= 0) {
            View candidate = (View) arrayList.get(i);
            // Applies the same stopping rule with both comparisons reversed, because this walk
            // starts from the end of the list.
            if ((staggeredGridLayoutManager.w && ViewPositions.getPosition(candidate) >= position)
                    || (!staggeredGridLayoutManager.w && ViewPositions.getPosition(candidate) <= position)
                    || !candidate.hasFocusable()) {
                break;
            }
            i--;
            result = candidate;
        }
        return result;
    }
}
