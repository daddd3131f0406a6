package com.quatatec.unitionadbusiness.operation;

import com.quatatec.unitionadbusiness.provider.NetworkPlugin;

/**
 * The plugin of self-operated ads (a strategy with adsDisType 2). No format of them is rendered here, so a
 * self-operated source fails with BUSINESS_AD_NO_AD_TYPE and the strategy goes on with its other sources.
 */
public class OperateRenderPlugin extends NetworkPlugin {
}
