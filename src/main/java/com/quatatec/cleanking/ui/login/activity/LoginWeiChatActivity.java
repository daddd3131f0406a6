package com.quatatec.cleanking.ui.login.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.app.AppApplication;
import com.quatatec.cleanking.ui.login.contract.LoginWeiChatContract;
import com.quatatec.cleanking.ui.login.di.component.DaggerLoginWeiChatComponent;
import com.quatatec.cleanking.ui.login.presenter.LoginWeiChatPresenter;

import javax.inject.Inject;

/**
 * The sign-in screen that the coin pages open for a user who is not signed in. WeChat sign-in is
 * not part of this app yet, so the user stays signed out; a tap closes the screen.
 */
public class LoginWeiChatActivity extends RxAppCompatActivity implements LoginWeiChatContract.View {

    @Inject
    public LoginWeiChatPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerLoginWeiChatComponent.builder()
                .appComponent(AppApplication.getInstance().getArmsComponent())
                .view(this)
                .build()
                .inject(this);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("未登录：请先使用微信登录");
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}
