/*
 * One instance per activity scope. The repository manager comes through the constructor, while
 * Gson and the Application are set by field injection afterwards, so both are still null inside
 * the constructor.
 */
package com.quatatec.cleanking.ui.login.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.quatatec.cleanking.ui.login.contract.LoginWeiChatContract;

import javax.inject.Inject;

import unnamed.RepositoryManager;

@ActivityScope
public class LoginWeiChatModel implements LoginWeiChatContract.Model {
    public final RepositoryManager mRepositoryManager;
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public LoginWeiChatModel(RepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }
}
