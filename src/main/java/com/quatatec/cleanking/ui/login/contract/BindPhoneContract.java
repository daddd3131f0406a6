/*
 * Defines the contract for one screen: the model turns a token into an observable phone-number
 * result, and the view is told once binding succeeds.
 */
package com.quatatec.cleanking.ui.login.contract;

import com.quatatec.cleanking.ui.login.bean.RequestPhoneBean;

import unnamed.IModel;
import unnamed.IView;
import io.reactivex.Observable;

public interface BindPhoneContract {
    interface Model extends IModel {
        Observable<RequestPhoneBean> getPhoneNumFromShanYan(final String token);
    }

    interface View extends IView {
        void bindPhoneSuccess();
    }
}
