/*
 * Produces a Bundle from a source object, with kind chosen at construction deciding how the source
 * is read; every saveState call reads the source afresh. The default branch, used for any kind
 * other than 0, 1 or 2, first writes live flow values and nested provider bundles into a state
 * handle and then packs all of the handle's values into one bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateSaver implements StateProvider {
    public final int kind;
    public final Object source;

    public StateSaver(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle saveState() {
        int a = this.kind;
        Object obj = this.source;
        switch (a) {
            case 0:
                return ComponentHost.saveInstanceState((ComponentHost) obj);
            case 1: {
                // Each list goes into the bundle under its key as a parcelable ArrayList. A list
                // that is already an ArrayList is passed as is, and any other list is copied into
                // one, because putParcelableArrayList takes an ArrayList.
                Map map = ((MapCollaborator) obj).snapshot();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    bundle.putParcelableArrayList(key,
                            list instanceof ArrayList ? (ArrayList) list : new ArrayList<>(list));
                }
                return bundle;
            }
            case 2:
                return ((androidx.fragment.app.y) obj).X();
            default: {
                StateHandle handle = (StateHandle) obj;
                // The current flow values are written into the handle first, so the values map
                // read below includes them.
                for (Map.Entry entry : (Set<Map.Entry>) MathUtils.toMap((LinkedHashMap) handle.flows).entrySet()) {
                    String key = (String) entry.getKey();
                    handle.set(((MutableStateFlow) entry.getValue()).getValue(), key);
                }
                // Each nested provider then saves its own bundle, which is stored in the handle
                // under that provider's key.
                for (Map.Entry entry : (Set<Map.Entry>) MathUtils.toMap((LinkedHashMap) handle.providers).entrySet()) {
                    String key = (String) entry.getKey();
                    handle.set(((StateProvider) entry.getValue()).saveState(), key);
                }
                LinkedHashMap values = (LinkedHashMap) handle.values;
                KeyValuePair[] pairs;
                // An empty values map yields an empty array, which gives a bundle with no entries.
                if (values.isEmpty()) {
                    pairs = new KeyValuePair[0];
                } else {
                    ArrayList list = new ArrayList<>(values.size());
                    for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        list.add(new KeyValuePair(key, value));
                    }
                    pairs = (KeyValuePair[]) list.toArray(new KeyValuePair[0]);
                }
                // The pairs reach bundleOf's varargs as a copy of the array.
                return BundleUtils.bundleOf(Arrays.copyOf(pairs, pairs.length));
            }
        }
    }
}
