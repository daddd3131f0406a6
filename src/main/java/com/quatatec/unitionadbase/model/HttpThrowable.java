/*
 * Carries a failed strategy lookup as a checked exception, with the HTTP status and the answer's
 * error code kept beside the message for the caller's report.
 */
package com.quatatec.unitionadbase.model;

/**
 * A failed strategy request: the message, the HTTP status and the answer's error code.
 */
public class HttpThrowable extends Exception {
    private final String errorMsg;
    private final int httpResponseCode;
    private final int errorCode;

    public HttpThrowable(String errorMsg, int httpResponseCode, int errorCode) {
        // Passing errorMsg to super makes getMessage() return the same text as getErrorMsg().
        super(errorMsg);
        this.errorMsg = errorMsg;
        this.httpResponseCode = httpResponseCode;
        this.errorCode = errorCode;
    }

    public int getHttpResponseCode() {
        return httpResponseCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
