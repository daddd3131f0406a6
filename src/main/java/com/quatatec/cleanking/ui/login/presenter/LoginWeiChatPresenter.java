/*
 * Holds the LoginWeiChatContract model and view, which are passed to the constructor, while the
 * error handler, Application and AppDependency are filled into public fields by member injection
 * after construction; one instance lives per activity scope.
 */
package com.quatatec.cleanking.ui.login.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatec.cleanking.ui.login.contract.LoginWeiChatContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.AppDependency;

@ActivityScope
public class LoginWeiChatPresenter {
    public final LoginWeiChatContract.Model mModel;
    public final LoginWeiChatContract.View mRootView;
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public AppDependency mAppManager;

    /**
     * The injector builds the presenter only through this constructor, and the two final fields
     * are set once here.
     */
    @Inject
    public LoginWeiChatPresenter(LoginWeiChatContract.Model model, LoginWeiChatContract.View rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }
}
