/*
 * The scanner's callbacks: scanTotal stores the expected app count on the fragment, and scanFinish
 * stores the results and raises isScanFinish before calling softCheckEnd, so that call already
 * sees the scan as finished.
 */
package unnamed

import com.quatatec.antiy.bean.ScanAppInfo
import com.quatatec.antiy.listener.AntiyScanAppListener
import com.quatatec.cleanking.ui.softwarecheck.fragment.SoftCheckingFragment

/** The software check's scan result goes to its page, which moves on once its animation is done too. */
class SoftCheckScanListener(private val fragment: SoftCheckingFragment) : AntiyScanAppListener {
    override fun scanTotal(count: Int) {
        fragment.totalCount = count
    }

    override fun scanFinish(list: ArrayList<ScanAppInfo>) {
        fragment.appinfoList = list
        fragment.isScanFinish = true
        fragment.softCheckEnd()
    }
}
