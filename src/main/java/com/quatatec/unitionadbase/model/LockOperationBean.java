/*
 * Plain holder of the lock screen's operation config, with public fields read through getters; the
 * getters hand out the list itself, so changes made to it show in the bean.
 */
package com.quatatec.unitionadbase.model;

import java.util.List;

/**
 * The lock screen's operation config: the id of this answer (sid), the ad id of the search slot and the ad
 * ids of the pull-down slots, in slot order.
 */
public class LockOperationBean {
    public String sid;
    public String searchOperatingId;
    public List<String> lockScreenOperates;

    public String getSid() {
        return sid;
    }

    public String getSearchOperatingId() {
        return searchOperatingId;
    }

    public List<String> getLockScreenOperates() {
        return lockScreenOperates;
    }
}
