/*
 * Data only, filled by the config parser. No field is checked, so the lists can be null and unset
 * numbers read 0.
 */
package com.quatatec.unitionadbase.model;

import java.util.List;

/**
 * The strategy of one ad position: its format, the waterfall tiers (adsStrategy) and bidding sources
 * (adsRTBStrategy), the load time (load_timeout) and overall time budget (ad_timeout) in ms, whether its
 * sources load on the main thread (isMainThread 1), self-operated ads (adsDisType 2) and the positions it shares
 * ads with (include).
 */
public class AdStrategyLayerModel {
    public String adPostId;
    public String adType;
    public List<SerialStrategy> adsStrategy;
    public List<ParallelStrategy> adsRTBStrategy;
    public long load_timeout;
    public long ad_timeout;
    public int adsDisType;
    public int isMainThread;
    public VirtualAdPositionModel include;
    public boolean isCachestrategy;
}
