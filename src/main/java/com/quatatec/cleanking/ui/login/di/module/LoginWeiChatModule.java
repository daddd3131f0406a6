package com.quatatec.cleanking.ui.login.di.module;

import dagger.Module;

/**
 * The WeChat sign-in screen's module: its model and presenter are built by their factories.
 */
@Module
public abstract class LoginWeiChatModule {
}
