package com.quatatec.cleanking.ui.main.model;

import com.quatatec.cleanking.api.UserApiService;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class QuestionReportMode {
    @Inject
    public UserApiService mService;

    public final RxAppCompatActivity lifecycle;

    @Inject
    public QuestionReportMode(RxAppCompatActivity lifecycle) {
        this.lifecycle = lifecycle;
    }
}
