// Stands in for RxCache's io.rx_cache2.Source (JitPack only, not served): where a cached reply came from.
package io.rx_cache2;

public enum Source {
    /**
     * RxCache's enum also has PERSISTENCE, so no reply here can report that it came from disk.
     */
    MEMORY, CLOUD
}
