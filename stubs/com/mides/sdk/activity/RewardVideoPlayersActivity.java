// Stands in for the Mides ad SDK (the "quatatec" network), which no registry serves: no network.
// The full-screen video player: plays the ad (a tap clicks); at the video's end (VideoCompleteListener) the ad's
// info, download button and close button show and the end is broadcast; closing ends the ad.
package com.mides.sdk.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mides.sdk.R;
import com.mides.sdk.core.ad.listener.fullscreen.FullScreenVideoAdListener;
import com.mides.sdk.core.loader.SplashAdLoader;
import com.mides.sdk.core.nativ.listener.MediaView;
import com.mides.sdk.info.XNAdInfo;
import com.mides.sdk.videoplayer.component.TitleView;

import adsdk.LocalAd;
import unnamed.VideoCompleteListener;

public class RewardVideoPlayersActivity extends Activity {
    private static XNAdInfo nextAd;
    private static FullScreenVideoAdListener nextListener;
    public boolean onCompletedInvoked;
    public View rel_video_playing_container;
    public View ad_info_container;
    public TextView btn_download_button;
    public View iv_close;
    private FullScreenVideoAdListener listener;
    private final BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            listener.onVideoComplete();
        }
    };

    public static void start(Activity activity, XNAdInfo adInfo, FullScreenVideoAdListener listener) {
        nextAd = adInfo;
        nextListener = listener;
        activity.startActivity(new Intent(activity, RewardVideoPlayersActivity.class));
    }

    public static void access$100(RewardVideoPlayersActivity activity, String action) {
        activity.sendBroadcast(new Intent(action).setPackage(activity.getPackageName()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = nextListener;
        IntentFilter complete = new IntentFilter("broadcast_on_video_complete");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(completeReceiver, complete, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(completeReceiver, complete);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(new TitleView(this));
        LinearLayout playing = new LinearLayout(this);
        playing.setOrientation(LinearLayout.VERTICAL);
        TextView tag = new TextView(this);
        tag.setId(R.id.include_ad_tag);
        tag.setText("广告");
        playing.addView(tag);
        MediaView video = new MediaView(this);
        video.setOnClickListener(v -> listener.onAdClicked());
        playing.addView(video, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600));
        rel_video_playing_container = playing;
        root.addView(playing);
        LinearLayout info = new LinearLayout(this);
        info.setOrientation(LinearLayout.VERTICAL);
        info.setVisibility(View.GONE);
        info.addView(LocalAd.view(this, "Mides " + nextAd.adCode, SplashAdLoader.COLOR), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 300));
        btn_download_button = new TextView(this);
        btn_download_button.setOnClickListener(v -> listener.onAdClicked());
        info.addView(btn_download_button);
        TextView tagEnd = new TextView(this);
        tagEnd.setId(R.id.include_ad_tag_end);
        tagEnd.setText("广告");
        tagEnd.setVisibility(View.GONE);
        info.addView(tagEnd);
        ad_info_container = info;
        root.addView(info);
        TextView close = new TextView(this);
        close.setText("关闭");
        close.setVisibility(View.GONE);
        close.setOnClickListener(v -> finish());
        iv_close = close;
        root.addView(close);
        setContentView(root);
        video.play("Mides " + nextAd.adCode, new VideoCompleteListener(this, "立即下载"));
        LocalAd.post(listener::onAdShow);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(completeReceiver);
        listener.onAdClosed();
    }
}
