package com.quatatec.unitionadbase.model;

import android.view.View;

/**
 * One loaded ad: the ad id it was requested with and the view that shows it.
 */
public class AdInfoModel {
    public String adPositionId;
    public View view;
}
