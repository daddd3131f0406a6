/*
 * Keeps the model and view passed to its constructor as final fields. The error handler,
 * application and AppDependency fields are public and unset here, so they stay null until
 * something outside assigns them. The class has no methods.
 */
package com.quatatec.cleanking.ui.usercenter.presenter;

import android.app.Application;

import com.quatatec.cleanking.ui.usercenter.contract.AboutInfoContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.AppDependency;

/**
 * The "about" page's presenter: its model and view, and the app-wide pieces injected after construction.
 */
public class AboutInfoPresenter {

    public final AboutInfoContract.Model model;
    public final AboutInfoContract.View view;
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public AppDependency mAppDependency;

    public AboutInfoPresenter(AboutInfoContract.Model model, AboutInfoContract.View view) {
        this.model = model;
        this.view = view;
    }
}
