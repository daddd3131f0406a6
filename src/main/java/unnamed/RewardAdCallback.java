/*
 * Video ad callback that passes a finished ad's close to AdRewardHandler.handleReward, with the
 * position and reward flag fixed at construction. Loading is hidden on load error, with a fixed
 * toast, and on exposure, but not on close. The completion and one-argument close overrides only
 * call the parent.
 */
package unnamed;

import com.quatatec.cleanking.midas.VideoAbsAdCallBack;
import com.quatatec.unitionadbase.model.AdInfoModel;

public class RewardAdCallback extends VideoAbsAdCallBack {
    public final String adPosition;
    public final boolean rewarded;
    public final AdRewardHandler listener;

    public RewardAdCallback(AdRewardHandler listener, String adPosition, boolean rewarded) {
        this.listener = listener;
        this.adPosition = adPosition;
        this.rewarded = rewarded;
    }

    @Override
    public void onAdLoadError(String code, String msg) {
        super.onAdLoadError(code, msg);
        Toaster.show("网络异常");
        AdHelper.hideLoading();
    }

    @Override
    public void onAdClose(AdInfoModel adInfoModel, boolean isFinish) {
        super.onAdClose(adInfoModel, isFinish);
        // Closing before the video finishes gives no reward.
        if (isFinish) {
            this.listener.handleReward(this.adPosition, this.rewarded);
        }
    }

    @Override
    public void onAdVideoComplete(AdInfoModel adInfoModel) {
        super.onAdVideoComplete(adInfoModel);
    }

    @Override
    public void onAdExposure(AdInfoModel adInfoModel) {
        super.onAdExposure(adInfoModel);
        // Hiding here clears the loader as soon as the ad is shown, not when it ends.
        AdHelper.hideLoading();
    }

    @Override
    public void onAdClose(AdInfoModel adInfoModel) {
        super.onAdClose(adInfoModel);
    }
}
