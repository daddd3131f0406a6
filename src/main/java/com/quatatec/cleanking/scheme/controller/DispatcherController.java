/*
 * Routes an app link URI to a screen based on its path. dispatch rejects intents with no data, an
 * empty URI or path, or a URI that SchemeRouter.canDispatch refuses, then parses the query with
 * SchemeParser. "/jump" opens a web page, "/native" opens a class registered in sNativeClassMap,
 * and "/native_no_params" opens a declared activity found by name. The method returns true only
 * when it starts a screen.
 */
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

    /**
     * Maps the link's "name" parameter to the screen class that the "/native" path opens; a name
     * with no entry makes dispatch return false.
     */
    public static final Map<String, Class<?>> sNativeClassMap = new HashMap<>();
    /**
     * Created when the class loads, so getInstance never returns null unless the public field is
     * reassigned.
     */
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

        // The whole URI string is checked, not only the path, so a known path can still be refused
        // here.
        boolean canDispatch = SchemeRouter.canDispatch(uriSource);
        if (!canDispatch) {
            return false;
        }

        SchemeParams params = SchemeParser.parse(uriSource);
        Set<String> queryKeys = params.getQueryKeys();

        // For example "?url=u&is_no_title=1&jumpType=1" gives NoTitle true and startWebActivity;
        // any other jumpType, or none, uses startWebPage. The title extra is set only when
        // h5_title is non-empty.
        if (TextUtils.equals("/jump", path)) {
            String webviewUrl = params.getParam("url");
            String isNoTitle = params.getParam("is_no_title");
            String title = params.getParam("h5_title");
            boolean noTitle = TextUtils.equals("1", isNoTitle);
            Bundle bundle = new Bundle();
            bundle.putString("webview_url", webviewUrl);
            if (!TextUtils.isEmpty(title)) {
                bundle.putString("activity_title", title);
            }
            bundle.putBoolean("NoTitle", noTitle);
            String jumpType = params.getParam("jumpType");
            if ("1".equals(jumpType)) {
                SchemeRouter.startWebActivity(fromActivity, bundle);
            } else {
                SchemeRouter.startWebPage(fromActivity, bundle);
            }
            return true;
        } else if (TextUtils.equals("/native", path)) {
            String name = params.getParam("name");
            Bundle bundle = new Bundle();
            Class<?> screenClass = sNativeClassMap.get(name);
            // An unregistered or missing name returns false without starting anything.
            if (screenClass == null) {
                return false;
            } else {
                if (queryKeys != null) {
                    for (String k : queryKeys) {
                        // "name" only picked the class, so every other query parameter is passed
                        // as a string extra.
                        if (!k.equals("name")) {
                            bundle.putString(k, params.getParam(k));
                        }
                    }
                }
                SchemeRouter.startActivity(fromActivity,screenClass, bundle);
                return true;
            }
        } else if (TextUtils.equals("/native_no_params", path)) {
            String  clsName = params.getParam("a_name");
            try {
                // Only a screen that the app's manifest declares is opened; the link's parameters
                // go with it as extras, as on the native path.
                ActivityInfo screen = fromActivity.getPackageManager().getActivityInfo(
                        new ComponentName(fromActivity, "com.quatatec.cleanking.ui." + clsName), 0);
                // Loads the class named by the manifest entry. A missing entry or a failing class
                // load throws, which the catch logs before returning false.
                Class<?> screenClass = Class.forName(screen.name);
                Bundle bundle = new Bundle();
                if (queryKeys != null) {
                    for (String k : queryKeys) {
                        // Unlike "/native", every parameter is copied here, including "a_name".
                        bundle.putString(k, params.getParam(k));
                    }
                }
                SchemeRouter.startActivity(fromActivity, screenClass, bundle);
                return true;
            }catch (Exception e){
                LogUtils.log(e.getMessage());
                return false;
            }

        }

        // Any other path is not handled.
        return false;
    }

}
