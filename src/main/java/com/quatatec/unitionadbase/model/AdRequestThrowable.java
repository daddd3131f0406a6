/*
 * An exception for one failed source that keeps the source's model, so a handler that catches it
 * can tell which request failed and with what code.
 */
package com.quatatec.unitionadbase.model;

/**
 * The failure of one ad source's request, with the model it was made for.
 */
public class AdRequestThrowable extends BaseErrorModel {
    public final AdInfoModel adInfoModel;

    public AdRequestThrowable(AdInfoModel adInfoModel, String errorCode, String errorMsg) {
        super(errorCode, errorMsg);
        this.adInfoModel = adInfoModel;
    }
}
