/*
 * Packs several two-argument functions into one class, where an int tag fixed at construction
 * chooses what invoke does with the wrapped function. Tags 0 to 2 forward the function, a Composer
 * and an Integer to Koin scope helpers. Tag 3 turns the function's list result into a checked,
 * savable copy, and any other tag flattens its map result into one list of alternating keys and
 * values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.koin.androidx.compose.scope.KoinAndroidScopeKt;
import org.koin.compose.scope.KoinScopeKt;

public final class TaggedBiFunction implements Function2 {
    public final int tag;
    public final Function2 function;

    public TaggedBiFunction(int i, Function2 function2) {
        this.tag = i;
        this.function = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function2 function2 = this.function;
        switch (this.tag) {
            case 0:
                return KoinAndroidScopeKt.d(function2, (Composer) obj, (Integer) obj2);
            case 1:
                return KoinAndroidScopeKt.a(function2, (Composer) obj, (Integer) obj2);
            case 2:
                return KoinScopeKt.b(function2, (Composer) obj, (Integer) obj2);
            case 3:
                SaveScope saveScope = (SaveScope) obj;
                List list = (List) function2.invoke(saveScope, obj2);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object obj3 = list.get(i);
                    if (obj3 != null) {
                        SaveRegistry registry = saveScope.registry;
                        // A null registry skips the check, and null items are never checked. The
                        // first non-null item the registry rejects aborts the call, naming its
                        // index.
                        if (registry != null && !registry.canBeSaved(obj3)) {
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + obj3).toString());
                        }
                    }
                }
                // An empty list yields null rather than an empty copy; a non-empty one is copied
                // into a new ArrayList.
                return !list.isEmpty() ? new ArrayList(list) : null;
            default:
                SaveScope saveScope2 = (SaveScope) obj;
                ArrayList arrayList = new ArrayList();
                // Example: the map {a=1, b=2} gives [a, 1, b, 2], following the map's iteration
                // order; an empty map gives an empty list.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) function2.invoke(saveScope2, obj2)).entrySet()) {
                    arrayList.add(entry.getKey());
                    arrayList.add(entry.getValue());
                }
                return arrayList;
        }
    }
}
