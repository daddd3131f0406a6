/*
 * Declares an activity-scoped component that depends on the app component and injects the WeChat
 * login activity; its builder takes the view as a bound instance along with the app component.
 */
package com.quatatec.cleanking.ui.login.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.quatatec.cleanking.ui.login.activity.LoginWeiChatActivity;
import com.quatatec.cleanking.ui.login.contract.LoginWeiChatContract;
import com.quatatec.cleanking.ui.login.di.module.LoginWeiChatModule;

import dagger.BindsInstance;
import dagger.Component;

import unnamed.AppComponent;

@ActivityScope
@Component(modules = LoginWeiChatModule.class, dependencies = AppComponent.class)
public interface LoginWeiChatComponent {
    void inject(LoginWeiChatActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view makes it injectable into the presenter.
         */
        @BindsInstance
        Builder view(LoginWeiChatContract.View view);
        Builder appComponent(AppComponent appComponent);
        LoginWeiChatComponent build();
    }
}
