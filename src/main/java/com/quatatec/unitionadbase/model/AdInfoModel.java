package com.quatatec.unitionadbase.model;

import android.view.View;

/** One loaded ad: the view that shows it. */
public class AdInfoModel {
    public View view;
}
