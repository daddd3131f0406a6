/*
 * Uri.parse does no validation, so any non-null string, even a malformed one, yields a
 * SchemeParams.
 */
package unnamed;

import android.net.Uri;

/**
 * Reads a deep link's query parameters.
 */
public final class SchemeParser {
    private SchemeParser() {
    }

    public static SchemeParams parse(String uriSource) {
        return new SchemeParams(Uri.parse(uriSource));
    }
}
