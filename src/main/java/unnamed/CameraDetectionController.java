/*
 * Chooses between a reward video and the camera scan page by whether the ad slot is enabled. The
 * nested Presenter only starts CameraScanActivity from the activity it holds.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.quatatec.cleanking.midas.MidasRequesCenter;
import com.quatatec.cleanking.ui.toolbox.CameraScanActivity;

/**
 * The camera detection entry: a reward video (page camera_detection, position video) first, when its slot is
 * open, then the camera detection page.
 */
public class CameraDetectionController {
    public static final String AD_PAGE = "camera_detection";
    public static final String AD_POSITION = "advert_position_video";
    public final Presenter presenter;
    public final Activity activity;

    public static class Presenter {
        public final Activity activity;

        public Presenter(Activity activity) {
            this.activity = activity;
        }

        public void goCameraDetectionView() {
            // A plain explicit intent that carries no extras.
            activity.startActivity(new Intent(activity, CameraScanActivity.class));
        }
    }

    public CameraDetectionController(Activity activity) {
        this.activity = activity;
        this.presenter = new Presenter(activity);
    }

    public void start() {
        AdConfigManager config = AdConfigManager.getInstance();
        // With the slot off, the page opens at once and no ad is requested.
        if (!config.isEnabled(AD_PAGE, AD_POSITION)) {
            presenter.goCameraDetectionView();
            return;
        }
        // The ad id and the position code come from the same page and position; the callback gets
        // this controller, whose presenter and activity fields are public.
        MidasRequesCenter.requestRewardVideoAd(activity, config.getAdId(AD_PAGE, AD_POSITION),
                config.getPositionCode(AD_PAGE, AD_POSITION), new CameraDetectionAdCallback(this));
    }
}
