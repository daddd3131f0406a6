/*
 * Hands every ad request to MidasAdSdk.loadAd together with the caller's callback, so load
 * results, errors and later ad events all reach the caller through that one object.
 * requestAndShowAdControl puts a cache check in front of requestAndShowAdLimit.
 * requestRewardVideoAd also names the reward-video ad type and keeps its callback in the static
 * videoTask until cleanVideoTask clears it. All members are static, and the private constructor
 * keeps the class from being instantiated.
 */
package com.quatatec.cleanking.midas;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.model.AdType;
import com.quatatec.unitionadproxy.MidasAdSdk;

/**
 * The app's door to the ad SDK: asks for the ad of one slot (ad id plus the page_position code it is shown
 * for) and shows it through the caller's callback.
 */
public final class MidasRequesCenter {
    private static final String TAG = "MidasRequesCenter";
    /** The reward video task in progress: the callback of the last reward video asked for, until it ends. */
    public static VideoAbsAdCallBack videoTask;

    private MidasRequesCenter() {
    }

    /** Shows the ad; with onlyCached, only an ad loaded beforehand, otherwise the callback gets a load error. */
    public static void requestAndShowAdControl(Activity activity, String adId, String position, AbsAdBusinessCallback callback, boolean onlyCached) {
        // With onlyCached the answer comes at once: the "-2" error is made here, not by the SDK,
        // and no load is started.
        if (onlyCached && !MidasAdSdk.hasCached(adId)) {
            callback.onAdLoadError("-2", "ad " + adId + " is not loaded");
            return;
        }
        requestAndShowAdLimit(activity, adId, position, callback);
    }

    /** Loads the ad (or takes the loaded one) and shows it; a service's context serves the notification ad. */
    public static void requestAndShowAdLimit(Context context, String adId, String position, AbsAdBusinessCallback callback) {
        Log.i(TAG, "show " + adId + " at " + position);
        // Passes null where requestRewardVideoAd passes AdType.REWARD_VIDEO.
        MidasAdSdk.loadAd(context, adId, position, null, callback);
    }

    /** Shows a reward video for the slot. */
    public static void requestRewardVideoAd(Activity activity, String adId, String position, VideoAbsAdCallBack callback) {
        Log.i(TAG, "reward video " + adId + " at " + position);
        // Stored before the load starts, so videoTask already holds this callback when the SDK
        // reports back; a later reward request replaces it.
        videoTask = callback;
        MidasAdSdk.loadAd(activity, adId, position, AdType.REWARD_VIDEO.adType, callback);
    }

    /** Ends the reward video task in progress. */
    public static void cleanVideoTask() {
        videoTask = null;
    }

    /** Loads the ad so that a later show finds it ready; without an ad id nothing is loaded. */
    public static void preloadAd(Activity activity, String adId) {
        MidasAdSdk.preload(activity, adId, null);
    }
}
