package com.quatatec.unitionadbase.model;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One loaded ad: the ad id it was requested with and the view that shows it; for an ad that the app lays out
 * itself (the notification ad), its title, icon and where a tap leads.
 */
public class AdInfoModel {
    public String adPositionId;
    public View view;
    public String imageUrl;
    public String title;
    public String contentType;
    public String contentUrl;
    public String deepLink;
    public List<View> clickViews;

    /** The app's own layout becomes the view that shows the ad, with the views in it that take its taps. */
    public void bindAdToView(ViewGroup container, List<View> clickViews, List<View> creativeViews) {
        this.view = container;
        this.clickViews = clickViews;
    }
}
