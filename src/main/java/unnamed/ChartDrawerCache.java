/*
 * Keeps a map of entries that changes only when queued operations are replayed: removals are
 * queued, and applyPending applies every queued put or remove to entries under the inherited lock,
 * then empties the queue. callbackFor creates one callback per key on first request and reuses it
 * after that. release drops a key's callback and removes its entry in the same call. The
 * constructor registers an observer in the global ListenerRegistry and wraps it in a dispatcher,
 * and dispose disposes that dispatcher and clears all three collections.
 */
package unnamed;

import java.util.ArrayList;

public final class ChartDrawerCache extends CommandHost {
    /**
     * Only applyPending and dispose change this map, and both do it inside
     * synchronized(this.lock).
     */
    public final ObjectMap entries = MapUtils.create();
    /**
     * Queue of CacheOp; applyPending accepts only PairHolder (put) and RemoveOp (remove) elements.
     */
    public final ArrayList pendingOps = new ArrayList();
    public final NodeSet nodes;
    public final ObjectMap callbacks;
    public final DispatcherOwner dispatcher;

    public ChartDrawerCache() {
        super(2);
        NodeSet emptySet = NodeSets.empty;
        this.nodes = new NodeSet();
        this.callbacks = new ObjectMap();
        CacheRunnable observer = new CacheRunnable(this, 17);
        ListenerRegistry.advanceGlobal(ListenerRegistry.noOpAction);
        synchronized (ListenerRegistry.lock) {
            // The global observer list is replaced with a new list that adds this observer, under
            // the registry lock so concurrent registrations are not lost.
            ListenerRegistry.observers = CollectionUtils2.plus(ListenerRegistry.observers, observer);
        }
        this.dispatcher = new DispatcherOwner(observer, 18);
    }

    @Override
    public final void scheduleRemove(ChannelUtils key) {
        RemoveOp op = new RemoveOp(key);
        this.pendingOps.add(op);
    }

    @Override
    public final void applyPending() {
        synchronized (this.lock) {
            ArrayList arrayList = this.pendingOps;
            int n = arrayList.size();
            // Ops run in queue order, so a put followed by a remove of the same key leaves the key
            // absent.
            for (int i = 0; i < n; i++) {
                CacheOp op = (CacheOp) arrayList.get(i);
                if (op instanceof PairHolder) {
                    MapUtils.put(this.entries, ((PairHolder) op).key, ((PairHolder) op).value);
                } else {
                    if (!(op instanceof RemoveOp)) {
                        // The exception leaves the loop before the clear below, so the ops already
                        // applied stay in entries and the whole queue is kept.
                        throw new IllegalOpException();
                    }
                    MapUtils.remove(this.entries, ((RemoveOp) op).key);
                }
            }
        }
        this.pendingOps.clear();
    }

    @Override
    public final void dispose() {
        this.dispatcher.dispose();
        this.pendingOps.clear();
        this.callbacks.clear();
        synchronized (this.lock) {
            this.entries.clear();
        }
    }

    @Override
    public final UnaryFunction callbackFor(ChannelUtils key) {
        ObjectMap map = this.callbacks;
        UnaryFunction callback = (UnaryFunction) map.get(key);
        // The callback is built only on the first request for this key; later calls return the
        // stored instance.
        if (callback == null) {
            callback = new ChannelCallback(5, this, key);
            int index = map.findIndex(key);
            // A negative index encodes the insertion point as its bitwise complement.
            if (index < 0) {
                // Flipping all bits turns the encoded insertion point back into a slot, for
                // example -3 becomes 2.
                index ^= -1;
            }
            Object previous = map.values[index];
            map.keys[index] = key;
            map.values[index] = callback;
        }
        return callback;
    }

    @Override
    public final void release(ChannelRef ref) {
        // The entry's removal is queued and applied at once, so it is gone from entries when this
        // returns.
        this.callbacks.removeKey(ref);
        scheduleRemove(ref);
        applyPending();
    }
}
