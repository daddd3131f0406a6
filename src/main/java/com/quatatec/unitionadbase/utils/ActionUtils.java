/*
 * Lets the network wrappers reach the app's UI: the top activity from the app's stack, a default
 * material size, and the views that hold splash and self-render ads. Binding always ends with
 * adInfoModel.view set to the view that shows the ad. A self-render layout is inflated, filled
 * from the model and handed to the model's adapter before it is placed in the container.
 */
package com.quatatec.unitionadbase.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quatatec.cleanking.R;
import com.quatatec.unitionadbase.base.BaseAdEvent;
import com.quatatec.unitionadbase.impl.SimpleAdCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStackManager;

/**
 * What the ad networks' wrappers ask of the app: its current page, and the views that show their ads.
 */
public final class ActionUtils {
    private ActionUtils() {
    }

    /** The app's page on top, or null when it has none. */
    public static Activity getCurrentActivity() {
        return ActivityStackManager.getTopActivity();
    }

    /** A material without a size is taken as 16:9. */
    public static void fixExceptionMaterialWidthAndHeight(AdInfoModel adInfoModel) {
        // Both sides are replaced when either one is missing: a model reported as 0 by 400 becomes
        // 1280 by 720, and the 400 is dropped.
        if (adInfoModel != null && (adInfoModel.materialWidth <= 0 || adInfoModel.materialHeight <= 0)) {
            adInfoModel.materialWidth = 1280;
            adInfoModel.materialHeight = 720;
        }
    }

    /** The container a network draws its splash into becomes the ad's view, filling the space it is put in. */
    public static void bindSplashView(Activity activity, ViewGroup adContainer, AdInfoModel adInfoModel, SimpleAdCallback adCallback) {
        // Replaces any layout params the container had, so it fills both sides of whatever parent
        // it is later added to.
        adContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adInfoModel.view = adContainer;
    }

    public static void bindNativeView(Activity activity, ViewGroup container, AdInfoModel adInfoModel, BaseAdEvent adEvent) {
        // Keeps the close button at the top right.
        bindNativeView(activity, false, container, adInfoModel, adEvent);
    }

    /**
     * Lays a self-render ad's materials out (image or video, title, description, button, and a close button at
     * the top left when leftClose, else the top right, which closes the ad), has the network bind the layout, and
     * makes it the ad's view, put into the container when one is given.
     */
    public static void bindNativeView(Activity activity, boolean leftClose, ViewGroup container, AdInfoModel adInfoModel, BaseAdEvent adEvent) {
        // Inflated against the container only for its layout params; it is not attached here, so a
        // null container is allowed and the view is added at the end.
        ViewGroup view = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.uikit_native_ad, container, false);
        ImageView image = view.findViewById(R.id.uikit_ad_iv_image);
        if (adInfoModel.videoView != null) {
            ViewGroup media = (ViewGroup) image.getParent();
            image.setVisibility(View.GONE);
            // A view may have only one parent, so a video view still held elsewhere is detached
            // first; otherwise addView would throw.
            if (adInfoModel.videoView.getParent() != null) {
                ((ViewGroup) adInfoModel.videoView.getParent()).removeView(adInfoModel.videoView);
            }
            // Placed at the image's index, so the video takes the image's slot in the layout.
            media.addView(adInfoModel.videoView, media.indexOfChild(image));
        } else if (!TextUtils.isEmpty(adInfoModel.imageUrl)) {
            Glide.with(activity).load(adInfoModel.imageUrl).into(image);
        }
        TextView title = view.findViewById(R.id.uikit_ad_tv_title);
        title.setText(adInfoModel.title);
        TextView desc = view.findViewById(R.id.uikit_ad_tv_desc);
        desc.setText(adInfoModel.description);
        TextView action = view.findViewById(R.id.uikit_tv_ad_operate_action);
        action.setText(adInfoModel.buttonText);
        View close = view.findViewById(leftClose ? R.id.uikit_ad_iv_left_close : R.id.uikit_ad_iv_close);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(v -> adEvent.onAdClose());
        adInfoModel.view = view;
        // Image, title, description and button are the click views, the image even when it is
        // hidden for a video; the close button is left out, so tapping it only closes the ad.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(image);
        clickViews.add(title);
        clickViews.add(desc);
        clickViews.add(action);
        // Without an adapter the layout is still shown, but no network is given the click views.
        if (adInfoModel.adapter != null) {
            adInfoModel.adapter.bindAdToView(adInfoModel, view, clickViews, null);
        }
        if (container != null) {
            // Clears the container so that it holds only this ad.
            container.removeAllViews();
            container.addView(adInfoModel.view);
        }
    }
}
