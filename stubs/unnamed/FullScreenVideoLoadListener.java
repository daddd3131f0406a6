// Part of the Mides ad SDK stand-in (its internals sit in package unnamed, beside FullScreenVideoLoader): hands
// a full-screen video's load result on to the loader's caller.
package unnamed;

import android.content.Context;

import com.mides.sdk.core.loader.inter.IAdLoadListener;
import com.mides.sdk.info.XNAdInfo;

public class FullScreenVideoLoadListener implements IAdLoadListener {
    public final Context context;
    public final XNAdInfo adInfo;
    public final IAdLoadListener outerListener;

    public FullScreenVideoLoadListener(Context context, XNAdInfo adInfo, IAdLoadListener outerListener) {
        this.context = context;
        this.adInfo = adInfo;
        this.outerListener = outerListener;
    }

    @Override
    public void onAdLoaded(XNAdInfo loaded) {
        outerListener.onAdLoaded(loaded);
    }

    @Override
    public void onAdError(int code, String message) {
        outerListener.onAdError(code, message);
    }
}
