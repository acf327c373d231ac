/*
 * A Map.Entry captured from a MapCursor's current position, holding a copy of its key and value.
 * setValue writes through to the cursor's map, but first compares the map's modCount with the
 * cursor's expected count and throws ConcurrentModificationException on a mismatch. After the put
 * it moves the cursor's expected count forward.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class SnapshotMapEntry implements Map.Entry, ProvidableModuleKey {
    public final MapCursor owner;
    public final Object key;
    /**
     * Copied from the cursor when the entry is made; within this class it changes only through
     * setValue.
     */
    public Object value;

    public SnapshotMapEntry(MapCursor owner) {
        this.owner = owner;
        this.key = owner.current.getKey();
        this.value = owner.current.getValue();
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        MutableIntMap mutableIntMap = this.owner.map;
        if (mutableIntMap.getRecord().modCount != this.owner.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Object previous = this.value;
        mutableIntMap.put(this.key, obj);
        // Resyncing the cursor's expected count after the put lets iteration continue past this
        // entry's own write without tripping the check.
        this.owner.expectedModCount = mutableIntMap.getRecord().modCount;
        this.value = obj;
        return previous;
    }
}
