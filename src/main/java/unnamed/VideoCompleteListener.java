package unnamed;

import android.view.View;

import com.mides.sdk.R;
import com.mides.sdk.activity.RewardVideoPlayersActivity;
import com.mides.sdk.core.nativ.listener.MediaView;

public class VideoCompleteListener implements MediaView.OnVideoCompleteListener {

    public final RewardVideoPlayersActivity activity;
    public final String buttonText;


    public VideoCompleteListener(RewardVideoPlayersActivity activity, String buttonText) {
        this.activity = activity;
        this.buttonText = buttonText;
    }

    @Override
    public void onCompleted() {

        activity.onCompletedInvoked = true;
        activity.rel_video_playing_container.setVisibility(View.GONE);
        activity.ad_info_container.setVisibility(View.VISIBLE);
        activity.btn_download_button.setText(buttonText);
        activity.iv_close.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.include_ad_tag).setVisibility(View.GONE);
        activity.findViewById(R.id.include_ad_tag_end).setVisibility(View.VISIBLE);
        //发送视频播放完成的广播
        RewardVideoPlayersActivity.access$100(activity, "broadcast_on_video_complete");
    }
}
