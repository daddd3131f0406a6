/*
 * Observes the timeout timer of a MidasStrategyProvider. When the timer emits, a request the
 * provider has not yet marked finished is cut off: its running work is disposed and it fails with
 * the timeout error. An error from the stream fails the provider with that throwable.
 */
package unnamed;

import com.quatatec.unitionadbase.model.BaseErrorModel;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbusiness.provider.MidasStrategyProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The overall time budget of an ad request: its item comes when the budget is over, and a request that has not
 * ended by then stops its strategy and fails with AD_REQUEST_TIME_OUT. A request refused before it starts (no
 * position, no ad config) fails with its error.
 */
public class AdRequestSubscriber implements Observer<Boolean> {
    public final MidasStrategyProvider provider;

    public AdRequestSubscriber(MidasStrategyProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean started) {
        // The emitted value is never read; the emission alone means the budget ran out. A finished
        // request ignores it, so a late timer cannot fail a request that already ended.
        if (provider.finished) {
            return;
        }
        if (provider.disposable != null) {
            provider.disposable.dispose();
        }
        provider.fail(new BaseErrorModel(ErrorCode.AD_REQUEST_TIME_OUT.errorCode, ErrorCode.AD_REQUEST_TIME_OUT.errorMsg));
    }

    @Override
    public void onError(Throwable e) {
        provider.fail(e);
    }

    @Override
    public void onComplete() {
    }
}
