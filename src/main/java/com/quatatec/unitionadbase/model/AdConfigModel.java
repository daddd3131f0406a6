/*
 * A plain holder filled by the config parser. No field is checked, so any of them can be null.
 */
package com.quatatec.unitionadbase.model;

import java.util.List;
import java.util.Map;

/**
 * The ad config (the local settings file assets/midas_ad_config.json): the format served at each page position
 * code (adTypes, else defaultAdType), the strategy of each format, and the formats whose sources bid (rtbAdTypes).
 */
public class AdConfigModel {
    public Map<String, String> adTypes;
    public String defaultAdType;
    public Map<String, AdStrategyLayerModel> strategies;
    public List<String> rtbAdTypes;
}
