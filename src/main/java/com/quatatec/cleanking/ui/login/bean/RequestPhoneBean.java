/*
 * data.phoneNum holds the number; BindPhonePresenter's success path ignores it and only reports
 * success.
 */
package com.quatatec.cleanking.ui.login.bean;

import com.quatatec.cleanking.base.BaseEntity;

/** The phone number the backend read from a ShanYan one-tap login token. */
public class RequestPhoneBean extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public String phoneNum;
    }
}
