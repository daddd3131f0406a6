/*
 * A two-level map under one lock: the outer key is the url, the inner key a string joined from the
 * remote key and local key. read judges expiry by the lifetime passed to it, but evictExpired uses
 * each record's own lifetime; removeIf serves both bulk removals.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** In-memory record cache: per URL, one record per remote key and local key. */
public class CacheStore {
    private final Map<String, Map<String, CacheRecord>> records = new HashMap<>();

    private static String key(Object remoteKey, Object localKey) {
        // Remote key "user" and local key 1 give "user$1"; a null key becomes "null".
        return remoteKey + "$" + localKey;
    }

    /** The record, or null; an expired one only while cacheEnabled or offline, else it is dropped. */
    public synchronized CacheRecord read(String url, Object remoteKey, Object localKey, Boolean cacheEnabled, boolean offline, Long lifeTime) {
        Map<String, CacheRecord> group = records.get(url);
        CacheRecord record = group == null ? null : group.get(key(remoteKey, localKey));
        // A record saved 90 s ago with a 60000 ms lifetime has expired; it is still returned when
        // cacheEnabled is TRUE or offline is true, and a null cacheEnabled counts as false.
        if (record != null && expired(record, lifeTime) && !Boolean.TRUE.equals(cacheEnabled) && !offline) {
            group.remove(key(remoteKey, localKey));
            return null;
        }
        return record;
    }

    public synchronized void save(String url, Object remoteKey, Object localKey, Object data, Long lifeTime) {
        // A save under the same key replaces the old record.
        records.computeIfAbsent(url, u -> new HashMap<>()).put(key(remoteKey, localKey), new CacheRecord<>(data, true, lifeTime));
    }

    public synchronized void removeGroup(String url, String remoteKey, String localKey) {
        Map<String, CacheRecord> group = records.get(url);
        // A group left empty stays in the map.
        if (group != null) group.remove(key(remoteKey, localKey));
    }

    public synchronized void removeKey(String url, String remoteKey) {
        Map<String, CacheRecord> group = records.get(url);
        // "user" drops "user$1" and "user$2" but not "users$1", since the separator is part of the
        // match.
        if (group != null) group.keySet().removeIf(k -> k.startsWith(remoteKey + "$"));
    }

    public synchronized void removeAll(String url) {
        records.remove(url);
    }

    public synchronized void clear() {
        records.clear();
    }

    /** Drops expired records; returns how many. */
    public synchronized int evictExpired() {
        return removeIf(r -> expired(r, r.getLifeTime()));
    }

    /** Drops the records whose data is of one of the classes; returns how many. */
    public synchronized int removeClasses(List<Class> classes) {
        return removeIf(r -> ofClass(r, classes));
    }

    /** A pipeline that drops the records of these classes from this store. */
    public TaskPipeline forClasses(List<Class> classes) {
        return new TaskPipeline(this, classes);
    }

    /**
     * Takes no lock of its own; only synchronized methods call it.
     */
    private int removeIf(Predicate<CacheRecord> drop) {
        int count = 0;
        for (Map<String, CacheRecord> group : records.values()) {
            for (Iterator<CacheRecord> it = group.values().iterator(); it.hasNext(); ) {
                if (drop.test(it.next())) {
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // walking the map.
                    it.remove();
                    count++;
                }
            }
        }
        return count;
    }

    private static boolean ofClass(CacheRecord record, List<Class> classes) {
        for (Class c : classes) {
            // Compares the fully qualified class name with the record's element type text.
            if (c.getName().equals(record.getElementType())) return true;
        }
        return false;
    }

    private static boolean expired(CacheRecord record, Long lifeTime) {
        // A null lifetime never expires.
        return lifeTime != null && System.currentTimeMillis() - record.getTimestamp() > lifeTime;
    }
}
