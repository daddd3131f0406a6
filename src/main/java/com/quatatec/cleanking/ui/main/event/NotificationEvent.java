/*
 * A mutable event carrying a type string and an int flag, which start as null and 0, so a flag
 * that is never set already reads as done.
 */
package com.quatatec.cleanking.ui.main.event;

/**
 * Posted on the event bus when a function finished (type "clean", "cooling", ...), for the notification to
 * show it; flag 0 means done.
 */
public class NotificationEvent {
    private String type;
    private int flag;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
