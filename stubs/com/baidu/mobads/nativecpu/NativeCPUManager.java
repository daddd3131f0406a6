// Stands in for the Baidu content SDK's feed loader (com.baidu.mobads.nativecpu.NativeCPUManager), which no
// registry serves. No network: it pages through the local news list in assets/lock_cpu_news.json (one list per
// channel id, plus the hot search words) and reports on the main thread through the app's listener. Without an
// app id, or while the device has no network connection, a load fails through onAdError; past the last page
// it answers onNoAd.
package com.baidu.mobads.nativecpu;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.AppActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class NativeCPUManager {
    static final String DATA = "lock_cpu_news.json";
    static final int PAGE_SIZE = 8;
    public static final int ERROR_NO_APP_ID = 1010001, ERROR_NO_NETWORK = 0, NO_MORE = 1040001;

    private final Context context;
    private final String appId;
    private final CPUAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private CPUAdRequest request = new CPUAdRequest.Builder().build();
    private int timeoutMillis;
    private CpuLpFontSize fontSize = CpuLpFontSize.REGULAR;
    private boolean darkMode;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.listener = listener;
    }

    public void setLpFontSize(CpuLpFontSize size) {
        fontSize = size;
    }

    public void setLpDarkMode(boolean dark) {
        darkMode = dark;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    /**
     * Stored only: no request goes out here, so the timeout never applies, whereas the SDK bounds
     * its network request by it.
     */
    public void setRequestTimeoutMillis(int millis) {
        timeoutMillis = millis;
    }

    /** Loads page pageIndex (from 1) of the channel. */
    public void loadAd(int pageIndex, int channelId, boolean autoPaging) {
        main.post(() -> {
            if (TextUtils.isEmpty(appId)) {
                listener.onAdError("no app id", ERROR_NO_APP_ID);
                return;
            }
            if (!connected()) {
                listener.onAdError("network unavailable", ERROR_NO_NETWORK);
                return;
            }
            List<IBasicCPUData> matching = new ArrayList<>();
            JsonObject channels = data(context).getAsJsonObject("channels");
            JsonArray items = channels.has(String.valueOf(channelId)) ? channels.getAsJsonArray(String.valueOf(channelId)) : new JsonArray();
            for (JsonElement e : items) {
                Item item = new Item(e.getAsJsonObject());
                if (TextUtils.isEmpty(request.keyWords) || item.getTitle().contains(request.keyWords)) {
                    matching.add(item);
                }
            }
            int from = (pageIndex - 1) * PAGE_SIZE;
            if (pageIndex < 1 || from >= matching.size()) {
                listener.onNoAd("no more content", NO_MORE);
                return;
            }
            listener.onAdLoaded(new ArrayList<>(matching.subList(from, Math.min(from + PAGE_SIZE, matching.size()))));
        });
    }

    /** The hot search words of the local list; none without an app id. */
    public static List<String> getHotWords(Context context, String appId) {
        List<String> words = new ArrayList<>();
        if (!TextUtils.isEmpty(appId)) {
            for (JsonElement e : data(context).getAsJsonArray("hotWords")) {
                words.add(e.getAsString());
            }
        }
        return words;
    }

    private boolean connected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static JsonObject data(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(DATA), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + DATA, e);
        }
    }

    private class Item implements IBasicCPUData {
        private final JsonObject json;

        Item(JsonObject json) {
            this.json = json;
        }

        private String get(String name) {
            return json.has(name) ? json.get(name).getAsString() : "";
        }

        @Override
        public String getType() {
            return get("type");
        }

        @Override
        public String getTitle() {
            return get("title");
        }

        @Override
        public String getAuthor() {
            return get("author");
        }

        @Override
        public String getAppPrivacyUrl() {
            return get("privacyUrl");
        }

        @Override
        public void handleClick(View view) {
            if ("ad".equals(getType())) {
                listener.onAdClick();
            }
            Intent page = new Intent(view.getContext(), AppActivity.class)
                    .putExtra("title", getTitle()).putExtra("content", get("content"));
            if (!(view.getContext() instanceof android.app.Activity)) {
                page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            view.getContext().startActivity(page);
        }
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int code);

        void onNoAd(String message, int code);

        void onAdClick();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdStatusChanged(String status);
    }
}
