/*
 * Returns, as a Float, the highest of one per-item reading across the r23 entries in the controls'
 * e list: mode 0 compares a.b() and any other mode compares a.i.c(). Each branch makes one linear
 * scan that keeps the first item holding the top reading, then reads that item's value again for
 * the result. An empty list yields 0.0f in both branches.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxItemSelector implements sg1 {
    public final int mode;
    public final su controls;

    public MaxItemSelector(su controls, int i) {
        this.mode = i;
        this.controls = controls;
    }

    @Override
    public final Object invoke() {
        Object best;
        int i = this.mode;
        su controls = this.controls;
        switch (i) {
            case 0:
                // controls.e is cast to ArrayList, so any other list type throws
                // ClassCastException here.
                ArrayList arrayList = (ArrayList) controls.e;
                if (arrayList.isEmpty()) {
                    best = null;
                } else {
                    best = arrayList.get(0);
                    float bestValue = ((r23) best).a.b();
                    int index = 1;
                    int lastIndex = arrayList.size() - 1;
                    // A one-element list skips the loop and returns that element's reading.
                    if (1 <= lastIndex) {
                        while (true) {
                            Object item = arrayList.get(index);
                            float value = ((r23) item).a.b();
                            // Float.compare ranks NaN above every other value, so a NaN reading
                            // wins the scan, and replacing only on a strictly higher value keeps
                            // the earlier of equal items. Readings 3, 7 and 7 pick the second item
                            // and return 7.
                            if (Float.compare(bestValue, value) < 0) {
                                best = item;
                                bestValue = value;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                r23 bestItem = (r23) best;
                return Float.valueOf(bestItem != null ? bestItem.a.b() : 0.0f);
            default:
                // Same scan as mode 0, over a.i.c() instead.
                ArrayList arrayList2 = (ArrayList) controls.e;
                if (arrayList2.isEmpty()) {
                    best = null;
                } else {
                    best = arrayList2.get(0);
                    float bestValue2 = ((r23) best).a.i.c();
                    int index2 = 1;
                    int lastIndex2 = arrayList2.size() - 1;
                    if (1 <= lastIndex2) {
                        while (true) {
                            Object item2 = arrayList2.get(index2);
                            float value2 = ((r23) item2).a.i.c();
                            if (Float.compare(bestValue2, value2) < 0) {
                                best = item2;
                                bestValue2 = value2;
                            }
                            if (index2 == lastIndex2) {
                                break;
                            }
                            index2++;
                        }
                    }
                }
                r23 bestItem2 = (r23) best;
                return Float.valueOf(bestItem2 != null ? bestItem2.a.i.c() : 0.0f);
        }
    }
}
