/*
 * One callback type with two behaviours, chosen by the constructor that creates it. Kind 0 stores
 * a pair of floats taken from the received f32 into a MutableIntMap under index and returns hi4.a.
 * Kind 1 inserts the held collection into the received list at index.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class IndexedPutOrAddAll implements Callback {
    public final int kind;
    public final Object target;
    public final int index;

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                final MutableIntMap positions = (MutableIntMap) target;
                final f32 coordinates = (f32) p;
                coordinates.getClass();
                Integer key = index;
                // Horizontal offset inside the parent, stored together with the own width
                f32 parent = coordinates.z();
                // The long from the parent's I(coordinates, 0L) is shifted so its upper 32 bits
                // are read back as float bits. With no parent the long is 0L, which gives 0.0f.
                Float x = Float.intBitsToFloat((int) ((parent != null ? parent.I(coordinates, 0L) : 0L) >> 32));
                // The upper 32 bits of k() are taken as an int and widened to float; for a k() of
                // 0x0000006400000032 the width is 100.0.
                Float width = (float) (int) (coordinates.k() >> 32);

                positions.put(
                        key,
                        new KeyValuePair(x, width)
                );

                return hi4.a;
            }
            default: {
                final Collection<?> collection = (Collection<?>) target;

                final List<Object> list = (List<Object>) p;

                // Returns the boolean from addAll; an index outside 0..size of the list makes
                // addAll throw IndexOutOfBoundsException.
                return list.addAll(index, collection);
            }
        }
    }


    public IndexedPutOrAddAll(final int index, final Collection<?> collection) {
        kind = 1;
        this.index = index;
        target = collection;
    }

    public IndexedPutOrAddAll(final MutableIntMap mutableIntMap, final int index) {
        kind = 0;
        target = mutableIntMap;
        this.index = index;
    }
}
