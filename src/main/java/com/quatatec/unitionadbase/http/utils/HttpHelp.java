/*
 * Sends JSON posts through one shared OkHttp client and always hands the outcome to the callback
 * on the main looper. post joins the app module's base URL and the path, then queues the call. The
 * network callbacks only read the body and post to the main thread, where answer parses the
 * envelope and chooses success or failure.
 */
package com.quatatec.unitionadbase.http.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatatec.cleanking.app.AppApplication;
import com.quatatec.cleanking.app.injector.module.AppModule;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a JSON body to a path of the app's backend (the base URL that the settings name) and answers on
 * the main thread: the answer's data when its code is 200, else the code and message, or -1 when the
 * server could not be reached.
 */
public final class HttpHelp {
    private static final HttpHelp INSTANCE = new HttpHelp();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    private HttpHelp() {
    }

    public static HttpHelp getInstance() {
        return INSTANCE;
    }

    public void post(String path, String params, HttpCallback callback) {
        Request request = new Request.Builder()
                .url(AppModule.baseUrl(AppApplication.getInstance()) + path)
                .post(RequestBody.create(JSON, params))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure gets code -1, and String.valueOf turns a null message into
                // the text "null".
                main.post(() -> callback.onFailure(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's thread because string() blocks and can be read only
                // once. A missing body becomes an empty string, which then fails to parse.
                String body = response.body() == null ? "" : response.body().string();
                main.post(() -> answer(response.code(), body, callback));
            }
        });
    }

    private static void answer(int status, String body, HttpCallback callback) {
        try {
            // The HTTP status is not checked here, so a 500 with a well-formed envelope is judged
            // by its code field alone.
            JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
            String code = answer.get("code").getAsString();
            if ("200".equals(code)) {
                // data is passed on as JSON text, and a missing data field gives the text "null".
                callback.onSuccess(String.valueOf(answer.get("data")));
            } else {
                // A code of "404" gives onFailure(404, msg). A code that is not an integer throws
                // and falls to the catch below.
                callback.onFailure(Integer.parseInt(code), answer.has("msg") ? answer.get("msg").getAsString() : "");
            }
        } catch (RuntimeException e) {
            // Any parse problem, such as a body that is not a JSON object or has no code field,
            // reports the HTTP status and the raw body; an HTML error page with status 502 gives
            // onFailure(502, ...).
            callback.onFailure(status, "bad answer: " + body);
        }
    }

    public interface HttpCallback {
        /** data: the answer's data, as JSON. */
        void onSuccess(String data);

        void onFailure(int code, String message);
    }
}
