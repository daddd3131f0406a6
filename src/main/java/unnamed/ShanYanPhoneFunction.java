/*
 * An RxJava Function whose apply returns the very observable it receives, typed as an
 * ObservableSource, so subscribing to the result subscribes to request itself and every
 * RequestPhoneBean, and any error, passes through unchanged.
 */
package unnamed;

import com.quatatec.cleanking.ui.login.bean.RequestPhoneBean;
import com.quatatec.cleanking.ui.login.model.BindPhoneModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Unwraps the backend's phone-number request that BindPhoneModel wrapped, so the number comes out of it.
 */
public class ShanYanPhoneFunction implements Function<Observable<RequestPhoneBean>, ObservableSource<RequestPhoneBean>> {
    public final BindPhoneModel model;

    public ShanYanPhoneFunction(BindPhoneModel model) {
        this.model = model;
    }

    @Override
    public ObservableSource<RequestPhoneBean> apply(Observable<RequestPhoneBean> request) {
        return request;
    }
}
