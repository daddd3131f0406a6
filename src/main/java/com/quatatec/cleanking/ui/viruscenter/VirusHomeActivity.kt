/*
 * Makes the status bar transparent, then fills the fragment_virus_home container with a new
 * VirusHomeFragment.
 */
package com.quatatec.cleanking.ui.viruscenter

import com.quatatec.cleanking.R
import com.quatatec.cleanking.base.SimpleActivity
import com.quatatec.cleanking.ui.securitycenter.VirusHomeFragment
import unnamed.StatusBarUtil

class VirusHomeActivity :SimpleActivity(){

    override fun getLayoutId(): Int = R.layout.activity_virus_home_layout

    override fun initView() {
        StatusBarUtil.setTransparent(this)
        // commitAllowingStateLoss lets the replace go through even after instance state was saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_virus_home, VirusHomeFragment())
            .commitAllowingStateLoss()
    }

    override fun onViewCreated() {
    }

}
