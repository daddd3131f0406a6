/*
 * Looks up an installed package's icon, version name and first install time through
 * PackageManager. Each function skips empty names and then queries package info with no flags.
 */
package com.quatatec.antiy.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.TextUtils

fun getAppIcon(context: Context?, packageName: String?): Drawable? {
    if (!TextUtils.isEmpty(packageName)) {
        var icon: Drawable? = null
        try {
            val packageManager = context?.packageManager
            // An unknown package throws NameNotFoundException, and the catch block makes the
            // function return null.
            val info = packageManager?.getPackageInfo(packageName!!, 0)
            val applicationInfo = info?.applicationInfo
            if (applicationInfo != null && packageManager != null) {
                icon = applicationInfo.loadIcon(packageManager)
            }
            return icon
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }
    return null
}


/**
 * An unknown package or an empty name returns an empty string, but a null context returns null
 * because the safe calls stop early.
 */
fun getAppVersionName(context: Context?, packageName: String?): String? {
    if (!TextUtils.isEmpty(packageName)) {
        try {
            var pm = context?.packageManager
            var packageInfo = pm?.getPackageInfo(packageName!!, 0)
            return packageInfo?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }
    return ""
}
/**
 * Returns epoch milliseconds: 0 for an empty name or an unknown package, and null when the context
 * is null.
 */
fun getAppInstallTime(context: Context?, packageName: String?): Long? {
    if (TextUtils.isEmpty(packageName)) {
        return 0
    }
    try {
        var pm = context?.packageManager
        var packageInfo = pm?.getPackageInfo(packageName!!, 0)
        return packageInfo?.firstInstallTime
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return 0L
}
