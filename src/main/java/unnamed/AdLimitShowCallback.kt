package unnamed

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback
import com.quatatec.unitionadbase.model.AdInfoModel

/**
 * The debug panel's ad: whether the typed page's ad shows, told in a toast.
 */
class AdLimitShowCallback(val listener: AdLimitClickListener) : AbsAdBusinessCallback() {
    override fun onAdLoaded(adInfoModel: AdInfoModel) = Toaster.show("广告已展示: ${adInfoModel.adUnion}")

    override fun onAdLoadError(errorCode: String?, errorMsg: String?) = Toaster.show("广告加载失败: $errorCode $errorMsg")
}
