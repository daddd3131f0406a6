/*
 * WeChat sign-in stores the open id through UserSession. bindPhone then gets a ShanYan one-tap
 * token and hands it to bindPhonePresenter, which reports success through bindPhoneSuccess. The
 * activity finishes on success or when no token is obtained; a refused WeChat sign-in or a failed
 * bind leaves it open. The activity serves as both the presenter's view and, as an
 * RxAppCompatActivity, its lifecycle provider.
 */
package com.quatatec.cleanking.ui.login.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.AppApplication;
import com.quatatec.cleanking.ui.login.contract.BindPhoneContract;
import com.quatatec.cleanking.ui.login.contract.LoginWeiChatContract;
import com.quatatec.cleanking.ui.login.di.component.DaggerLoginWeiChatComponent;
import com.quatatec.cleanking.ui.login.model.BindPhoneModel;
import com.quatatec.cleanking.ui.login.presenter.BindPhonePresenter;
import com.quatatec.cleanking.ui.login.presenter.LoginWeiChatPresenter;
import com.quatatec.cleanking.widget.CommonTitleLayout;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import signin.ShanYanOneKey;
import signin.WeChatSignIn;
import unnamed.Toaster;
import unnamed.UserSession;

/**
 * The sign-in screen that the coin pages open for a user who is not signed in: WeChat sign-in once the
 * user agreed to the terms, then the one-tap phone bind. A user signed in already goes straight on to the
 * phone bind. Without a phone number the user stays signed in, with no phone.
 */
public class LoginWeiChatActivity extends RxAppCompatActivity implements LoginWeiChatContract.View, BindPhoneContract.View {

    @Inject
    public LoginWeiChatPresenter mPresenter;
    public CommonTitleLayout titleLayout;
    public LinearLayout vxLoginLl;
    public CheckBox bottomBtn;
    public BindPhonePresenter bindPhonePresenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_wei_chat);
        // ButterKnife.bind runs after setContentView because it looks views up in the inflated
        // layout; the Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        DaggerLoginWeiChatComponent.builder()
                .appComponent(AppApplication.getInstance().getArmsComponent())
                .view(this)
                .build()
                .inject(this);
        // Built by hand rather than injected, and before the sign-in check, because bindPhone's
        // token callback uses it.
        bindPhonePresenter = new BindPhonePresenter(
                new BindPhoneModel(AppApplication.getInstance().getArmsComponent().repositoryManager()), this, this);
        if (UserSession.init().isLogin()) {
            bindPhone();
        }
    }

    @Override
    protected void onDestroy() {
        // Unbound before super.onDestroy, releasing the views that ButterKnife bound.
        unbinder.unbind();
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        // Every view routed here other than the WeChat row is ignored.
        if (view.getId() != R.id.vx_login_ll) {
            return;
        }
        // Nothing is sent to WeChat until the terms checkbox is ticked.
        if (!bottomBtn.isChecked()) {
            Toaster.show(R.string.login_agree_first);
            return;
        }
        WeChatSignIn.authorize(new WeChatSignIn.Callback() {
            @Override
            public void onSignedIn(String openId) {
                // The open id is stored first, so it stays saved whatever the phone step does.
                UserSession.init().saveUserId(openId);
                bindPhone();
            }

            @Override
            public void onRefused() {
                Toaster.show(R.string.login_refused);
            }
        });
    }

    private void bindPhone() {
        ShanYanOneKey.getPhoneToken(new ShanYanOneKey.Callback() {
            @Override
            public void onToken(String token) {
                bindPhonePresenter.bindPhone(token);
            }

            @Override
            public void onFailed(String message) {
                // Without a token the screen just closes, and no message is shown.
                finish();
            }
        });
    }

    @Override
    public void bindPhoneSuccess() {
        Toaster.show(R.string.login_phone_bound);
        finish();
    }
}
