/*
 * Links a strategy's Observable to MidasStrategyProvider: the subscription is stored on the
 * provider, each delivered ad goes to toShow, and an error or an empty completion goes to fail.
 */
package unnamed;

import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.BaseErrorModel;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbusiness.provider.MidasStrategyProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives a strategy's winning ad and shows it; a strategy that fails, or ends with no ad, ends the request
 * with its error.
 */
public class StrategySubscriber implements Observer<AdInfoModel> {
    public final MidasStrategyProvider provider;
    private boolean delivered;

    public StrategySubscriber(MidasStrategyProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept on the provider, which can then dispose the strategy's stream.
        provider.disposable = d;
    }

    @Override
    public void onNext(AdInfoModel adInfoModel) {
        delivered = true;
        provider.toShow(adInfoModel, true);
    }

    @Override
    public void onError(Throwable e) {
        provider.fail(e);
    }

    @Override
    public void onComplete() {
        // delivered tells an empty run from a successful one. Completion after at least one onNext
        // does nothing, while completion with none fails with AD_LOAD_EMPTY. onError fails even
        // after an ad was delivered.
        if (!delivered) {
            provider.fail(new BaseErrorModel(ErrorCode.AD_LOAD_EMPTY.errorCode, ErrorCode.AD_LOAD_EMPTY.errorMsg));
        }
    }
}
