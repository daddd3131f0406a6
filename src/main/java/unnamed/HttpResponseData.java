/*
 * Plain holder for a fetched response: body bytes, multi-valued headers, MIME type, encoding and
 * caching flags.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class HttpResponseData {
    public byte[] body;
    public Map<String, List<String>> headers;
    public String mimeType;
    public boolean compressed = false;
    public boolean cacheable;
    public String encoding;
}
