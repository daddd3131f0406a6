/*
 * Carries one ad from request to show and is shared through public fields by the network adapter,
 * the pipeline and the app's layout code. An adapter sets itself with setAdapter so that
 * bindAdToView, called by layout code, can forward the container and tap views to it. isTimeOut
 * and compareTo let the pipeline drop stale ads and rank the rest.
 */
package com.quatatec.unitionadbase.model;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.quatatec.unitionadbase.abs.AbsBaseAd;
import com.quatatec.unitionadbase.base.BaseAdEvent;

import java.util.List;

/**
 * One loaded ad: the ad id it was requested with and the view that shows it; for an ad that the app lays out
 * itself (the notification ad), its title, icon and where a tap leads. As a result of the ad pipeline: the
 * source it came from (network, weight, price), the network's loaded ad (cacheObject), the events it reports
 * (adEvent) and the materials of a self-render ad. Ads compare by price, then weight.
 */
public class AdInfoModel implements Comparable<AdInfoModel> {
    /** How long a loaded ad may wait to be shown. */
    public static final long EXPIRE_MILLIS = 30 * 60 * 1000L;
    public String adPositionId;
    public View view;
    public String imageUrl;
    public String title;
    public String contentType;
    public String contentUrl;
    public String deepLink;
    public List<View> clickViews;
    public String adType;
    public String adUnion;
    public int weight;
    public double ecpm;
    /** Uptime ms when the source's request started. */
    public long requestAdBeginTime;
    public long requestSourceTimeOut;
    public ParallelStrategy parallelStrategy;
    public Object cacheObject;
    public BaseAdEvent adEvent;
    public AbsBaseAd adapter;
    public View videoView;
    public String iconUrl;
    public String description;
    public String buttonText;
    public List<String> imageUrlList;
    public Bitmap leagueLogo;
    public int materialWidth;
    public int materialHeight;
    public int openType;
    public boolean isDownloadType;
    public AdPatternType adPatternType;

    /** The app's own layout becomes the view that shows the ad, with the views in it that take its taps. */
    public void bindAdToView(ViewGroup container, List<View> clickViews, List<View> creativeViews) {
        this.view = container;
        this.clickViews = clickViews;
        if (adapter != null) {
            // The adapter receives this model itself, so it can read the event and the cached ad
            // that were set earlier.
            adapter.bindAdToView(this, container, clickViews, null);
        }
    }

    /** The network's ad of a self-render ad, which binds it to the app's views. */
    public void setAdapter(AbsBaseAd adapter) {
        this.adapter = adapter;
    }

    /** True once the ad was requested longer than EXPIRE_MILLIS ago. */
    public boolean isTimeOut() {
        // An ad with no start time (0) never expires. An ad started at uptime 1000000 expires
        // after uptime 2800000, that is 1800000 ms later; uptime stops in deep sleep, so time
        // asleep is not counted.
        return requestAdBeginTime > 0 && SystemClock.uptimeMillis() - requestAdBeginTime > EXPIRE_MILLIS;
    }

    @Override
    public int compareTo(AdInfoModel other) {
        int byPrice = Double.compare(ecpm, other.ecpm);
        // The order is ascending, cheaper first; at equal ecpm, such as 12.5 and 12.5, the lower
        // weight sorts first.
        return byPrice != 0 ? byPrice : Integer.compare(weight, other.weight);
    }
}
