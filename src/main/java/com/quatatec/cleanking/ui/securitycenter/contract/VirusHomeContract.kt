/*
 * Pairs the security home presenter with its view. The presenter receives lifecycle calls and
 * ad-load requests. The view gives it two ad containers and its activity.
 */
package com.quatatec.cleanking.ui.securitycenter.contract

import android.app.Activity
import android.widget.FrameLayout

import com.quatatec.cleanking.base.BasePresenter
import com.quatatec.cleanking.base.BaseView

import unnamed.BaseModel

interface VirusHomeContract {
    interface IVirusHomePresenter<T : BaseView?, V : BaseModel?> :
        BasePresenter<T, V> {
        fun loadAllFeedAdv()
        fun onCreate()
        fun onResume()
        fun onDestroy()
    }

    interface IVirusHomeView : BaseView {

        fun getPosition1AdvContainer(): FrameLayout
        fun getPosition2AdvContainer(): FrameLayout
        fun getActivity(): Activity?
    }
}
