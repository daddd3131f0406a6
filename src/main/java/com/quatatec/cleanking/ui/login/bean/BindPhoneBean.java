package com.quatatec.cleanking.ui.login.bean;

import com.quatatec.cleanking.base.BaseEntity;

/** The answer to binding a phone number typed by hand. */
public class BindPhoneBean extends BaseEntity {
}
