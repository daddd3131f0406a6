/*
 * The Retrofit contract that AppApplication.getAppComponent creates once from the shared Retrofit;
 * the activity and fragment components get it through AppComponent.getApiUserService. POST bodies
 * are prebuilt RequestBody objects holding the JSON fields named in each comment, so the caller
 * sets their content type. Several methods share one endpoint and differ only in the class the
 * answer is parsed into. Every call returns an Observable that sends nothing until it is
 * subscribed.
 */
package com.quatatec.cleanking.api;

import com.quatatec.cleanking.ui.main.bean.AppVersion;
import com.quatatec.cleanking.ui.main.bean.AuditSwitch;
import com.quatatec.cleanking.ui.main.bean.AwardDescEntity;
import com.quatatec.cleanking.ui.main.bean.BubbleCollected;
import com.quatatec.cleanking.ui.main.bean.BubbleConfig;
import com.quatatec.cleanking.ui.main.bean.BubbleDouble;
import com.quatatec.cleanking.ui.main.bean.ChargeConfigBean;
import com.quatatec.cleanking.ui.main.bean.CollectEntity;
import com.quatatec.cleanking.ui.main.bean.ConfigList;
import com.quatatec.cleanking.ui.main.bean.CoopenData;
import com.quatatec.cleanking.ui.main.bean.FloatWindowCoin;
import com.quatatec.cleanking.ui.main.bean.GetChargeCoinBean;
import com.quatatec.cleanking.ui.main.bean.HomeRecommendEntity;
import com.quatatec.cleanking.ui.main.bean.InsertAdSwitchInfoList;
import com.quatatec.cleanking.ui.main.bean.MinePageInfoBean;
import com.quatatec.cleanking.ui.main.bean.SignEntity;
import com.quatatec.cleanking.ui.main.bean.SignRedPackCollect;
import com.quatatec.cleanking.ui.main.bean.SwitchInfoList;
import com.quatatec.cleanking.ui.main.bean.UnChargeConfigBean;
import com.quatatec.cleanking.ui.main.bean.UserGoldEntity;

import com.quatatec.cleanking.base.BaseEntity;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/** The user's account, coins and sign-in calls of the app's backend. */
public interface UserApiService {
    /**
     * Paths carry no leading slash, so Retrofit resolves them under the path of AppModule.baseUrl,
     * which must end in "/". With a base whose path is /api/, this call goes to
     * /api/clean/user/mine/info.
     */
    @GET("clean/user/mine/info")
    Observable<MinePageInfoBean> getMinePageInfo();

    /**
     * Each subscription sends the request again. A screen that subscribes twice therefore makes
     * two calls.
     */
    @GET("clean/user/award/desc")
    Observable<AwardDescEntity> getAwardDesc();

    /**
     * Retrofit leaves the position parameter out of the URL when it is null.
     */
    @GET("clean/operate/recommend")
    Observable<HomeRecommendEntity> getRecommendList(@Query("position") String position);

    @GET("clean/app/version")
    Observable<AppVersion> queryAppVersion();

    @GET("clean/checkin/configs")
    Observable<SignEntity> continuousCheckinUserConfigs();

    /** Body {"uuid": uuid of an earlier collect}: pays that collect's coins once more. */
    @POST("clean/gold/excitation")
    Observable<CollectEntity> excitationCollect(@Body RequestBody body);

    /** Body {"locationNum": day of the sign-in week}: signs in today and pays that day's coins. */
    @POST("clean/checkin/redpackage")
    Observable<SignRedPackCollect> redPackageCollect(@Body RequestBody body);

    /** Body {"locationNum": coin bubble}: pays that bubble's coins once a day. */
    @POST("clean/gold/collect")
    Observable<CollectEntity> collect(@Body RequestBody body);

    /** The app's on/off configs, each a type and its state (1 on). */
    @GET("clean/config/list")
    Observable<ConfigList> getConfigList();

    @GET("clean/coopen/data")
    Observable<CoopenData> getCoopenData();

    /** The ad switches of every page and position. */
    @GET("clean/switch/info")
    Observable<SwitchInfoList> getSwitchInfoList();

    /** The switches of the pages shown over other apps (e.g. the lock-screen news page). */
    @GET("clean/insert/switch/info")
    Observable<InsertAdSwitchInfoList> getInsertAdSwitchInfoList();

    /** Whether this channel and version are under app-store review. */
    @GET("clean/audit/switch")
    Observable<AuditSwitch> queryAuditSwitch(@Query("channel") String channel, @Query("versionCode") int versionCode);
    /** Body {"locationNum"}: the collect above, read as a charge-page bubble (0 is the float-window coin, once). */
    @POST("clean/gold/collect")
    Observable<BubbleCollected> collectBubble(@Body RequestBody body);

    /**
     * This is the same POST as collect and collectBubble; only the type the answer is parsed into
     * differs. The body therefore follows the locationNum rule noted on collectBubble, with 0 as
     * the float-window coin.
     */
    @POST("clean/gold/collect")
    Observable<FloatWindowCoin> collectFloatWindowCoin(@Body RequestBody body);

    /** Body {"uuid"}: the excitation above, read as a doubled bubble. */
    @POST("clean/gold/excitation")
    Observable<BubbleDouble> doubleBubble(@Body RequestBody body);

    /** The charge page's coin bubbles (0 and 12..15) and whether each is collected. */
    @GET("clean/charge/bubbles")
    Observable<BubbleConfig> getChargeBubbles();

    /** The charge-to-earn rule and what is left of today's charge coins. */
    @GET("clean/charge/config")
    Observable<ChargeConfigBean> getChargeConfig();

    /** Body {"taskId"}: what one claim of that charge rule pays now; nothing is paid. */
    @POST("clean/charge/coin")
    Observable<GetChargeCoinBean> getChargeCoin(@Body RequestBody body);

    /** Body {"taskId"}: pays one claim of that charge rule, within today's charge coins. */
    @POST("clean/charge/receive")
    Observable<GetChargeCoinBean> receiveChargeCoin(@Body RequestBody body);

    /** The coins waiting in the pool that charge claims fill. */
    @GET("clean/charge/pool")
    Observable<UnChargeConfigBean> getUnChargeConfig();

    /** Body {"goldNum"}: pays up to that many coins (all when 0) out of the pool. */
    @POST("clean/charge/pool/receive")
    Observable<GetChargeCoinBean> receivePoolCoin(@Body RequestBody body);

    /** The user's coin total. */
    @GET("clean/user/gold")
    Observable<UserGoldEntity> getUserGold();

    /** Feedback: its text, the user's contact and the pictures that go with it. */
    @Multipart
    @POST("clean/feedback")
    Observable<BaseEntity> submitFeedback(@Part("content") RequestBody content, @Part("contact") RequestBody contact,
                                          @Part List<MultipartBody.Part> images);
}
