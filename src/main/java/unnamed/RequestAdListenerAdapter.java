/*
 * Bridges an ad library's load callbacks into an RxJava emitter, so that loading one ad can be
 * consumed as an Observable. The subscriber that owns the emitter passes it in together with the
 * ad source. A success emits exactly one model and then completes. A failure ends the stream with
 * an AdRequestThrowable that carries the model, the code and the message.
 */
package unnamed;

import com.quatatec.unitionadbase.abs.AbsBaseAd;
import com.quatatec.unitionadbase.impl.IRequestAdListener;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdRequestThrowable;

import io.reactivex.ObservableEmitter;

/**
 * Turns an ad source's load result into its request stream: the loaded model then the end, or the error.
 * A result after the stream ended (e.g. timed out) is dropped.
 */
public class RequestAdListenerAdapter implements IRequestAdListener {
    public final AbsBaseAd baseAd;
    public final ObservableEmitter<AdInfoModel> emitter;

    public RequestAdListenerAdapter(AbsBaseAd baseAd, ObservableEmitter<AdInfoModel> emitter) {
        this.baseAd = baseAd;
        this.emitter = emitter;
    }

    @Override
    public void onLoadSuccess(AdInfoModel adInfoModel) {
        if (!emitter.isDisposed()) {
            emitter.onNext(adInfoModel);
            emitter.onComplete();
        }
    }

    @Override
    public void onLoadError(AdInfoModel adInfoModel, String code, String msg) {
        // tryOnError, unlike onError, does nothing once the stream is disposed or has already
        // ended, so a late failure is not passed on to RxJava's global error handler.
        emitter.tryOnError(new AdRequestThrowable(adInfoModel, code, msg));
    }
}
