/*
 * Holds preference values keyed by PreferenceKey in an insertion-ordered map, along with a flag in
 * mutationState that is checked before writes. Writes go through setUnchecked, which checks that
 * flag, removes the key when the value is null, stores sets as unmodifiable views and stores byte
 * arrays as copies. Byte arrays are copied again on get and asMap and are compared and hashed by
 * content. As a result, two instances whose arrays hold equal bytes are equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences {

    /**
     * The backing map keeps insertion order. When it is filled only through setUnchecked it holds
     * no null values, because a null value removes the key instead.
     */
    public final LinkedHashMap preferences;
    /**
     * Carries the flag read by assertNotFrozen and is built from the constructor's boolean.
     */
    public final MutationState mutationState;
    public final void setUnchecked(final PreferenceKey key, final Object value) {
        key.getClass();
        // Runs before any change to the map, for removals and puts alike.
        assertNotFrozen();
        final Map linkedHashMap = preferences;
        if (value == null) {
            assertNotFrozen();
            linkedHashMap.remove(key);
            return;
        }
        // A set is stored as an unmodifiable view over the result of CollectionUtils2.P0, so any
        // attempt to change it through that view throws UnsupportedOperationException.
        if (value instanceof Set) {
            final Set unmodifiableSet = Collections.unmodifiableSet(CollectionUtils2.P0((Iterable) ((Set) value)));
            unmodifiableSet.getClass();
            linkedHashMap.put(key, unmodifiableSet);
            return;
        }
        if (!(value instanceof byte[])) {
            linkedHashMap.put(key, value);
        } else {
            byte[] array = (byte[]) value;
            // A copy of the array is stored, so changing the caller's array later does not change
            // the stored value.
            linkedHashMap.put(key, Arrays.copyOf(array, array.length));
        }
    }

    public final Map asMap() {
        Iterable entries = (Iterable) preferences.entrySet();
        int capacity = fe2.N(y80.a0(entries, 10));
        // The initial capacity is at least 16, whatever fe2.N returns.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map map = new LinkedHashMap<>(initialCapacity);
        // Byte arrays are copied so the stored values cannot be changed through the returned map
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            Object value = entry.getValue();
            KeyValuePair pair;
            if (value instanceof byte[]) {
                byte[] array = (byte[]) value;
                pair = new KeyValuePair(entry.getKey(), Arrays.copyOf(array, array.length));
            } else {
                pair = new KeyValuePair(entry.getKey(), entry.getValue());
            }
            // Keys and non-array values are shared with the backing map; only byte arrays are
            // copied.
            map.put(pair.a, pair.b);
        }
        final Map unmodifiableMap = Collections.unmodifiableMap(map);
        unmodifiableMap.getClass();
        return unmodifiableMap;
    }

    /**
     * Calls CoroutineErrors.g with an error message when the AtomicBoolean in mutationState.b is
     * true; every write path reaches this check first.
     */
    public final void assertNotFrozen() {
        if (((AtomicBoolean) mutationState.b).get()) {
            CoroutineErrors.g("Do mutate preferences once returned to DataStore.");
        }
    }

    /**
     * Returns null for an absent key, and a stored byte array comes back as a new copy.
     */
    public final Object get(final PreferenceKey preferenceKey) {
        preferenceKey.getClass();
        Object obj = preferences.get(preferenceKey);
        if ((obj instanceof byte[])) {
            byte[] array = (byte[]) obj;
            obj = Arrays.copyOf(array, array.length);
        }
        return obj;
    }

    /**
     * Null-checks the key and then delegates to setUnchecked, so the same rules apply for null
     * values, sets and byte arrays.
     */
    public final void set(final PreferenceKey preferenceKey, final Object obj) {
        preferenceKey.getClass();
        setUnchecked(preferenceKey, obj);
    }

    /**
     * Checks the other instance's entries against this map by key lookup; mutationState is not
     * compared.
     */
    @Override
    public final boolean equals(final Object o) {
        if ((o instanceof MutablePreferences)) {
            LinkedHashMap linkedHashMap = ((MutablePreferences) o).preferences;
            LinkedHashMap linkedHashMap2 = preferences;
            boolean w2;
            // When both instances share the same backing map they are equal without any entry
            // being examined.
            if (linkedHashMap != linkedHashMap2) {
                // The maps are equal when the sizes match and every entry of the other map is
                // found here with an equal value. For example, {k: [1,2]} equals another {k:
                // [1,2]} even though the two arrays are separate objects.
                if ((linkedHashMap.size() != linkedHashMap2.size())) {
                    return false;
                }
                if (!linkedHashMap.isEmpty()) {
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        // A key that is missing here gives null and makes the instances unequal.
                        Object value = linkedHashMap2.get(entry.getKey());
                        if (value != null) {
                            Object key = entry.getValue();
                            if (!(key instanceof byte[])) {
                                w2 = qx1.w(key, value);
                            } else {
                                // A stored array equals only another byte array with the same
                                // contents.
                                w2 = ((value instanceof byte[])) && Arrays.equals((byte[]) key, (byte[]) value);
                            }
                        } else {
                            w2 = false;
                        }
                        if (!w2) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Sums only the value hash codes, so keys do not affect the result and entry order does not
     * matter. Byte arrays use Arrays.hashCode, so equal contents hash the same, which agrees with
     * equals.
     */
    @Override
    public final int hashCode() {
        int hashCode = 0;
        for (Map.Entry entry : (Set<Map.Entry>) preferences.entrySet()) {
            Object value = entry.getValue();
            hashCode += (value instanceof byte[]) ? Arrays.hashCode((byte[]) value) : value.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        // Joins the entries with ",\n" between "{\n" and "\n}", rendering each one through
        // IndentedFormatter(10).
        return CollectionUtils2.y0((Iterable) preferences.entrySet(), ",\n", "{\n", "\n}", new IndentedFormatter(10), 24);
    }

    /**
     * Uses the given map directly as backing storage without copying it.
     */
    public MutablePreferences(LinkedHashMap linkedHashMap, boolean z) {
        this.preferences = linkedHashMap;
        this.mutationState = new MutationState(z);
    }

    public MutablePreferences(boolean z) {
        // Starts with a new, empty insertion-ordered map.
        this(new LinkedHashMap(), z);
    }
}
