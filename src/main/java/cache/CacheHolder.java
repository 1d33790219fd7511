/*
 * One concurrent map, shareable between threads without locking; it rejects null keys and values.
 */
package cache;

import java.util.concurrent.ConcurrentHashMap;

/** The account's in-memory cache; sign-out clears its map. */
public final class CacheHolder {
    public final ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
}
