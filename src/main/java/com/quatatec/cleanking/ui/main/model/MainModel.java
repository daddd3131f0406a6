package com.quatatec.cleanking.ui.main.model;

import com.quatatec.cleanking.api.UserApiService;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class MainModel {
    @Inject
    public UserApiService mService;

    public final RxAppCompatActivity lifecycle;

    @Inject
    public MainModel(RxAppCompatActivity lifecycle) {
        this.lifecycle = lifecycle;
    }
}
