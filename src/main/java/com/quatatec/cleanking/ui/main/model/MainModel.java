/*
 * Gives the main activity's requests one shape. Each method takes a call from the injected
 * UserApiService, composes it with RxUtils.bindLifecycle on the activity passed to the
 * constructor, and subscribes the caller's BaseSubscriber, which receives the result. mService is
 * field-injected after construction, so none of these methods may run before injection.
 */
package com.quatatec.cleanking.ui.main.model;

import android.content.pm.PackageManager;

import com.quatatec.cleanking.api.UserApiService;
import com.quatatec.cleanking.ui.main.bean.AuditSwitch;
import com.quatatec.cleanking.ui.main.bean.ConfigList;
import com.quatatec.cleanking.ui.main.bean.CoopenData;
import com.quatatec.cleanking.ui.main.bean.InsertAdSwitchInfoList;
import com.quatatec.cleanking.ui.main.bean.SwitchInfoList;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

import unnamed.BaseSubscriber;
import unnamed.ChannelProvider;
import unnamed.RxUtils;

public class MainModel {
    @Inject
    public UserApiService mService;

    public final RxAppCompatActivity lifecycle;

    @Inject
    public MainModel(RxAppCompatActivity lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void getConfigList(BaseSubscriber<ConfigList> observer) {
        mService.getConfigList().compose(RxUtils.bindLifecycle(lifecycle)).subscribe(observer);
    }

    public void getCoopenData(BaseSubscriber<CoopenData> observer) {
        mService.getCoopenData().compose(RxUtils.bindLifecycle(lifecycle)).subscribe(observer);
    }

    public void getSwitchInfoList(BaseSubscriber<SwitchInfoList> observer) {
        mService.getSwitchInfoList().compose(RxUtils.bindLifecycle(lifecycle)).subscribe(observer);
    }

    public void getInsertAdSwitchInfoList(BaseSubscriber<InsertAdSwitchInfoList> observer) {
        mService.getInsertAdSwitchInfoList().compose(RxUtils.bindLifecycle(lifecycle)).subscribe(observer);
    }

    /** Asks whether this channel and installed version are under app-store review. */
    public void queryAuditSwitch(BaseSubscriber<AuditSwitch> observer) {
        int versionCode;
        try {
            // The activity also serves as the Context for its own package info; versionCode is the
            // int field of PackageInfo.
            versionCode = lifecycle.getPackageManager().getPackageInfo(lifecycle.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // On NameNotFoundException the query still goes out, with version 0.
            versionCode = 0;
        }
        // The channel from ChannelProvider and the version are passed as the two arguments, in
        // that order.
        mService.queryAuditSwitch(ChannelProvider.getChannel(), versionCode)
                .compose(RxUtils.bindLifecycle(lifecycle)).subscribe(observer);
    }
}
