/*
 * Runs the cooling-finished flow when the cooling animation ends. It saves the cooling time when
 * FloatPermissionUtils says cooling is needed, then records tracking and marks cooling finished.
 * It posts a cooling NotificationEvent and a FinishCleanFinishActivityEvent on the default
 * EventBus, stores a random tip, opens NewCleanFinishPlusActivity and finishes the cooling
 * activity. The start and repeat callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;

import com.quatatec.cleanking.ui.finish.NewCleanFinishPlusActivity;
import com.quatatec.cleanking.ui.main.activity.PhoneCoolingActivity;
import com.quatatec.cleanking.ui.main.event.NotificationEvent;
import com.quatatec.cleanking.ui.tool.notify.event.FinishCleanFinishActivityEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Random;

public class PhoneCoolingAnimatorListener implements Animator.AnimatorListener {

    public final PhoneCoolingActivity activity;

    public PhoneCoolingAnimatorListener(PhoneCoolingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The time is saved only when cooling was still needed.
        if (FloatPermissionUtils.needCooling()) {
            FloatPermissionUtils.saveCoolingTime();
        }

        EventTracker.getInstance().trackFunction("function_cool");
        FloatPermissionUtils.setCoolingFinished(true);

        NotificationEvent notificationEvent = new NotificationEvent();
        notificationEvent.setType("cooling");
        notificationEvent.setFlag(0);
        EventBus.getDefault().post(notificationEvent);

        AdConfigManager.getInstance().trackPage("cool_finish_annimation_page");

        // Posted before the new finish screen is started below.
        EventBus.getDefault().post(new FinishCleanFinishActivityEvent());
        Random mRandom = new Random();
        // nextInt(3) returns 0 to 2, so the tip is 1, 2 or 3.
        int tip = mRandom.nextInt(3) + 1;
        FloatPermissionUtils.setCoolingTip(tip);
        NewCleanFinishPlusActivity.start(activity, 6, true);
        // Finishing removes the cooling screen from the back stack once the next screen has been
        // started.
        activity.finish();
    }

    /**
     * Empty, but Animator.cancel() still calls onAnimationEnd afterwards, so a cancelled animation
     * also runs the finish flow.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
