package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.ui.main.activity.SoftManageActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;
import unnamed.BasePresenter3;

public class SoftManagePresenter extends BasePresenter3<SoftManageActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public SoftManagePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
