package com.quatatec.cleanking.ui.login.bean;

import com.quatatec.cleanking.base.BaseEntity;

public class RequestPhoneBean extends BaseEntity {
}
