/*
 * Receives one source's load outcome. The failure case also carries the model, so the caller knows
 * which source failed.
 */
package com.quatatec.unitionadbase.impl;

import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 * The load result of one ad source.
 */
public interface IRequestAdListener {
    void onLoadSuccess(AdInfoModel adInfoModel);

    void onLoadError(AdInfoModel adInfoModel, String code, String msg);
}
