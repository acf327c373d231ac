/*
 * A ListIterator that writes through to the list it is given: add, remove and set change that list
 * directly. The constructor takes a start index i and a mode; mode 1 stores i as the cursor and
 * the other form stores i - 1, so the two forms begin at the same logical position. Every method
 * derives its index from the cursor alone, so remove and set act on the position the cursor
 * implies.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

// Mode 0 keeps the cursor on the last returned element; other modes keep it on the next index.
public final class ModeListIterator implements ListIterator, zz1 {
    public final int mode;
    public final List list;
    public int cursor;

    /**
     * For i = 2, mode 1 stores 2 and mode 0 stores 1, and nextIndex reports 2 in both.
     */
    public ModeListIterator(List list, int i, int i2) {
        this.mode = i2;
        switch (i2) {
            case 1:
                this.list = list;
                this.cursor = i;
                break;
            default:
                this.list = list;
                this.cursor = i - 1;
                break;
        }
    }

    @Override
    public final void add(Object obj) {
        int i = this.mode;
        List list = this.list;
        switch (i) {
            case 0:
                // Mode 0 inserts after the cursor and moves onto the new element, so a following
                // next returns the element that came next before the insert.
                int i2 = this.cursor + 1;
                this.cursor = i2;
                list.add(i2, obj);
                return;
            default:
                list.add(this.cursor, obj);
                this.cursor++;
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        int i = this.mode;
        List list = this.list;
        switch (i) {
            case 0:
                // Mode 0 compares with size - 1 because its cursor sits one behind the next index.
                return this.cursor < list.size() - 1;
            default:
                return this.cursor < list.size();
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.mode) {
            case 0:
                // A mode-0 cursor starts at -1 for index 0, so any cursor of 0 or more means an
                // element lies behind it.
                return this.cursor >= 0;
            default:
                return this.cursor > 0;
        }
    }

    @Override
    public final Object next() {
        int i = this.mode;
        List list = this.list;
        switch (i) {
            case 0:
                int i2 = this.cursor + 1;
                this.cursor = i2;
                return list.get(i2);
            default:
                int i3 = this.cursor;
                this.cursor = i3 + 1;
                return list.get(i3);
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.mode) {
            case 0:
                return this.cursor + 1;
            default:
                return this.cursor;
        }
    }

    @Override
    public final Object previous() {
        int i = this.mode;
        List list = this.list;
        switch (i) {
            case 0:
                int i2 = this.cursor;
                this.cursor = i2 - 1;
                return list.get(i2);
            default:
                int i3 = this.cursor - 1;
                this.cursor = i3;
                return list.get(i3);
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.mode) {
            case 0:
                return this.cursor;
            default:
                return this.cursor - 1;
        }
    }

    @Override
    public final void remove() {
        int i = this.mode;
        List list = this.list;
        switch (i) {
            case 0:
                // Removes the element at the cursor and steps back, so the next call to next
                // returns the element that followed the removed one.
                list.remove(this.cursor);
                this.cursor--;
                return;
            default:
                // The other form removes the element just before its cursor, which is the one a
                // preceding next returned.
                int i2 = this.cursor - 1;
                this.cursor = i2;
                list.remove(i2);
                return;
        }
    }

    @Override
    public final void set(Object obj) {
        int i = this.mode;
        List list = this.list;
        switch (i) {
            case 0:
                list.set(this.cursor, obj);
                return;
            default:
                // Writes the element just before the cursor, the one a preceding next returned.
                list.set(this.cursor - 1, obj);
                return;
        }
    }
}
