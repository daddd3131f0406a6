package com.quatatec.cleanking.api;

import com.quatatec.cleanking.ui.login.bean.RequestPhoneBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Calls of the app's backend that need no user. */
public interface CommonApiService {
    /** The phone number behind a ShanYan one-tap login token. */
    @FormUrlEncoded
    @POST("clean/user/shanyan/phone")
    Observable<RequestPhoneBean> getPhoneNumFromShanYanApi(@Field("token") String token);
}
