/*
 * Checks that OkHttpCallback reports a body that breaks off during reading as a failure through
 * HttpCallback. A hand-made okio Source delivers eight bytes of unfinished JSON and then throws a
 * SocketException. The response built around it goes to onResponse on a separate thread, as
 * OkHttp's own thread would. The main looper is then drained so that anything posted to the main
 * thread runs before the test counts what was heard.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;

@RunWith(RobolectricTestRunner.class)
public class OkHttpCallbackTest {

    /** The connection drops while the body is read: the caller hears of a failure, not of an empty success. */
    @Test
    public void bodyCutOffMidStreamIsAFailure() throws Exception {
        // The first read writes eight bytes of an unfinished JSON object and returns 8, and every
        // later read throws. A reader of the body therefore gets a partial prefix and then a
        // connection reset.
        Source cutOff = new Source() {
            private boolean sent;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                if (sent) {
                    throw new SocketException("Connection reset");
                }
                sent = true;
                sink.writeUtf8("{\"code\":");
                return 8;
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }

            @Override
            public void close() {
            }
        };
        Request request = new Request.Builder().url("http://127.0.0.1/clean/user/mine/info").build();
        // The declared length of 64 is larger than the eight bytes that ever arrive, so the body
        // cannot be read to its end.
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/json"), 64, Okio.buffer(cutOff))).build();
        // Collects each callback and any exception that onResponse lets out, so the assertions can
        // tell a failure callback apart from a thrown exception or a success.
        List<String> heard = new ArrayList<>();
        OkHttpCallback callback = new OkHttpCallback(new HttpRequester(), new HttpCallback() {
            @Override
            public void onFailure(IOException e) {
                heard.add("failure " + e.getMessage());
            }

            @Override
            public void onSuccess(HttpResult<String> result) {
                heard.add("success " + result.body);
            }
        });

        // OkHttp answers on its own thread
        Thread answer = new Thread(() -> {
            try {
                // The Call is a fresh call for the same request that is never executed; the
                // response itself is handed in directly.
                callback.onResponse(new OkHttpClient().newCall(request), response);
            } catch (IOException e) {
                heard.add("thrown " + e.getMessage());
            }
        });
        answer.start();
        answer.join();
        // Runs whatever was posted to the main looper; without this step, a callback posted there
        // would not run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one entry is expected: a success or a thrown entry beside the failure, or a
        // second callback, would fail here.
        assertEquals(1, heard.size());
        assertEquals("failure Connection reset", heard.get(0));
    }
}
