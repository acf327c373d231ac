/*
 * Selectable entry holding its index and a list of items; positions and handles stay null until
 * set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectionRange implements Selectable {
    public final int index;
    public final List items;
    public Float startPosition = null;
    public Float endPosition = null;
    public SelectionHandle startHandle = null;
    public SelectionHandle endHandle = null;

    public SelectionRange(int index, ArrayList items) {
        this.index = index;
        this.items = items;
    }

    @Override
    public final boolean isSelected() {
        // Reports selected while the list contains this entry.
        return this.items.contains(this);
    }
}
