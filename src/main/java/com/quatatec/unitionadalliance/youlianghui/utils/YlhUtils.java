/*
 * Helpers for ads from the GDT SDK. They check whether a package is installed, and they map an
 * ad's app status code to a button label. The same mapping sets whether the plain action view or
 * the download progress view is visible. updateAdDownLoadAction finds both views in a container,
 * applies updateActionText and attaches a download click handler. updateStatusWhenDownLoadType
 * returns only the label for the same status codes.
 */
package com.quatatec.unitionadalliance.youlianghui.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.quatatec.unitionadalliance.youlianghui.R;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.widget.DownLoadProgressView;
import com.quatatec.unitionadbase.widget.corners.widget.RadiusTextView;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

import unnamed.DownloadClickListener;

public class YlhUtils {

    /**
     * 获取手机上是否安装APK
     *
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isAPKInstalled(Context context, String packageName) {
        // A null or empty name returns false without querying the package manager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            // getPackageInfo throws for a package that is not installed. The catch below turns
            // that into false, so a non-null result means installed.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_GIDS);
            return packageInfo != null;
        } catch (Throwable throwable) {
            // Any failure, including a missing package, is reported as not installed.
            return false;
        }
    }

    /**
     * 更新下载按钮状态
     *
     * @param downloadView 下载进度按钮
     * @param textView     操作按钮
     * @param adInfoModel  创意
     */
    public static void updateActionText(NativeUnifiedADData nativeUnifiedADData, final AdInfoModel adInfoModel, final DownLoadProgressView downloadView, final View textView) {
        // Only the model is null-checked; the ad data and both views must be non-null.
        if (null == adInfoModel) {
            return;
        }

        // Ads that are not app downloads show the action view and hide the progress view.
        if (!nativeUnifiedADData.isAppAd()) {
            adInfoModel.buttonText = "查看详情";
            textView.setVisibility(View.VISIBLE);
            downloadView.setVisibility(View.GONE);
            return;
        }
        // Codes 0 and 16 both give the download label, and 32 gives the continue label, all shown
        // on the progress view. Code 8 switches to the action view with the install label. Any
        // other code falls back to the non-app case.
        switch (nativeUnifiedADData.getAppStatus()) {
            case 0:
                adInfoModel.buttonText = "立即下载";
                textView.setVisibility(View.INVISIBLE);
                downloadView.setVisibility(View.VISIBLE);
                downloadView.drawContentByType("立即下载");
                break;
            // buttonText is left unchanged here; the progress view instead shows getProgress with
            // a pause label.
            case 4:
                TraceAdLogger.log("Ylh下载当前进度：" + nativeUnifiedADData.getProgress());
                textView.setVisibility(View.INVISIBLE);
                downloadView.setVisibility(View.VISIBLE);
                // 下载中，显示当前下载进度
                downloadView.setDownLoadProgress(nativeUnifiedADData.getProgress(), "暂停下载");
                break;
            case 8:
                adInfoModel.buttonText = "立即安装";
                // Only this case writes text into the action view; the other cases change just its
                // visibility.
                if (textView instanceof RadiusTextView) {
                    ((RadiusTextView) textView).setText("立即安装");
                } else if (textView instanceof TextView) {
                    ((TextView) textView).setText("立即安装");
                }
                textView.setVisibility(View.VISIBLE);
                downloadView.setVisibility(View.GONE);
                break;
            case 16:
                adInfoModel.buttonText = "立即下载";
                textView.setVisibility(View.INVISIBLE);
                downloadView.setVisibility(View.VISIBLE);
                downloadView.drawContentByType("立即下载");
                break;
            case 32:
                adInfoModel.buttonText = "继续下载";
                textView.setVisibility(View.INVISIBLE);
                downloadView.setVisibility(View.VISIBLE);
                downloadView.drawContentByType("继续下载");
                break;
            default:
                adInfoModel.buttonText = "查看详情";
                textView.setVisibility(View.VISIBLE);
                downloadView.setVisibility(View.GONE);
                break;
        }
    }

    public static void updateAdDownLoadAction(ViewGroup yLhWebAdContainer, NativeUnifiedADData gdtNativeAd, AdInfoModel adInfoModel) {
        if (null == yLhWebAdContainer ||
                null == gdtNativeAd ||
                null == adInfoModel) {
            return;
        }
        // Ads with a non-empty VAST tag are left untouched.
        if (!TextUtils.isEmpty(gdtNativeAd.getVastTag())) {
            return;
        }
        View actionView = yLhWebAdContainer.findViewById(R.id.uikit_tv_ad_operate_action);
        DownLoadProgressView downLoadProgressView = yLhWebAdContainer.findViewById(R.id.uikit_tv_ad_progress_action);

        // Both views must exist in the container, or nothing changes.
        if (null == downLoadProgressView ||
                null == actionView) {
            return;
        }

        // The progress view is first drawn with the model's current buttonText, which
        // updateActionText may then overwrite. For example, status 8 ends with the action view
        // visible and the progress view gone.
        actionView.setVisibility(View.INVISIBLE);
        downLoadProgressView.setVisibility(View.VISIBLE);
        downLoadProgressView.drawContentByType(adInfoModel.buttonText);

        updateActionText(gdtNativeAd, adInfoModel, downLoadProgressView, actionView);
        // The handler is built with the ad and both views.
        downLoadProgressView.setOnClickListener(new DownloadClickListener(gdtNativeAd, actionView, downLoadProgressView));
    }

    public static String updateStatusWhenDownLoadType(NativeUnifiedADData nativeUnifiedADData) {
        // Null ads and non-app ads both get this default label.
        String buttonText = "查看详情";
        if (null == nativeUnifiedADData) {
            return buttonText;
        }
        if (!nativeUnifiedADData.isAppAd()) {
            buttonText = "查看详情";
            return buttonText;
        }
        switch (nativeUnifiedADData.getAppStatus()) {
            case 0:
                buttonText = "立即下载";
                break;
            // Unlike updateActionText, status 4 returns the default label here, since buttonText
            // was initialised to it.
            case 4:
                break;
            case 8:
                buttonText = "立即安装";
                break;
            case 16:
                buttonText = "立即下载";
                break;
            case 32:
                buttonText = "继续下载";
                break;
            default:
                buttonText = "查看详情";
                break;
        }
        return buttonText;
    }
}
