// Stands in for the AMap location SDK's request base (not served): what its HTTP client reads from a request, and
// the length prefix written before a request body.
package unnamed;

import android.content.Context;

import java.util.Map;

public abstract class BaseRequest {
    public final Context context;
    public final RequestOptions options;

    public BaseRequest(Context context, RequestOptions options) {
        this.context = context;
        this.options = options;
    }

    public abstract String getDeviceId();

    public abstract String getSessionId();

    public abstract byte[] getRawBody();

    public abstract byte[] getCompressedBody();

    public abstract boolean isEncrypted();

    public abstract String getScope();

    public abstract String getAppVersion();

    public abstract String getToken();

    public abstract Map<String, String> getHeaders();

    public abstract Map<String, String> getCookies();

    public abstract boolean isDebug();

    /** The body's length in two big-endian bytes. */
    public static byte[] prefixOf(byte[] body) {
        return PacketCodec.lengthToBytes(body.length);
    }
}
