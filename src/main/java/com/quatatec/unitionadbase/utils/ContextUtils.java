/*
 * Single access point to the Application for the ad modules; callers that dereference the result
 * must run after the app is created.
 */
package com.quatatec.unitionadbase.utils;

import android.app.Application;

import com.quatatec.cleanking.app.AppApplication;

/**
 * The application the ad framework runs in (null before it is created).
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static Application getContext() {
        return AppApplication.getInstance();
    }
}
