/*
 * null passes through unchanged. The copy keeps only the runtime class of data, so generic type
 * arguments inside it are not known to Gson.
 */
package unnamed;

import com.google.gson.Gson;

/** Hands out a deep copy of cached data (a JSON round trip), so callers cannot change the cached object. */
public class Serializer {
    public final Gson gson;

    public Serializer(Gson gson) {
        this.gson = gson;
    }

    public Object deserialize(Object data) {
        return data == null ? null : gson.fromJson(gson.toJson(data), data.getClass());
    }
}
