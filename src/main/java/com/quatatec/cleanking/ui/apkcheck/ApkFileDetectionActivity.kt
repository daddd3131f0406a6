/*
 * Hosts the APK detection screen: initialisation makes the status bar transparent and loads the
 * fragment from ApkFileDetectingFragment.newInstance() as the root fragment into frame_layout.
 */
package com.quatatec.cleanking.ui.apkcheck

import android.os.Bundle

import com.jess.arms.base.BaseActivity
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.apkcheck.fragment.ApkFileDetectingFragment

import unnamed.AppComponent
import unnamed.ArmBasePresenter
import unnamed.StatusBarUtil

class ApkFileDetectionActivity : BaseActivity<ArmBasePresenter>() {

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparent(this)
        val fragment = ApkFileDetectingFragment.newInstance()
        // A null from newInstance() is skipped, leaving frame_layout empty.
        fragment?.let {
            loadRootFragment(R.id.frame_layout, it)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    /**
     * The returned layout resource must contain frame_layout for loadRootFragment to find its
     * container.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_apkfile_detection
    }
}
