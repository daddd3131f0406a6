package com.quatatec.cleanking.scheme.controller;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.SchemeParams;
import unnamed.SchemeRouter;
import unnamed.SchemeParser;
import unnamed.LogUtils;

public class DispatcherController {

    public static final Map<String, Class<?>> sNativeClassMap = new HashMap<>();
    public static DispatcherController sInstance = new DispatcherController();

    public static DispatcherController getInstance() {
        return sInstance;
    }

    public boolean dispatch(Activity fromActivity, Intent intent) {
        //1 检测合法性
        Uri uri = intent.getData();
        if (uri == null) {
            return false;
        }

        String uriSource = uri.toString();
        if (TextUtils.isEmpty(uriSource)) {
            return false;
        }

        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        boolean canDispatch = SchemeRouter.canDispatch(uriSource);
        if (!canDispatch) {
            return false;
        }

        SchemeParams sp = SchemeParser.parse(uriSource);
        Set<String> queryKeys = sp.getQueryKeys();

        if (TextUtils.equals("/jump", path)) {
            String webviewUrl = sp.getParam("url");
            String isNoTitle = sp.getParam("is_no_title");
            String title = sp.getParam("h5_title");
            boolean hasTitle = TextUtils.equals("1", isNoTitle);
            Bundle bundle = new Bundle();
            bundle.putString("webview_url", webviewUrl);
            if (!TextUtils.isEmpty(title)) {
                bundle.putString("activity_title", title);
            }
            bundle.putBoolean("NoTitle", hasTitle);
            String jumpType = sp.getParam("jumpType");
            if ("1".equals(jumpType)) {
                SchemeRouter.startWebActivity(fromActivity, bundle);
            } else {
                SchemeRouter.startWebPage(fromActivity, bundle);
            }
            return true;
        } else if (TextUtils.equals("/native", path)) {
            String name = sp.getParam("name");
            Bundle bundle = new Bundle();
            Class<?> fClass = sNativeClassMap.get(name);
            if (fClass == null) {
                return false;
            } else {
                if (queryKeys != null) {
                    for (String k : queryKeys) {
                        if (!k.equals("name")) {
                            bundle.putString(k, sp.getParam(k));
                        }
                    }
                }
                SchemeRouter.startActivity(fromActivity,fClass, bundle);
                return true;
            }
        } else if (TextUtils.equals("/native_no_params", path)) {
            String  clsName = sp.getParam("a_name");
            try {
                // Only a screen that the app's manifest declares is opened; the link's parameters
                // go with it as extras, as on the native path.
                ActivityInfo screen = fromActivity.getPackageManager().getActivityInfo(
                        new ComponentName(fromActivity, "com.quatatec.cleanking.ui." + clsName), 0);
                Class<?> fClass = Class.forName(screen.name);
                Bundle bundle = new Bundle();
                if (queryKeys != null) {
                    for (String k : queryKeys) {
                        bundle.putString(k, sp.getParam(k));
                    }
                }
                SchemeRouter.startActivity(fromActivity, fClass, bundle);
                return true;
            }catch (Exception e){
                LogUtils.log(e.getMessage());
                return false;
            }

        }

        return false;
    }

}
