/*
 * Holds entries in a MutableScatterMap together with three flags. clearEntries walks the occupied
 * slots of the map one group of eight at a time and then empties it.
 */
package unnamed;

public final class ScatterMapCleaner implements Cleanable {
    public boolean hasChanges;
    public boolean isScheduled;
    public boolean isActive = true;
    public final MutableScatterMap entries = new MutableScatterMap();

    public final void clearEntries() {
        MutableScatterMap mutableScatterMap = this.entries;
        Object[] objArr = mutableScatterMap.values;
        long[] jArr = mutableScatterMap.metadata;
        // Index of the last metadata word that is read; the loop runs i from 0 through length, and
        // a negative value skips straight to clear.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // A word whose eight bytes all have the top bit set and the lowest bit clear holds
                // no full slot and is skipped whole.
                if ((((~j) << 7) & j & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Each word covers 8 slots, except the last word, which covers 7: for i =
                    // length, ~0 >>> 31 = 1, giving 8 - 1.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A control byte below 128 marks a full slot, whose value sits at index i
                        // * 8 + i3.
                        if ((j & 255) < 128) {
                            Object obj = objArr[(i << 3) + i3];
                            if (obj instanceof Bucket) {
                                Bucket bucket = (Bucket) obj;
                                Object[] objArr2 = bucket.items;
                                int i4 = bucket.size;
                                for (int i5 = 0; i5 < i4; i5++) {
                                    Object obj2 = objArr2[i5];
                                }
                            }
                        }
                        // Shifts the next slot's control byte into the low eight bits.
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        mutableScatterMap.clear();
    }
}
