/*
 * Reuses UserInfoEvent.InfoBean as its payload instead of declaring a class of its own.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;
import com.quatatec.cleanking.ui.tool.notify.event.UserInfoEvent;

/**
 * The user's coin total.
 */
public class UserGoldEntity extends BaseEntity {

    public UserInfoEvent.InfoBean data;
}
