/*
 * The fields are public and can also be read through getters. Nothing here sets defaults, so a new
 * model has null ids and onlyShowLockInformation false.
 */
package com.quatatec.unitionadaction.lock.model;

/**
 * How a news page is set up: the content SDK's app id, the device's oaid, and whether only the news
 * shows (no clock and unlock bars).
 */
public class InformationModel {
    public String baiDuInformationAppId;
    public String oAid;
    public boolean onlyShowLockInformation;

    public String getBaiDuInformationAppId() {
        return baiDuInformationAppId;
    }

    public String getOAid() {
        return oAid;
    }

    public boolean isOnlyShowLockInformation() {
        return onlyShowLockInformation;
    }
}
