/*
 * Contract for a byte store keyed by name: put writes, get reads back, and clear empties it.
 */
package unnamed;

import java.io.IOException;

/** Entries stored by name; CacheManager keeps one per key. */
public interface Cache {
    /**
     * Can fail with IOException.
     */
    void put(String name, byte[] data) throws IOException;

    /** The stored bytes, or null when there is no entry of that name. */
    byte[] get(String name) throws IOException;

    /** Drops every entry. */
    void clear();
}
