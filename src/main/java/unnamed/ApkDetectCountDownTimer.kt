/*
 * Drives the APK check's progress text from a CountDownTimer. The switch to the result page is
 * gated by showApkResult on two flags: isAnimed, which this timer sets when it finishes, and
 * isApkDetected. The timer calls showApkResult once at its end, so if the scan is not done by
 * then, another call is needed after it.
 */
package unnamed

import android.os.CountDownTimer
import android.widget.TextView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.apkcheck.fragment.ApkFileDetectResultFragment
import com.quatatec.cleanking.ui.apkcheck.fragment.ApkFileDetectingFragment

/** The APK check's progress: the percentage counts up; at the end the result shows once the scan is done too. */
class ApkDetectCountDownTimer(private val fragment: ApkFileDetectingFragment, private val total: Long, interval: Long) :
        CountDownTimer(total, interval) {

    override fun onTick(millisUntilFinished: Long) {
        // The elapsed share of total as a whole percent; e.g. a total of 3000 with 750 left gives
        // 2250*100/3000 = 75. total must be above zero.
        val progress = ((total - millisUntilFinished) * 100 / total).toInt()
        fragment.view?.findViewById<TextView>(R.id.txtPro)?.text = fragment.getProgressText(progress)
    }

    override fun onFinish() {
        // Ticks may stop short of 100, so the finish sets 100 explicitly.
        fragment.view?.findViewById<TextView>(R.id.txtPro)?.text = fragment.getProgressText(100)
        fragment.isAnimed = true
        showApkResult(fragment)
    }
}

/** Replaces the scanning page with the result once both the scan and the progress are done. */
fun showApkResult(fragment: ApkFileDetectingFragment) {
    // Nothing happens unless both flags are set and the fragment is still attached, so a call
    // after the page has gone is ignored.
    if (!fragment.isApkDetected || !fragment.isAnimed || !fragment.isAdded) return
    // Null lists are passed as empty ones; if newInstance returns null, nothing is shown.
    val result = ApkFileDetectResultFragment.newInstance(fragment.scanAppInfo ?: ArrayList(), fragment.apkJunkInfos ?: ArrayList())
            ?: return
    // commitAllowingStateLoss lets the replace go through even after the fragment manager has
    // saved its state.
    fragment.requireFragmentManager().beginTransaction().replace(R.id.frame_layout, result).commitAllowingStateLoss()
}
