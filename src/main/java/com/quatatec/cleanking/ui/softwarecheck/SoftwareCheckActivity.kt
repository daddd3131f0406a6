/*
 * Hosts the software check screens. initViews starts the AnTiy engine with the application context
 * and makes the status bar transparent. It then puts one fragment into frame_layout:
 * SoftCheckingFragment when FloatPermissionUtils.needSoftCheck() is true, otherwise
 * SoftCheckStartFragment. onDestroy shuts the engine down again, and onResume/onPause mark the
 * start and end of the statistics page view.
 */
package com.quatatec.cleanking.ui.softwarecheck

import android.os.Bundle
import com.quatatec.antiy.AnTiyManager
import com.quatatec.cleanking.R
import com.quatatec.cleanking.mvp.BaseActivity
import com.quatatec.cleanking.ui.softwarecheck.fragment.SoftCheckStartFragment
import com.quatatec.cleanking.ui.softwarecheck.fragment.SoftCheckingFragment
import com.quatatec.statistic.xnplus.NPHelper
import unnamed.FloatPermissionUtils
import unnamed.StatusBarUtil

class SoftwareCheckActivity : BaseActivity() {

    override fun initLayout(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_software_check)
    }

    override fun initViews() {
        AnTiyManager.get().initAVL(applicationContext, true)

        // 设置沉浸式状态栏,设置为透明
        StatusBarUtil.setTransparent(this)
        // commitAllowingStateLoss lets the replacement go through even after the activity state
        // has been saved; in that case the fragment may not be restored.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_layout,
                if (FloatPermissionUtils.needSoftCheck())
                    SoftCheckingFragment()
                else
                    SoftCheckStartFragment()
            )
            .commitAllowingStateLoss()

    }


    override fun initData() {

    }


    override fun onDestroy() {
        super.onDestroy()
        // The engine is shut down after super.onDestroy, so any fragment teardown triggered by the
        // activity runs while the engine is still alive.
        AnTiyManager.get().destroy(this)
    }
    override fun onPause() {
        super.onPause()
        //NP统计
        NPHelper.onViewPageEnd("software_detection_page", "home_page")
    }

    override fun onResume() {
        super.onResume()
        //NP统计
        NPHelper.onViewPageStart("software_detection_page")
    }
}
