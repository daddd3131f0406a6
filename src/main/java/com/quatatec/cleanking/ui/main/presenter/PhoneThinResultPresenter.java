/*
 * Keeps the injected activity in a field and otherwise relies entirely on BasePresenterImpl,
 * binding PhoneThinResultActivity as its view and MainModel as its model.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.ui.main.activity.PhoneThinResultActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;
import unnamed.BasePresenterImpl;

public class PhoneThinResultPresenter extends BasePresenterImpl<PhoneThinResultActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public PhoneThinResultPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
