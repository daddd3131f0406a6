/*
 * CountDownTimer calls onTick every interval and onFinish once total ms have passed. onFinish
 * starts the finish page with 110 and true, then finishes the host; it does nothing when the
 * fragment is detached.
 */
package unnamed

import android.os.CountDownTimer
import com.quatatec.cleanking.ui.apkcheck.fragment.ApkFileCleanFragment
import com.quatatec.cleanking.ui.finish.NewCleanFinishPlusActivity

/** The cleaning page's run: moves through the cleaned items, then opens the finish page. */
class CleanCountDownTimer(private val fragment: ApkFileCleanFragment, private val total: Long, interval: Long) :
        CountDownTimer(total, interval) {

    override fun onTick(millisUntilFinished: Long) {
        // Percent elapsed: for example, total 3000 with 1500 left gives 1500*100/3000 = 50. Ticks
        // after the view is gone are skipped.
        if (fragment.view != null) fragment.updateCleanItem(((total - millisUntilFinished) * 100 / total).toInt())
    }

    override fun onFinish() {
        val activity = fragment.activity ?: return
        NewCleanFinishPlusActivity.startActivity(activity, 110, true)
        activity.finish()
    }
}
