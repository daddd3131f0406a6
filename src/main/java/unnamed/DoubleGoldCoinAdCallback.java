/*
 * Video ad callback that asks the bound YuLeFragment to double the collected bubble's gold coins
 * once the ad is closed after finishing. The loading indicator is hidden on load error, where a
 * fixed toast is also shown, on close and on video completion.
 */
package unnamed;

import com.quatatec.cleanking.midas.VideoAbsAdCallBack;
import com.quatatec.cleanking.ui.main.bean.BubbleCollected;
import com.quatatec.cleanking.ui.newclean.fragment.YuLeFragment;
import com.quatatec.unitionadbase.model.AdInfoModel;

public class DoubleGoldCoinAdCallback extends VideoAbsAdCallBack {
    public final BubbleCollected collected;
    public final YuLeFragment fragment;

    public DoubleGoldCoinAdCallback(YuLeFragment fragment, BubbleCollected collected) {
        this.fragment = fragment;
        this.collected = collected;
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
        // isFinish gates the reward: closing the ad early still hides loading but adds no coins.
        if (isFinish) {
            YuLeFragment fragment = this.fragment;
            BubbleCollected bubbleCollected = this.collected;
            fragment.addDoubleGoldCoin(bubbleCollected);
        }
        AdHelper.hideLoading();
    }

    @Override
    public void onAdVideoComplete(AdInfoModel adInfoModel) {
        super.onAdVideoComplete(adInfoModel);
        // Completion and close both hide loading, so whichever callback arrives clears the
        // indicator.
        AdHelper.hideLoading();
    }
}
