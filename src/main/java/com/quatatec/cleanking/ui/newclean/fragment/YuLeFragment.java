package com.quatatec.cleanking.ui.newclean.fragment;

import androidx.fragment.app.Fragment;

import com.quatatec.cleanking.midas.MidasRequesCenter;
import com.quatatec.cleanking.ui.main.bean.BubbleCollected;
import com.quatatec.cleanking.ui.newclean.interfice.RequestResultListener;

import unnamed.AdConfigManager;
import unnamed.AdHelper;
import unnamed.AdRewardHandler;
import unnamed.CoinManager;
import unnamed.DoubleGoldCoinAdCallback;
import unnamed.RewardAdCallback;
import unnamed.Toaster;

/**
 * The entertainment page's ad rewards: a reward video (page yule_page, position video) pays its reward when
 * watched to the end, and so doubles a collected coin bubble.
 */
public class YuLeFragment extends Fragment implements AdRewardHandler {
    public static final String AD_PAGE = "yule_page";
    public static final String AD_POSITION = "advert_position_video";

    private void requestVideo(com.quatatec.cleanking.midas.VideoAbsAdCallBack callback) {
        AdConfigManager config = AdConfigManager.getInstance();
        AdHelper.showLoading(requireActivity());
        MidasRequesCenter.requestRewardVideoAd(requireActivity(), config.getAdId(AD_PAGE, AD_POSITION),
                config.getPositionCode(AD_PAGE, AD_POSITION), callback);
    }

    /** Watching the video to its end doubles the bubble's coins. */
    public void watchDoubleGoldCoinVideo(BubbleCollected collected) {
        requestVideo(new DoubleGoldCoinAdCallback(this, collected));
    }

    public void watchRewardVideo(String adPosition) {
        requestVideo(new RewardAdCallback(this, adPosition, true));
    }

    public void addDoubleGoldCoin(BubbleCollected collected) {
        CoinManager.INSTANCE.requestFeedAdAtPosition(new RequestResultListener() {
            @Override
            public void requestSuccess(Object data) {
                Toaster.show("金币已翻倍");
            }
        }, null, 0, collected.data.locationNum, 0);
    }

    @Override
    public void handleReward(String adPosition, boolean rewarded) {
        if (rewarded) {
            Toaster.show("奖励已发放");
        }
    }
}
