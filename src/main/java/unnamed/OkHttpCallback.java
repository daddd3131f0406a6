package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public class OkHttpCallback implements Callback {


    public final HttpCallback callback;

    public final HttpRequester dispatcher;

    public OkHttpCallback(HttpRequester dispatcher, HttpCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            dispatcher.handler.post(() -> callback.onFailure(e));
        }

    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
        ResponseBody body = response.body();
        final HttpResult<String> responseDTO = new HttpResult<>(
                response.code(),
                response.isSuccessful()
        );

        responseDTO.setHeaders(response.headers());


        if (body != null) {
            try {
                String json = body.string();
                responseDTO.setBody(json);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                response.close();
                onFailure(call, throwable instanceof IOException ? (IOException) throwable : new IOException(throwable));
                return;
            }

        }
        //手动close
        response.close();

        if (Looper.myLooper() != Looper.getMainLooper()) {
            dispatcher.handler.post(() -> {
                try {
                    callback.onSuccess(responseDTO);
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            });
        } else {
            try {
                callback.onSuccess(responseDTO);
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }
}
