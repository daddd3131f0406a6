package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.ui.main.activity.PhoneThinActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;
import unnamed.BasePresenter3;

public class PhoneThinPresenter extends BasePresenter3<PhoneThinActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public PhoneThinPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
