package com.quatatec.cleanking.ui.login.bean;

import com.quatatec.cleanking.base.BaseEntity;

/** The answer to whether a phone number is bound to an account already. */
public class IsPhoneBindBean extends BaseEntity {
}
