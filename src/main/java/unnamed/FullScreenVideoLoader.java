package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mides.sdk.core.ad.listener.fullscreen.FullScreenVideoAdListener;
import com.mides.sdk.core.loader.inter.IAdLoadListener;
import com.mides.sdk.info.XNAdInfo;

public class FullScreenVideoLoader extends BaseAdLoader<FullScreenVideoAdListener> {
    public final static String TAG = "FullScreenVideoLoader";


    public FullScreenVideoLoader(@NonNull Context context, @NonNull String adCode, FullScreenVideoAdListener listener){
        super(context, adCode, 5, listener);

    }

    @Override
    public AdFilterProducer newAdFilterProducer(Context context, XNAdInfo xnAdInfo, AdLoadContext listener){
        return new FullScreenVideoFilterProducer(this);

    }

    @Override
    public void loadAd(Context context, XNAdInfo xnAdInfo, AdFilterProcessor filterProcessor
            , IAdLoadListener outerListener, AdLoadContext APIM){

        filterProcessor.process(context, xnAdInfo, new FullScreenVideoLoadListener(context, xnAdInfo, outerListener), APIM);
    }
}
