/*
 * Fetches a phone number for a token through the common API service; Gson and the application are
 * injected into fields and released when the model is destroyed.
 */
package com.quatatec.cleanking.ui.login.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.ArmBaseModel;
import com.quatatec.cleanking.api.CommonApiService;
import com.quatatec.cleanking.ui.login.bean.RequestPhoneBean;
import com.quatatec.cleanking.ui.login.contract.BindPhoneContract;

import javax.inject.Inject;

import unnamed.RepositoryManager;
import io.reactivex.Observable;
import unnamed.ShanYanPhoneFunction;

@ActivityScope
public class BindPhoneModel extends ArmBaseModel implements BindPhoneContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;


    @Inject
    public BindPhoneModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RequestPhoneBean> getPhoneNumFromShanYan(String token) {
        CommonApiService commonApiService = mRepositoryManager.obtainRetrofitService(CommonApiService.class);
        // getPhoneNumFromShanYanApi is called when this method runs, not on subscribe; just emits
        // its result as a single item, and flatMap hands that item to ShanYanPhoneFunction, whose
        // observable becomes the output.
        return Observable.just(commonApiService.getPhoneNumFromShanYanApi(token)).flatMap(new ShanYanPhoneFunction(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields drops the references to Gson and the application, so any use of them
        // after onDestroy finds null.
        this.mGson = null;
        this.mApplication = null;
    }
}
