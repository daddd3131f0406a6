/*
 * The code and success flag are fixed at construction. Headers and body are set afterwards and
 * stay null until their setters run.
 */
package unnamed;

import okhttp3.Headers;

/** An HTTP answer: status code, success flag, headers and body. */
public class HttpResult<T> {
    public final int code;
    public final boolean successful;
    public Headers headers;
    public T body;

    public HttpResult(int code, boolean successful) {
        this.code = code;
        this.successful = successful;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setBody(T body) {
        this.body = body;
    }
}
