// Stands in for RxCache (io.rx_cache2.internal.RxCache; JitPack only, not served):
// the cache that AppNetworkModule builds from a directory and a JSON serializer.
package unnamed;

import java.io.File;

/**
 * Unlike the real RxCache, this stub has no using(Class) for building providers; it only holds
 * both arguments.
 */
public class RxCache {
    public final File cacheDirectory;
    public final GsonSerializer serializer;

    RxCache(File cacheDirectory, GsonSerializer serializer) {
        this.cacheDirectory = cacheDirectory;
        this.serializer = serializer;
    }

    public static class Builder {
        /** persistence(directory, serializer): the directory must exist and be writable. */
        public RxCache persistence(File cacheDirectory, GsonSerializer serializer) {
            if (cacheDirectory == null || !cacheDirectory.isDirectory() || !cacheDirectory.canWrite()) {
                throw new IllegalArgumentException("RxCache directory not writable: " + cacheDirectory);
            }
            if (serializer == null) throw new IllegalArgumentException("RxCache needs a serializer");
            return new RxCache(cacheDirectory, serializer);
        }
    }
}
