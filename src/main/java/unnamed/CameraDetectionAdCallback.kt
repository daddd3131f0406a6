/*
 * Routes the end of a video ad back to the owner's presenter. The camera detection view opens
 * after a loaded ad is closed, or right away when the ad fails to load.
 */
package unnamed

import com.quatatec.cleanking.midas.VideoAbsAdCallBack
import com.quatatec.unitionadbase.model.AdInfoModel

class CameraDetectionAdCallback (val owner: CameraDetectionController) : VideoAbsAdCallBack() {

    override fun onAdClose(adInfoModel: AdInfoModel?, isLoad: Boolean) {
        super.onAdClose(adInfoModel, isLoad)
        if (isLoad) {
            owner.presenter.goCameraDetectionView()
        }
    }

    override fun onAdLoadError(code: String?, msg: String?) {
        super.onAdLoadError(code, msg)
        Logger.log("${code}")
        owner.presenter.goCameraDetectionView()
    }
}
