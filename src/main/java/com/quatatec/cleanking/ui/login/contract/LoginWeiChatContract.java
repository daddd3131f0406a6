/*
 * Both interfaces add nothing to IView and IModel; they only name the screen's roles.
 */
package com.quatatec.cleanking.ui.login.contract;

import unnamed.IModel;
import unnamed.IView;

/**
 * The WeChat sign-in screen's contract.
 */
public interface LoginWeiChatContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
