/*
 * Binds an ad load to the debug panel: the container is looked up in the panel once, at
 * construction, and a load error surfaces only as a toast with its code and message.
 */
package unnamed

import com.quatatec.cleanking.R
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback

/**
 * The debug panel's ad: shown in the panel's ad container; a failure is told in a toast.
 */
class AdLimitShowCallback(val listener: AdLimitClickListener) : AbsAdBusinessCallback() {
    init {
        container = listener.debugPanel.findViewById(R.id.ad_container)
    }

    override fun onAdLoadError(errorCode: String?, errorMsg: String?) = Toaster.show("广告加载失败: $errorCode $errorMsg")
}
