/*
 * Carries data only, with no methods or checks. Every field begins at its Java default (0, false
 * or null), so a caller fills just the fields its dialog needs.
 */
package com.quatatec.cleanking.ui.newclean.bean;

import android.app.Activity;
import android.view.View;

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;

/**
 * What the gold-coin dialog shows: the coins obtained and the total, an optional double button,
 * an optional ad (adId, its events to advCallBack), and the listeners of its two buttons.
 */
public class GoldCoinDialogParameter {
    public int dialogType;
    public int obtainCoinCount;
    public int doubleNums;
    public int totalCoinCount;
    public String adId;
    public boolean isDouble;
    public boolean isRewardOpen;
    public AbsAdBusinessCallback advCallBack;
    public View.OnClickListener onDoubleClickListener;
    public View.OnClickListener closeClickListener;
    public Activity context;
}
