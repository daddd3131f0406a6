package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.quatatec.cleanking.api.UserApiService;
import com.quatatec.cleanking.base.BaseEntity;
import com.quatatec.cleanking.ui.main.bean.AwardDescEntity;
import com.quatatec.cleanking.ui.main.bean.BubbleCollected;
import com.quatatec.cleanking.ui.main.bean.HomeRecommendEntity;
import com.quatatec.cleanking.ui.main.bean.MinePageInfoBean;
import com.quatatec.cleanking.ui.main.bean.SignEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The mine page's requests: the account, daily tasks, recommends and sign-in days it shows, today's
 * sign-in, a task's coins and their doubling.
 */
public class MinePresenter extends MineFragmentPresenter {

    @Inject
    public UserApiService apiService;

    public final RxFragment fragment;

    @Inject
    public MinePresenter(RxFragment fragment) {
        this.fragment = fragment;
    }

    public void loadPage() {
        model.fetchMinePageInfo(this.<MinePageInfoBean>subscriber(data -> mView.setPageInfo(data.data)));
        model.fetchAwardDesc(this.<AwardDescEntity>subscriber(data -> mView.setTasks(data.data)));
        model.fetchRecommendList(this.<HomeRecommendEntity>subscriber(data -> mView.setRecommends(data.data)));
        model.fetchSignEntity(this.<SignEntity>subscriber(data -> mView.setSignData(data.data)));
    }

    /** Signs today in as the given day of the streak; the answer goes to setRedPackageCollectData. */
    public void signIn(int day) {
        model.redPackageCollect(new RedPackCollectCallback(this), json("locationNum", day));
    }

    /** Collects a coin task's coins; the view then offers to double them. */
    public void collect(int locationNum) {
        model.mService.collectBubble(json("locationNum", locationNum))
                .compose(RxUtils.bindLifecycle(fragment))
                .subscribe(this.<BubbleCollected>subscriber(data -> mView.showCollected(data)));
    }

    /** Doubles the coins of a collect; the success page shows what it paid. */
    public void doubleCoins(BubbleCollected collected) {
        CoinManager.showLoading(mView.mActivity);
        model.mService.doubleBubble(json("uuid", collected.data.uuid))
                .compose(RxUtils.bindLifecycle(fragment))
                .subscribe(new ResultCallback(new GoldCoinDoubleCallback(mView, collected)));
    }

    private static RequestBody json(String name, Object value) {
        Map<String, Object> body = new HashMap<>();
        body.put(name, value);
        return RequestBody.create(MediaType.get("application/json"), new Gson().toJson(body));
    }

    private static void toast(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toaster.show(message);
        }
    }

    /** Hands an answer to the view while it is there; a refusal is toasted. */
    private <T extends BaseEntity> BaseSubscriber<T> subscriber(Consumer<T> onData) {
        return new BaseSubscriber<T>() {
            @Override
            public void getData(T data) {
                if (mView != null) {
                    onData.accept(data);
                }
            }

            @Override
            public void showExtraOp(String message) {
                toast(message);
            }

            @Override
            public void netConnectError() {
                if (mView != null) {
                    mView.netError();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                netConnectError();
            }
        };
    }
}
