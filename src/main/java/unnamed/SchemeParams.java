/*
 * A thin wrapper over android.net.Uri for reading a link's query string.
 */
package unnamed;

import android.net.Uri;

import java.util.Set;

/**
 * The query parameters of a deep link, decoded.
 */
public class SchemeParams {
    private final Uri uri;

    public SchemeParams(Uri uri) {
        this.uri = uri;
    }

    public Set<String> getQueryKeys() {
        // Each key is listed once, however often it repeats in the query.
        return uri.getQueryParameterNames();
    }

    /**
     * The first value given for the key, or null when the link has none.
     */
    public String getParam(String key) {
        return uri.getQueryParameter(key);
    }
}
