/*
 * Fixed pairs of a numeric string code and a message, which ad code passes to onLoadError and to
 * error models; AD_LOAD_EMPTY.errorCode is "1007". The codes run from 1001 to 1010 in the order
 * declared.
 */
package com.quatatec.unitionadbase.model;

/**
 * The ad framework's error codes and messages.
 */
public enum ErrorCode {
    AD_REQUEST_PARAMS_EXCEPTION("1001", "广告请求参数异常"),
    BUSINESS_AD_POSITION_EMPTY("1002", "广告位为空"),
    BUSINESS_AD_NO_AD_TYPE("1003", "联盟不支持该广告类型"),
    AD_REQUEST_STRATEGY_UNKONW("1004", "广告策略请求失败"),
    NO_UNION_ERROR("1005", "没有匹配的广告联盟"),
    AD_REQUEST_TIME_OUT("1006", "广告请求超时"),
    AD_LOAD_EMPTY("1007", "广告无填充"),
    AD_LOAD_UN_KNOW("1008", "广告加载未知错误"),
    AD_RENDER_FAILED("1009", "广告渲染失败"),
    AD_TOP_MOB_LOAD_FAILED("1010", "美数广告加载失败");

    public final String errorCode;
    public final String errorMsg;

    ErrorCode(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
