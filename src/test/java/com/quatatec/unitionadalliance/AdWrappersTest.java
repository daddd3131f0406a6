/*
 * Drives each ad network wrapper through MidasRequesCenter under an ad config that names only one
 * network, taps the rendered views, and compares the callback order recorded by Events. show
 * writes that config into GlobalConstants.sAdConfig, makes a fresh FrameLayout the page content
 * and events.container, requests the ad and idles the main looper. Tests then find the wrapper's
 * views by child index. setUp empties ActivityStackManager and starts a new page, and tearDown
 * resets Rx and the config so one test's setup never leaks into another. The last tests skip the
 * request path and feed SDK listeners directly to check how loaded data is mapped onto
 * AdInfoModel.
 */
package com.quatatec.unitionadalliance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.mides.sdk.activity.RewardVideoPlayersActivity;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.midas.MidasRequesCenter;
import com.quatatec.cleanking.midas.VideoAbsAdCallBack;
import com.quatatec.unitionadalliance.huawei.ads.HwSelfRenderAd;
import com.quatatec.unitionadbase.global.GlobalConstants;
import com.quatatec.unitionadbase.impl.IRequestAdListener;
import com.quatatec.unitionadbase.model.AdConfigModel;
import com.quatatec.unitionadalliance.fusion.ads.FusionSelfRenderAds;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdPatternType;
import com.quatatec.unitionadbase.model.ParallelStrategy;
import com.touchxd.fusionsdk.ads.nativ.NativeAd;
import com.touchxd.fusionsdk.ads.nativ.NativeAdListener;
import com.quatatec.unitionadbase.model.ErrorCode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import adsdk.LocalAd;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import unnamed.ActivityStackManager;
import unnamed.HwNativeAdListener;

/** Each network wrapper, asked for through the app's ad door: load, show, click and close reach the callback. */
@RunWith(RobolectricTestRunner.class)
public class AdWrappersTest {
    /**
     * Kept so tests can pause and resume the page as if another screen had covered it.
     */
    private ActivityController<Activity> controller;
    private Activity page;

    /**
     * Records callbacks as strings in the order they arrive; the lists the tests expect read like
     * "loaded fusion", "exposure", "click", "close".
     */
    static class Events extends VideoAbsAdCallBack {
        final List<String> log = new ArrayList<>();

        @Override
        public void onAdLoaded(AdInfoModel adInfoModel) {
            // Only the first load is logged, so a repeated load callback does not change the
            // expected list.
            if (log.isEmpty()) {
                log.add("loaded " + adInfoModel.adUnion);
            }
        }

        @Override
        public void onAdExposure(AdInfoModel adInfoModel) {
            log.add("exposure");
        }

        @Override
        public void onAdClick(AdInfoModel adInfoModel) {
            log.add("click");
        }

        @Override
        public void onAdClose(AdInfoModel adInfoModel, boolean isFinish) {
            // isFinish adds " watched", so video formats expect "close watched" while the others
            // expect plain "close".
            log.add("close" + (isFinish ? " watched" : ""));
        }

