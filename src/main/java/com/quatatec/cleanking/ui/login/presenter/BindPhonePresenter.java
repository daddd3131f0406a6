/*
 * Made by hand with its model, its view and a lifecycle provider. bindPhone sends the token
 * through the model and maps the ResultObserver callbacks: data means success for the view, and
 * every other outcome only shows a toast, leaving the view as it is.
 */
package com.quatatec.cleanking.ui.login.presenter;

import com.quatatec.cleanking.ui.login.bean.RequestPhoneBean;
import com.quatatec.cleanking.ui.login.contract.BindPhoneContract;
import com.trello.rxlifecycle2.LifecycleProvider;

import unnamed.ResultObserver;
import unnamed.RxUtils;
import unnamed.Toaster;

/**
 * Binds the phone number behind a ShanYan one-tap token to the signed-in user, through the backend.
 */
public class BindPhonePresenter {
    public final BindPhoneContract.Model mModel;
    public final BindPhoneContract.View mRootView;
    public final LifecycleProvider<?> lifecycle;

    public BindPhonePresenter(BindPhoneContract.Model model, BindPhoneContract.View rootView, LifecycleProvider<?> lifecycle) {
        this.mModel = model;
        this.mRootView = rootView;
        this.lifecycle = lifecycle;
    }

    public void bindPhone(String token) {
        // The stream passes through RxUtils.bindLifecycle with the given provider before the
        // observer subscribes.
        mModel.getPhoneNumFromShanYan(token).compose(RxUtils.bindLifecycle(lifecycle))
                .subscribe(new ResultObserver<RequestPhoneBean>() {
                    @Override
                    public void getData(RequestPhoneBean data) {
                        // The returned phone number is not read; the arrival of data alone counts
                        // as success.
                        mRootView.bindPhoneSuccess();
                    }

                    @Override
                    public void showExtraOp(String message) {
                        Toaster.show(message);
                    }

                    @Override
                    public void netConnectError() {
                        Toaster.show(com.quatatec.cleanking.R.string.notwork_error);
                    }
                });
    }
}
