/*
 * Sends permission checks and requests from activities and fragments to one cached
 * PermissionRequester, and forwards activity attach and detach to the PermissionManager singleton.
 * The requester is rebuilt only when the host it was made for changes. Each request first gets the
 * requester, then sets a callback wrapper that matches the host type, then calls request, so the
 * callback is in place before the request starts.
 */
package com.comm.permission

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.quatatec.locationservice.service.PermissionServerDelegate

import unnamed.ActivityPermissionCallback
import unnamed.FragmentPermissionCallback
import unnamed.PermissionCallback
import unnamed.PermissionManager
import unnamed.PermissionRequester

/**
 * Description:权限处理
 */
@Route(path = "/server/permission")
class PermissionServerDelegateImp : PermissionServerDelegate {
    /**
     * Shared by the activity path and the fragment path, so whichever host was used last owns it.
     */
    private var permissionRequester: PermissionRequester? = null

    /**
     * Returns the cached requester when the fragment is null and one exists, or when
     * isFragmentChanged reports false. Otherwise it builds a new requester: one with no host when
     * the fragment is null, and one bound to the fragment when it isn't.
     */
    private fun getFragmentRequester(fragment: Fragment? = null): PermissionRequester {
        val cached = permissionRequester
        when {
            fragment == null -> if (cached == null) {
                permissionRequester = PermissionRequester()
            }
            cached != null && !cached.isFragmentChanged(fragment) -> return cached
            else -> permissionRequester = PermissionRequester(fragment)
        }
        // Each branch that doesn't return leaves permissionRequester assigned, so the !! holds
        // here.
        return permissionRequester!!
    }

    /**
     * Same choice as getFragmentRequester, but it uses isActivityChanged to tell whether the host
     * changed.
     */
    private fun getActivityRequester(activity: FragmentActivity?): PermissionRequester {
        val cached = permissionRequester
        when {
            activity == null -> if (cached == null) {
                permissionRequester = PermissionRequester()
            }
            cached != null && !cached.isActivityChanged(activity) -> return cached
            else -> permissionRequester = PermissionRequester(activity)
        }
        return permissionRequester!!
    }

    /**
     * Does nothing, so no setup is needed before the other calls.
     */
    override fun init(context: Context?) {

    }

    /**
     * The extra argument is not used.
     */
    override fun requestPermissions(fragmentActivity: FragmentActivity, extra: String?, callback: PermissionCallback?, vararg permissions: String) {
        getActivityRequester(fragmentActivity).apply {
            setCallback(ActivityPermissionCallback(callback))
            request(*permissions)
        }
    }

    override fun hasPermission(fragmentActivity: FragmentActivity, extra: String?, permission: String): Boolean {
        return getActivityRequester(fragmentActivity).hasPermission(permission)
    }

    override fun requestPermissions(fragment: Fragment, callback: PermissionCallback?, vararg permissions: String) {
        getFragmentRequester(fragment).apply {
            setCallback(FragmentPermissionCallback(callback))
            request(*permissions)
        }
    }

    override fun hasPermission(fragment: Fragment, permission: String): Boolean {
        return getFragmentRequester(fragment).hasPermission(permission)
    }

    /**
     * Attach and detach don't touch the cached requester.
     */
    override fun attachActivity(activity: Activity) {
        PermissionManager.getInstance().attachActivity(activity)
    }

    override fun detachActivity(activity: Activity) {
        PermissionManager.getInstance().detachActivity(activity)
    }

}
