/*
 * Defines the contract for binding a phone by hand: the model returns observables that bind a
 * number, check whether it is already bound and send a message, and the view gets one callback for
 * each success.
 */
package com.quatatec.cleanking.ui.login.contract;

import com.quatatec.cleanking.base.BaseEntity;
import com.quatatec.cleanking.ui.login.bean.BindPhoneBean;
import com.quatatec.cleanking.ui.login.bean.IsPhoneBindBean;

import okhttp3.RequestBody;

import unnamed.IModel;
import unnamed.IView;
import io.reactivex.Observable;

public interface BindPhoneManualContract {
    interface Model extends IModel {
        Observable<BindPhoneBean> phoneBind(final RequestBody body);

        /**
         * Unlike the other two model calls, this one takes the phone as a plain string rather than
         * a request body.
         */
        Observable<IsPhoneBindBean> checkPhoneBinded(String phone);

        Observable<BaseEntity> sendMsg(final RequestBody body);
    }

    interface View extends IView {
        void getIsPhoneBindedSuccess(IsPhoneBindBean bean);
        void getBindPhoneSuccess(BindPhoneBean bean);
        void getCodeSuccess();
    }
}
