package com.quatatec.unitionadbusiness.utils;

import android.text.TextUtils;

import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.AdStrategyLayerModel;
import com.quatatec.unitionadbase.model.ParallelStrategy;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;
import com.quatatec.unitionadbusiness.provider.AlliancePluginProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Rules of the strategy engine on its sources.
 */
public final class FxStrategyUtils {
    private FxStrategyUtils() {
    }

    /** A YLH (GDT) source's failure is logged as a possible SDK init failure. */
    public static void dealWithYlhInitException(AdInfoModel adInfoModel, String errorCode) {
        if (TextUtils.equals("youlianghui", adInfoModel.adUnion)) {
            TraceAdLogger.log("优量汇广告失败 错误码:" + errorCode, adInfoModel);
        }
    }

    /** The bidding sources that can be asked: an ad id and a plugin for their union. */
    public static List<ParallelStrategy> filterRtbList(List<ParallelStrategy> rtbList) {
        List<ParallelStrategy> usable = new ArrayList<>();
        for (ParallelStrategy source : rtbList) {
            if (source != null && !TextUtils.isEmpty(source.adId)
                    && AlliancePluginProvider.getsInstance().getAlliancePlugin(source.adUnion) != null) {
                usable.add(source);
            }
        }
        return usable;
    }

    /** A source's load timeout: its own, else the strategy's load_timeout. */
    public static void setAdInfoModelExtraParamsConfig(AdStrategyLayerModel adStrategyLayerModel, AdInfoModel adInfoModel) {
        ParallelStrategy source = adInfoModel.parallelStrategy;
        adInfoModel.requestSourceTimeOut = source != null && source.timeout > 0 ? source.timeout : adStrategyLayerModel.load_timeout;
    }
}
