/*
 * Cache that weighs each entry by its own size field and reports every removal to the owner's
 * listener.
 */
package unnamed;

public final class SizedLruCache extends BoundedCache {
    public final CacheOwner host;

    public SizedLruCache(int i, CacheOwner cacheOwner) {
        super(i);
        this.host = cacheOwner;
    }

    @Override // unnamed.BoundedCache
    public void entryRemoved(boolean z, Object obj, Object obj2, Object obj3) {
        // host.listener must be an EvictionHandler, or the cast throws on the first removal.
        CacheKey key = (CacheKey) obj;
        CacheEntry entry = (CacheEntry) obj2;
        ((EvictionHandler) this.host.listener).onEvicted(key, entry.value, entry.tag, entry.size);
    }

    @Override // unnamed.BoundedCache
    public int sizeOf(Object obj, Object obj2) {
        return ((CacheEntry) obj2).size;
    }
}