        @Override
        public void onAdLoadError(String errorCode, String errorMsg) {
            log.add("error");
        }
    }

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Pops the top activity until none is left, so pages left by earlier tests cannot act as
        // the front page.
        for (Activity top; (top = ActivityStackManager.getTopActivity()) != null; ) {
            ActivityStackManager.removeActivity(top);
        }
        controller = Robolectric.buildActivity(Activity.class).setup();
        page = controller.get();
    }

    @After
    public void tearDown() {
        // reset clears every Rx hook, including the IO handler set in setUp.
        RxJavaPlugins.reset();
        GlobalConstants.sAdConfig = null;
        ActivityStackManager.removeActivity(page);
    }

    /** The position serves the format from the one network only. */
    private Events show(String union, String adType) {
        // Gson reads the unquoted names and single quotes leniently; the result is one strategy
        // for adType, with one ad entry of weight 1 for the union and a 3000 load_timeout, so that
        // union is the only candidate.
        GlobalConstants.sAdConfig = new Gson().fromJson("{defaultAdType: '" + adType + "', strategies: {" + adType
                + ": {load_timeout: 3000, adsStrategy: [{adList: [{adUnion: '" + union + "', adId: 'code', weight: 1}]}]}}}", AdConfigModel.class);
        Events events = new Events();
        events.container = new FrameLayout(page);
        page.setContentView(events.container);
        // For example, show("fusion", "splash") requests position "wrapper_fusion_splash", so each
        // union and format gets its own id.
        String adPositionId = "wrapper_" + union + "_" + adType;
        // Reward video has its own request call; every other format goes through
        // requestAndShowAdLimit, which is expected to load and show in one step.
        if (adType.equals("reward_video")) {
            MidasRequesCenter.requestRewardVideoAd(page, adPositionId, "page", events);
        } else {
            MidasRequesCenter.requestAndShowAdLimit(page, adPositionId, "page", events);
        }
        idle();
        return events;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ViewGroup ad(Events events) {
        // Wrappers are expected to add their ad view as the container's first child, which the
        // index-based taps below depend on.
        return (ViewGroup) events.container.getChildAt(0);
    }

    @Test
    public void splashWrappers() {
        for (String union : new String[]{"fusion", "topmob", "quatatec"}) {
            Events events = show(union, "splash");
            // In every splash wrapper child 0 is the ad content, so tapping it counts as a click,
            // and child 1 closes the ad.
            ad(events).getChildAt(0).performClick();
            ad(events).getChildAt(1).performClick();
            idle();
            assertEquals(union, Arrays.asList("loaded " + union, "exposure", "click", "close"), events.log);
        }
    }

    @Test
    public void midesSplashClickedClosesWhenItsPageComesBack() {
        Events events = show("quatatec", "splash");
        ad(events).getChildAt(0).performClick();
        // the ad's page opens over the splash's, and is left again
        controller.pause().resume();
        assertEquals(Arrays.asList("loaded quatatec", "exposure", "click", "close"), events.log);
        controller.pause().resume();
        // A second round trip adds nothing, so the close is reported only once.
        assertEquals(4, events.log.size());
    }

    @Test
    public void rewardVideoWrappers() {
        for (String union : new String[]{"fusion", "wanyu"}) {
            Events events = show(union, "reward_video");
            // The reward video is shown in a dialog; the root is the first child of its content
            // view, with child 0 as the tappable content and child 1 as the close control.
            Dialog dialog = ShadowDialog.getLatestDialog();
            ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            root.getChildAt(0).performClick();
            // Advancing the clock by LocalAd.SHOW_MILLIS lets the video finish playing, which is
            // why the close reports it as watched.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LocalAd.SHOW_MILLIS));
            root.getChildAt(1).performClick();
            idle();
            assertEquals(union, Arrays.asList("loaded " + union, "exposure", "click", "close watched"), events.log);
        }
    }

    @Test
    public void rewardVideoAskedForWithNoPageInFrontFailsAtOnce() {
        // With the only page removed the stack is empty, so the request gets a single error and
        // never loads.
        ActivityStackManager.removeActivity(page);
        Events events = show("fusion", "reward_video");
        assertEquals(Arrays.asList("error"), events.log);
    }

    @Test
    public void selfRenderWrappers() {
        for (String union : new String[]{"fusion", "wanyu", "huawei", "quatatec"}) {
            Events events = show(union, "self_render");
            // the network takes the taps on the ad's content
            View content = union.equals("fusion") ? ad(events).getChildAt(0) : ad(events).findViewById(R.id.uikit_ad_tv_title);
            content.performClick();
            ad(events).findViewById(R.id.uikit_ad_iv_close).performClick();
            idle();
            assertEquals(union, Arrays.asList("loaded " + union, "exposure", "click", "close"), events.log);
        }
    }

    @Test
    public void fusionThreeImageAdKeepsItsThreeImages() throws Exception {
        List<String> images = Arrays.asList("file:///one.png", "file:///two.png", "file:///three.png");
        // Only the creative type and the image list are overridden, the two values whose mapping
        // is checked below.
        NativeAd threeImages = new NativeAd(page, "code", null) {
            @Override
            public int getCreativeType() {
                return 33554435;
            }

            @Override
            public List<String> getImageList() {
                return images;
            }
        };
        FusionSelfRenderAds wrapper = new FusionSelfRenderAds();
        AdInfoModel model = new AdInfoModel();
        model.parallelStrategy = new ParallelStrategy();
        wrapper.setAdInfoModel(model);
        // the SDK answers the wrapper's load listener
        Constructor<?> listener = Class.forName(FusionSelfRenderAds.class.getName() + "$FusionAdListener")
                .getDeclaredConstructor(FusionSelfRenderAds.class);
        // FusionAdListener is a nested class not visible here, so it is reached by reflection; its
        // constructor takes the enclosing FusionSelfRenderAds, which is passed to newInstance.
        listener.setAccessible(true);
        ((NativeAdListener) listener.newInstance(wrapper)).onNativeAdLoad(Collections.singletonList(threeImages));
        assertEquals(AdPatternType.THREE_IMG_TYPE, model.adPatternType);
        assertEquals(images, model.imageUrlList);
    }

    @Test
    public void fullScreenVideoWrapper() {
        Events events = show("quatatec", "full_screen_video");
        // Showing a full-screen video starts RewardVideoPlayersActivity, and the player is then
        // built from that recorded intent.
        Intent player = shadowOf(page).getNextStartedActivity();
        ActivityController<RewardVideoPlayersActivity> playing = Robolectric.buildActivity(RewardVideoPlayersActivity.class, player).setup();
        RewardVideoPlayersActivity activity = playing.get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // the title bar's back button leaves full screen
        ((ViewGroup) root.getChildAt(0)).getChildAt(0).performClick();
        // After the back button the player asks for portrait orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        ((ViewGroup) activity.rel_video_playing_container).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LocalAd.SHOW_MILLIS));
        assertEquals(View.VISIBLE, activity.ad_info_container.getVisibility());
        assertEquals("立即下载", activity.btn_download_button.getText().toString());
        activity.iv_close.performClick();
        // The log is compared only after destroy, once the whole run from load to close has been
        // reported.
        playing.destroy();
        assertEquals(Arrays.asList("loaded quatatec", "exposure", "click", "close watched"), events.log);
    }

    @Test
    public void templateWrapper() {
        Events events = show("wanyu", "native_template");
        ViewGroup template = (ViewGroup) ad(events).getChildAt(0);
        // Tapping the template itself is the click; its child 1 is the close control.
        template.performClick();
        template.getChildAt(1).performClick();
        assertEquals(Arrays.asList("loaded wanyu", "exposure", "click", "close"), events.log);
    }

    /** A Huawei ad without a picture fails its load, so the ad door can go on. */
    @Test
    public void huaweiAdWithoutPictureFailsTheLoad() {
        HwSelfRenderAd huawei = new HwSelfRenderAd();
        List<String> errors = new ArrayList<>();
        // The listener is set on the wrapper directly, so every load result or error code lands in
        // errors.
        huawei.iRequestAdListener = new IRequestAdListener() {
            @Override
            public void onLoadSuccess(AdInfoModel adInfoModel) {
                errors.add("loaded");
            }

            @Override
            public void onLoadError(AdInfoModel adInfoModel, String code, String msg) {
                errors.add(code);
            }
        };
        // The ad is valid and unexpired but has an empty image list, so only the missing picture
        // can make the load fail.
        INativeAd bare = new INativeAd() {
            public List<ImageInfo> getImageInfos() { return Collections.emptyList(); }
            public boolean isExpired() { return false; }
            public boolean isValid() { return true; }
            public String getTitle() { return "AD"; }
            public String getDescription() { return ""; }
        };
        // The map is keyed by the same id the listener was created with, so the listener finds
        // this ad list.
        new HwNativeAdListener(huawei, "hw_1").onAdsLoaded(Collections.singletonMap("hw_1", Collections.singletonList(bare)));
        assertEquals(Collections.singletonList(ErrorCode.AD_LOAD_EMPTY.errorCode), errors);
    }
}
