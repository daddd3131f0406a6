/*
 * Concrete request that holds per-call settings and exposes them through BaseRequest's overridden
 * getters: app version, device id, session id, token, headers, cookies, debug and encryption
 * flags. Callers pass body bytes to encodeBody, which builds the bytes returned by
 * getCompressedBody: a prefix from BaseRequest.prefixOf followed by the body. The raw body is
 * stored separately through setRawBody.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class NetworkRequest extends BaseRequest {
    public String appVersion;
    public String deviceId;
    public boolean debug;
    public boolean encrypted;
    public byte[] compressedBody;
    public Map<String, String> cookies;
    public Map<String, String> headers;
    public byte[] rawBody;
    public String token;
    public String sessionId;

    /**
     * String identifiers start as empty strings. Token, headers, cookies and both bodies start as
     * null, and both flags start as false.
     */
    public NetworkRequest(Context context, RequestOptions config) {
        super(context, config);
        this.headers = null;
        this.appVersion = "";
        this.deviceId = "";
        this.sessionId = "";
        this.rawBody = null;
        this.compressedBody = null;
        this.encrypted = false;
        this.token = null;
        this.cookies = null;
        this.debug = false;
    }

    @Override
    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final byte[] getRawBody() {
        return this.rawBody;
    }

    public final void setRawBody(byte[] body) {
        this.rawBody = body;
    }


    @Override
    public final byte[] getCompressedBody() {
        return this.compressedBody;
    }


    @Override
    public final boolean isEncrypted() {
        return this.encrypted;
    }

    public final void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }


    /**
     * Fixed value, independent of any field.
     */
    @Override
    public final String getScope() {
        return "loc";
    }

    @Override
    public final String getAppVersion() {
        return this.appVersion;
    }

    /**
     * Null and empty input both store "", so after this call getAppVersion returns "" rather than
     * null. For example, setAppVersion(null) gives "".
     */
    public final void setAppVersion(String version) {
        if (!TextUtils.isEmpty(version)) {
            this.appVersion = version;
        } else {
            this.appVersion = "";
        }
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public final Map<String, String> getCookies() {
        return this.cookies;
    }

    public final void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    @Override
    public final boolean isDebug() {
        return this.debug;
    }

    public final void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Reads only its argument and does not read or change rawBody. For a null body the result is
     * an empty array, not null. If any write throws, compressedBody keeps its previous value
     * because the assignment comes after the writes, and the error is only printed.
     */
    public final void encodeBody(byte[] body) {
        ByteArrayOutputStream outStream = null;
        try {
            outStream = new ByteArrayOutputStream();
            if (body != null) {
                outStream.write(BaseRequest.prefixOf(body));
                outStream.write(body);
            }
            this.compressedBody = outStream.toByteArray();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
