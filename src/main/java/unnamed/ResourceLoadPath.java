/*
 * Decodes one data type into a transcoded resource by trying a list of DecodePath objects in
 * order. load borrows a throwable list from a pool, gives it to tryDecodePaths, and returns it to
 * the pool in a finally block. The first path that returns a non-null resource wins. If none does,
 * every collected GlideException becomes a cause of a single failure exception.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResourceLoadPath<Data, ResourceType, Transcode> {
    public final Class<Data> dataClass;
    public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final String failureMessage;
    /**
     * The pool supplies reusable lists that collect failures during one load call.
     */
    public final Pools.Pool<List<Throwable>> pool;

    public ResourceLoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass, List<DecodePath<Data, ResourceType, Transcode>> decodePaths, Pools.Pool<List<Throwable>> pool) {
        this.dataClass = dataClass;
        this.pool = pool;
        // A null path list is rejected here at construction, before any load runs.
        Preconditions.checkNotNull(decodePaths);
        this.decodePaths = decodePaths;
        // The message is built once from the simple names of the data, resource and transcode
        // classes, for example Failed LoadPath{InputStream->Bitmap->Drawable}.
        failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }


    public Resource<Transcode> load(DataRewinder<Data> rewinder, @NonNull Options options, int width, int height, DecodePath.DecodeCallback<ResourceType> decodeCallback) throws GlideException {
        List<Throwable> throwables = pool.acquire();
        // The check fails fast if the pool hands back null, before any decoding starts.
        Preconditions.checkNotNull(throwables);
        try {
            return tryDecodePaths(rewinder, options, width, height, decodeCallback, throwables);
        } finally {
            // The list goes back to the pool even when decoding throws, so the pool does not lose
            // lists on failure.
            pool.release(throwables);
        }
    }

    public Class<Data> getDataClass() {
        return dataClass;
    }

    @Override
    public String toString() {
        return "LoadPath{" +
                "decodePaths=" + Arrays.toString(decodePaths.toArray()) +
                '}';
    }

    private Resource<Transcode> tryDecodePaths(DataRewinder<Data> rewinder, @NonNull Options options, int width, int height, DecodePath.DecodeCallback<ResourceType> decodeCallback, List<Throwable> exceptions) throws GlideException {
        Resource<Transcode> result = null;
        int size = decodePaths.size();
        for (int i = 0; i < size; i++) {
            DecodePath<Data, ResourceType, Transcode> path = this.decodePaths.get(i);
            try {
                // A path that returns null without throwing adds nothing to the list, and the loop
                // moves on to the next path.
                result = path.decode(rewinder, width, height, options, decodeCallback);
            } catch (GlideException e) {
                // A failing path does not stop the loop; its exception is kept and later paths
                // still get their turn.
                exceptions.add(e);
            }
            if (result != null) {
                break;
            }
        }

        if (result == null) {
            // The causes are copied into a new ArrayList because the pooled list is released in
            // load's finally block and may then be reused. With no decode paths at all, this
            // throws with an empty cause list.
            throw new GlideException(failureMessage, new ArrayList<>(exceptions));
        }

        return result;
    }
}
