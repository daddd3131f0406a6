/*
 * Opens a lock-screen activity when a broadcast with an action arrives. It returns early if a
 * LockActivity is already on top or anywhere in the stack, if the action is null, or if ads are
 * disabled. The switch record for "page_lock_screen_news" then chooses between the old
 * LockActivity and MidasLockActivity. Both paths also need
 * ActivityStackManager.canShowLockScreen().
 */
package com.quatatec.cleanking.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quatatec.cleanking.app.ApplicationLoadHelper;
import com.quatatec.cleanking.ui.lockscreen.LockActivity;
import com.quatatec.cleanking.ui.lockscreen.midas.MidasLockActivity;
import com.quatatec.cleanking.ui.main.bean.InsertAdSwitchInfoList;

import unnamed.ActivityNavigator;
import unnamed.AdConfigManager;
import unnamed.ActivityStackManager;

public class LockActivityStarReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        // Both the top-activity check and the stack check below guard against opening a second
        // lock screen over an existing one.
        if(ActivityStackManager.getTopActivity()!=null && ActivityStackManager.getTopActivity() instanceof LockActivity){
            return;
        }
        if(ActivityStackManager.hasActivity(LockActivity.class)){
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if(AdConfigManager.getInstance().isAdDisabled()){
            return;
        }
        try {
            // A missing switch record stops everything, so neither lock screen opens without it.
            InsertAdSwitchInfoList.DataBean bean = AdConfigManager.getInstance().getSwitchInfo("page_lock_screen_news");
            if(bean == null){
                return;
            }
            boolean isUseNewLock = bean.isOpen();
            boolean lockOpen = AdConfigManager.getInstance().isAdOpen("page_lock_screen", "advert_lock_screen");
            // A closed news switch means the old LockActivity, which also needs the
            // page_lock_screen / advert_lock_screen ad slot to be open; an open switch means
            // MidasLockActivity, which ignores that slot.
            if(!isUseNewLock){
                if(lockOpen && ActivityStackManager.canShowLockScreen()){
                    Intent newIntent = new Intent();
                    // The target is named by its class-name string in this package, and the flags
                    // keep it in its own task, out of recents.
                    newIntent.setClassName(context.getPackageName(), "com.quatatec.cleanking.ui.lockscreen.LockActivity");
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                    ActivityNavigator.INSTANCE.startActivity(context, newIntent,LockActivity.class,false);
                }
            }else {
                if(ActivityStackManager.canShowLockScreen()){
                    // The show rate and display time come from the same switch record that chose
                    // this branch.
                    MidasLockActivity.startActivity(context, ApplicationLoadHelper.getOaid(), bean.getShowRate(), bean.getDisplayTime());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
