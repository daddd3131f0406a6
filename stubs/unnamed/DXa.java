// Stands in for RxCache (io.rx_cache2.internal.RxCache, obfuscated DXa; JitPack only, not served):
// the cache that AppNetworkModule builds from a directory and a JSON serializer.
package unnamed;

import java.io.File;

public class DXa {
    public final File cacheDirectory;
    public final GsonSerializer serializer;

    DXa(File cacheDirectory, GsonSerializer serializer) {
        this.cacheDirectory = cacheDirectory;
        this.serializer = serializer;
    }

    public static class Builder {
        /** persistence(directory, serializer): the directory must exist and be writable. */
        public DXa a(File cacheDirectory, GsonSerializer serializer) {
            if (cacheDirectory == null || !cacheDirectory.isDirectory() || !cacheDirectory.canWrite()) {
                throw new IllegalArgumentException("RxCache directory not writable: " + cacheDirectory);
            }
            if (serializer == null) throw new IllegalArgumentException("RxCache needs a serializer");
            return new DXa(cacheDirectory, serializer);
        }
    }
}
