/*
 * Shows an animated header in one of two looks: danger when the float permission is missing and
 * defense when it is granted. Each look sets its Lottie asset folder and animation file, the
 * description text, the background and a text colour, and then attaches an animator listener. The
 * header is only switched to a new look through a Runnable posted from the resume path or through
 * the companion functions, which give outside objects holding this view access to the private
 * methods. resetLottie must run before each new look so that listeners and looping from the
 * previous look are cleared. Every step is logged through VirusHomeFragment.handleText.
 */
package com.quatatec.cleanking.ui.viruscenter.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieDrawable
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.securitycenter.VirusHomeFragment
import kotlinx.android.synthetic.main.view_virus_head_layout.view.*
import unnamed.FloatPermissionUtils
import unnamed.ResumeDangerRunnable
import unnamed.ResumeDefenseRunnable
import unnamed.ShowDangerListener
import unnamed.ShowDefenseListener

/**
 * 病毒防护头部动画
 */

class VirusHomeHeadView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * The value -1 means no look has been shown yet. It matches neither dangerState (0) nor
     * defenseState (1), so the first resume always takes the switching path.
     */
    var state = -1

    var dangerState = 0

    var contentView:View

    val defenseState = 1

    /**
     * These are paired asset folder and animation file names used by the show methods. Lottie
     * looks up the animation's images in the folder that is set alongside it.
     */
    var dangerImageFolder = "images_virus_home_danger_clean"
    var dangerAnimationFile = "data_virus_home_danger.json"
    var defenseImageFolder = "images_virus_home_defense"
    var defenseAnimationFile = "data_virus_home_defense.json"

    init {
        // With attachToRoot set to true, inflate returns this view itself, and the synthetic
        // lottie, tv_des and tv_allKillVirus references resolve through it.
        contentView =  LayoutInflater.from(context).inflate(R.layout.view_virus_head_layout, this, true)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * Turns off looping, stops playback and drops every listener, so a listener from the previous
     * look cannot fire during the next animation.
     */
    private fun resetLottie(){
        lottie.loop(false)
        lottie.cancelAnimation()
        lottie.removeAllAnimatorListeners()
        logAnimationState("清理动画状态：")
    }

    /**
     * state is assigned before logging so that the log shows the new look. The listener is added
     * only after playback has started.
     */
    private fun showDangerState() {
        resetLottie()
        state = dangerState
        lottie.imageAssetsFolder = dangerImageFolder
        lottie.setAnimation(dangerAnimationFile)
        lottie.playAnimation()
        tv_des.text= "可能有风险"
        background = resources.getDrawable(R.drawable.bg_gradient_security_home_head_un_clean)
        tv_allKillVirus.setTextColor(resources.getColor(R.color.color_FFFF4115))
        logAnimationState("风险动画状态初始化完成")
        lottie.addAnimatorListener(ShowDangerListener(this))
    }

    private fun showDefenseState() {
        resetLottie()
        state = defenseState
        lottie.imageAssetsFolder = defenseImageFolder
        lottie.setAnimation(defenseAnimationFile)
        lottie.playAnimation()
        tv_des.text = "防御保护已开启"
        background = resources.getDrawable(R.drawable.bg_gradient_clean_finish)
        tv_allKillVirus.setTextColor(resources.getColor(R.color.color_FF37D1E3))
        logAnimationState("防御动画状态初始化完成")
        lottie.addAnimatorListener(ShowDefenseListener(this))
    }

    /**
     * If danger is not the current look, the paused animation is resumed and ResumeDangerRunnable
     * is posted on a new Handler with a 5 ms delay. Otherwise playback simply continues.
     */
    private fun resumeDangerState(){
        if (state != dangerState){
            logAnimationState("初始化风险状态：")
            lottie.resumeAnimation()
            Handler().postDelayed(ResumeDangerRunnable(this),5)
        }else{
            lottie.resumeAnimation()
            logAnimationState("onResume()")
        }
    }

    /**
     * The snapshot includes the state, whether Lottie is playing, whether it repeats forever
     * (repeatCount equals INFINITE) and the current asset folder.
     */
    private fun getStateText():String{
        return  "当前状态："+state + "  是否在播放动画：" + lottie.isAnimating + "  动画是否循环："+(lottie.repeatCount == LottieDrawable.INFINITE) +
                "   当前动画资源目录:" + lottie.imageAssetsFolder
    }

    /**
     * This mirrors resumeDangerState. For example, on the first resume with the permission
     * granted, state is -1, which is not 1, so ResumeDefenseRunnable is posted.
     */
    private fun resumeDefenseState(){
        if (state != defenseState){
            logAnimationState("初始化防御状态")
            lottie.resumeAnimation()
            Handler().postDelayed(ResumeDefenseRunnable(this),5)
        }
        else{
            lottie.resumeAnimation()
            logAnimationState("onResume()")
        }
    }

    /**
     * Lacking the float permission selects the danger state; having it selects the defense state.
     */
    private fun resumeCurrentState(){
        if (!FloatPermissionUtils.hasPermission()){
            resumeDangerState()
        }else{
            resumeDefenseState()
        }
    }

    /**
     * Limits playback to frames 25 through 125, starts it, and then makes that range repeat.
     */
    private fun loopDefenseAnimation(){
        lottie.setMinAndMaxFrame(25,125)
        lottie.playAnimation()
        lottie.loop(true)
        logAnimationState("防御循环动画状态")
    }

    private fun logAnimationState(des:String){
        VirusHomeFragment.handleText("头部动画：" + des +"  " + getStateText())
    }

    /**
     * Pauses at the current frame without touching state, so a later resume with the same
     * permission result only continues playback.
     */
    fun pauseHeadAnimation(){
        lottie.pauseAnimation()
        logAnimationState("onPause()")
    }

    fun resumeHeadAnimation(){
        resumeCurrentState()
    }

    /**
     * These functions let code outside this class reach the private show and loop methods when it
     * holds a reference to the view.
     */
    companion object {

        fun runShowDangerState(view:VirusHomeHeadView){
            view.showDangerState()
        }

        fun runShowDefenseState(view:VirusHomeHeadView){
            view.showDefenseState()
        }

        fun runLoopDefenseAnimation(view: VirusHomeHeadView){
            view.loopDefenseAnimation()
        }

    }
}
