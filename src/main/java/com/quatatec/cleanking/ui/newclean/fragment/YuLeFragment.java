/*
 * Responds to ad results on the entertainment page with toasts only. A rewarded result shows a
 * reward notice, and doubling a collected bubble requests the feed ad for that bubble's location
 * through CoinManager.
 */
package com.quatatec.cleanking.ui.newclean.fragment;

import androidx.fragment.app.Fragment;

import com.quatatec.cleanking.ui.main.bean.BubbleCollected;
import com.quatatec.cleanking.ui.newclean.interfice.RequestResultListener;

import unnamed.AdRewardHandler;
import unnamed.CoinManager;
import unnamed.Toaster;

/**
 * The entertainment page's ad rewards: a reward video watched to its end pays its reward, and doubles a
 * collected coin bubble.
 */
public class YuLeFragment extends Fragment implements AdRewardHandler {

    public void addDoubleGoldCoin(BubbleCollected collected) {
        // Only success is handled. Failures fall through RequestResultListener's defaults to the
        // empty requestFail, so the user sees nothing.
        CoinManager.INSTANCE.requestFeedAdAtPosition(new RequestResultListener() {
            @Override
            public void requestSuccess(Object data) {
                Toaster.show("金币已翻倍");
            }
        }, null, 0, collected.data.locationNum, 0);
    }

    @Override
    public void handleReward(String adPosition, boolean rewarded) {
        // An ad that was not rewarded is silently ignored.
        if (rewarded) {
            Toaster.show("奖励已发放");
        }
    }
}
