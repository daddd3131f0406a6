// Part of the Mides ad SDK stand-in (its internals sit in package unnamed, beside FullScreenVideoLoader): a
// format's loader: a load builds the request (AdRequestBuilder) and runs it through the format's filters; the
// loaded ad goes to the caller's IAdLoadListener, its show events later to the format's listener.
package unnamed;

import android.content.Context;

import com.mides.sdk.core.loader.inter.IAdLoadListener;
import com.mides.sdk.info.XNAdInfo;

import java.util.Collections;

public abstract class BaseAdLoader<L> {
    public final Context context;
    public final String adCode;
    public final int adType;
    public final L listener;

    public BaseAdLoader(Context context, String adCode, int adType, L listener) {
        this.context = context;
        this.adCode = adCode;
        this.adType = adType;
        this.listener = listener;
    }

    public abstract AdFilterProducer newAdFilterProducer(Context context, XNAdInfo xnAdInfo, AdLoadContext listener);

    public abstract void loadAd(Context context, XNAdInfo xnAdInfo, AdFilterProcessor filterProcessor, IAdLoadListener outerListener, AdLoadContext loadContext);

    public void loadAd(IAdLoadListener outerListener) {
        XNAdInfo adInfo = new XNAdInfo(adCode, adType);
        AdLoadContext loadContext = new AdLoadContext(new AdRequestBuilder().setAdModels(Collections.singletonList(new AdModel(adCode, adType))));
        loadAd(context, adInfo, newAdFilterProducer(context, adInfo, loadContext).produce(), outerListener, loadContext);
    }
}
