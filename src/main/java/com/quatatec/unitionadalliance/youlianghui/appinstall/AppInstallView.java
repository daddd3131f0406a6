/*
 * Shows an in-app prompt asking the user to install an already downloaded app. The constructor
 * inflates the layout into this view and looks up the icon, description, action and close widgets.
 * setData fills the description, loads the icon with 10dp rounded corners, stores the listener and
 * attaches the click handlers. onResume changes the action label to "打开" when the stored listener
 * reports the app as installed, so setData must run first or resume does nothing.
 */
package com.quatatec.unitionadalliance.youlianghui.appinstall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.unitionadalliance.youlianghui.R;
import com.quatatec.unitionadbase.utils.DeviceUtils;
import com.quatatec.unitionadbase.widget.AdBaseView;
import com.quatatec.unitionadbase.widget.corners.widget.RadiusTextView;

import unnamed.ActionClickListener;
import unnamed.CloseClickListener;

/**
 * 描述: App安装提醒界面
 */

public class AppInstallView extends AdBaseView {
    public ImageView appInstallIconIv, appInstallCloseIv;
    public TextView appDescTv;
    public RadiusTextView appInstallActionTv;
    /**
     * Null until setData runs, and onResume checks it for null before asking isInstall.
     */
    public IViewListener iViewListener;

    public AppInstallView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this view as the root attaches the layout's children to it, which is why
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.midas_ylh_apk_install, this);
        appInstallIconIv = findViewById(R.id.midas_ylh_app_icon_iv);
        appDescTv = findViewById(R.id.midas_ylh_app_desc_tv);
        appInstallActionTv = findViewById(R.id.midas_ylh_app_action_tv);
        appInstallCloseIv = findViewById(R.id.midas_ylh_install_close_iv);
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        // The label changes only when a listener is set, the button exists and isInstall is true;
        // otherwise the layout's own text stays.
        if (iViewListener != null && appInstallActionTv != null && iViewListener.isInstall()) {
            appInstallActionTv.setText("打开");
        }
    }

    /**
     * 设置数据
     *
     * @param name
     */
    @SuppressLint("SetTextI18n")
    public void setData(String name, String icon, IViewListener viewListener) {
        if (appDescTv != null) {
            appDescTv.setText("您已经下载“" + name + "”\n现在安装吗？");
        }
        if (appInstallIconIv != null) {
            // The corner radius is converted from 10dp to pixels, so it scales with screen
            // density.
            Glide.with(getContext()).load(icon)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(DeviceUtils.dp2px(10))))
                    .into(appInstallIconIv);
        }
        // The listener is stored before the handlers are attached, and both handlers are built
        // with this view.
        this.iViewListener = viewListener;
        if (appInstallCloseIv != null) {
            appInstallCloseIv.setOnClickListener(new CloseClickListener(this));
        }
        if (appInstallActionTv != null) {
            appInstallActionTv.setOnClickListener(new ActionClickListener(this));
        }
    }
}
