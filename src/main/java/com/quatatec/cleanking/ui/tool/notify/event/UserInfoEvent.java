/*
 * Wraps an InfoBean for the event bus. Its public gold field carries the coin count, and both
 * objects stay mutable.
 */
package com.quatatec.cleanking.ui.tool.notify.event;

/**
 * Posted on the EventBus when the user's coin total changed.
 */
public class UserInfoEvent {

    public InfoBean infoBean;

    public UserInfoEvent(InfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public static class InfoBean {
        public int gold;
    }
}
