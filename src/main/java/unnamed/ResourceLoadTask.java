/*
 * Runs one ResourceLoader.load call as a Callable, passing along its name, context and flags. The
 * index field chooses how request is read: 0 treats it as a single ResourceItem wrapped in an
 * unmodifiable one-element list. Any other value treats it as an ArrayList of requests.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ResourceLoadTask implements Callable {
    public final int index;
    public final String name;
    public final Context context;
    public final Object request;
    public final int flags;

    public ResourceLoadTask(String name, Context context, Object request, int flags, int index) {
        this.index = index;
        this.name = name;
        this.context = context;
        this.request = request;
        this.flags = flags;
    }

    @Override
    public final Object call() {
        int i = this.index;
        int i2 = this.flags;
        Object obj = this.request;
        Context context = this.context;
        String str = this.name;
        switch (i) {
            case 0: {
                // The cast throws ClassCastException if request is not a ResourceItem.
                Object[] items = {(ResourceItem) obj};
                ArrayList list = new ArrayList<>(1);
                Object item = items[0];
                // A null item throws NullPointerException here, before any load starts.
                Objects.requireNonNull(item);
                list.add(item);
                return ResourceLoader.load(str, context, Collections.unmodifiableList(list), i2);
            }
            default: {
                LoadResult result;
                try {
                    result = ResourceLoader.load(str, context, (ArrayList) obj, i2);
                } catch (Throwable unused) {
                    result = new LoadResult(-3);
                }
                return result;
            }
        }
    }
}
