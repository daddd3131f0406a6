/*
 * Builds the request body as a JSON string from the app's package name and the device's oaid;
 * Gson's addProperty stores a null oaid as a JSON null.
 */
package com.quatatec.unitionadbase.utils;

import com.google.gson.JsonObject;
import com.quatatec.cleanking.app.AppApplication;
import com.quatatec.cleanking.app.ApplicationLoadHelper;

/**
 * The body of the lock screen's operation config request: which app asks, and for which device.
 */
public final class LockRequestUtils {
    private LockRequestUtils() {
    }

    public static String getLockScreenRequestParams() {
        JsonObject params = new JsonObject();
        params.addProperty("packageName", AppApplication.getInstance().getPackageName());
        params.addProperty("oaid", ApplicationLoadHelper.getOaid());
        return params.toString();
    }
}
