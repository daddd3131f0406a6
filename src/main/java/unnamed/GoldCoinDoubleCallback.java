/*
 * Listener for a gold coin doubling request made from MineFragment. On success it reads the gold
 * count from the BubbleDouble reply, looks up one ad slot's id and code, and opens
 * GoldCoinSuccessActivity with a model built from these and the collected bubble's doubling
 * multiplier. Failures without a message do nothing; failures with a message go to ErrorReporter.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.bean.BubbleCollected;
import com.quatatec.cleanking.ui.main.bean.BubbleDouble;
import com.quatatec.cleanking.ui.main.model.GoldCoinDoubleModel;
import com.quatatec.cleanking.ui.newclean.activity.GoldCoinSuccessActivity;
import com.quatatec.cleanking.ui.newclean.fragment.MineFragment;
import com.quatatec.cleanking.ui.newclean.interfice.RequestResultListener;

public class GoldCoinDoubleCallback implements RequestResultListener {
    public final BubbleCollected collected;
    public final MineFragment fragment;

    public GoldCoinDoubleCallback(MineFragment fragment, BubbleCollected collected) {
        this.fragment = fragment;
        this.collected = collected;
    }

    @Override
    public void requestSuccess(Object data) {
        CoinManager.hideLoading();
        // Loading is hidden before the null check so a null reply still clears the indicator.
        if (data == null) {
            return;
        }
        // The success data must be a BubbleDouble; any other type throws ClassCastException.
        BubbleDouble bubbleDouble = (BubbleDouble) data;
        int goldCount = bubbleDouble.getData().getGoldCount();
        // Ad id and code are filled only when the slot is enabled; otherwise the model is built
        // with these initial values.
        String adId = "";
        String adPositionCode = "";
        if (AdConfigManager.getInstance().isAdEnabled("home_gold_page_gj_3.0", "advert_position_advert3")) {
            adId = AdConfigManager.getInstance().getAdId("home_gold_page_gj_3.0", "advert_position_advert3");
            adPositionCode = AdConfigManager.getInstance().getAdCode("home_gold_page_gj_3.0", "advert_position_advert3");
        }
        GoldCoinDoubleModel model = new GoldCoinDoubleModel(adId, adPositionCode, goldCount, "success_page_gold_coin_pop_up_window_success_page", "home_page_gold_coin_pop_up_window_success_page", this.collected.getData().getDoubledMagnification());
        // The fragment's mActivity is used as the context that starts the success page.
        GoldCoinSuccessActivity.Companion.start(this.fragment.mActivity, model);
    }

    @Override
    public void requestFail() {
    }

    @Override
    public void requestFail(String msg) {
        ErrorReporter.report(this, msg);
    }
}
