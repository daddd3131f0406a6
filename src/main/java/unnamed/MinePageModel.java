/*
 * Issues the mine page network requests through UserApiService. Each method subscribes a
 * caller-supplied observer to one service call and returns nothing, so results and errors arrive
 * only through that observer. Every call passes through RxUtils.bindLifecycle with the injected
 * RxFragment, which ties the request to that fragment's lifecycle.
 */
package unnamed;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.quatatec.cleanking.api.UserApiService;
import com.quatatec.cleanking.ui.main.bean.AppVersion;
import com.quatatec.cleanking.ui.main.bean.AwardDescEntity;
import com.quatatec.cleanking.ui.main.bean.CollectEntity;
import com.quatatec.cleanking.ui.main.bean.HomeRecommendEntity;
import com.quatatec.cleanking.ui.main.bean.MinePageInfoBean;
import com.quatatec.cleanking.ui.main.bean.SignEntity;
import com.quatatec.cleanking.ui.main.bean.SignRedPackCollect;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MinePageModel extends ArmBasePresenter {
    public final RxFragment lifecycle;
    @Inject
    public MinePageModel(RxFragment lifecycle){
        this.lifecycle = lifecycle;
    }

    /**
     * Field-injected after the constructor runs, and every request method dereferences it. Calling
     * any method before injection has completed therefore fails on a null service.
     */
    @Inject
    public UserApiService mService;

    public void fetchMinePageInfo(ResultObserver<MinePageInfoBean> observer){
        mService.getMinePageInfo().compose(RxUtils.bindLifecycle(lifecycle)).subscribe(observer);
    }

    public void fetchAwardDesc(BaseSubscriber<AwardDescEntity> observer){
        mService.getAwardDesc().compose(RxUtils.bindLifecycle(lifecycle)).subscribe(observer);
    }

    public void fetchRecommendList(BaseSubscriber<HomeRecommendEntity> observer){
        // The same fixed string argument is sent with every recommend-list request.
        mService.getRecommendList("opearte_page_user_center").compose(RxUtils.bindLifecycle(lifecycle)).subscribe(observer);
    }

    public void queryAppVersion(BaseSubscriber<AppVersion> observer){
        mService.queryAppVersion().compose(RxUtils.bindLifecycle(lifecycle)).subscribe(observer);
    }

    public void fetchSignEntity(BaseSubscriber<SignEntity> observer){
        mService.continuousCheckinUserConfigs().compose(RxUtils.bindLifecycle(lifecycle)).subscribe(observer);
    }

    /**
     * The request body is passed to the service unchanged; building it is the caller's job. The
     * same holds for redPackageCollect and collect.
     */
    public void excitationCollect(BaseSubscriber<CollectEntity> observer, RequestBody requestBody){
        mService.excitationCollect(requestBody).compose(RxUtils.bindLifecycle(lifecycle)).subscribe(observer);
    }

    public void redPackageCollect(BaseSubscriber<SignRedPackCollect> observer, RequestBody requestBody){
        mService.redPackageCollect(requestBody).compose(RxUtils.bindLifecycle(lifecycle)).subscribe(observer);
    }

    public void collect(BaseSubscriber<CollectEntity> observer, RequestBody requestBody){
        mService.collect(requestBody).compose(RxUtils.bindLifecycle(lifecycle)).subscribe(observer);
    }
}
