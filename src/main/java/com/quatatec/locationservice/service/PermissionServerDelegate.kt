/*
 * Declares the calls an implementation must offer: asking for one or more permissions with a
 * callback, and checking a single permission, each from an activity or from a fragment, with the
 * activity forms also taking an extra string. A further pair of calls attaches and detaches an
 * activity.
 */
package com.quatatec.locationservice.service

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.PermissionCallback

/**
 * The permission service that ARouter hands out (path "/server/permission") to the modules that ask for
 * runtime permissions.
 */
interface PermissionServerDelegate : IProvider {
    /**
     * permissions is a vararg, so several can be asked for in one request, and callback may be
     * null.
     */
    fun requestPermissions(fragmentActivity: FragmentActivity, extra: String?, callback: PermissionCallback?, vararg permissions: String)

    fun hasPermission(fragmentActivity: FragmentActivity, extra: String?, permission: String): Boolean

    fun requestPermissions(fragment: Fragment, callback: PermissionCallback?, vararg permissions: String)

    fun hasPermission(fragment: Fragment, permission: String): Boolean

    fun attachActivity(activity: Activity)

    fun detachActivity(activity: Activity)
}
