/*
 * A checked exception that carries an ad error's code and message. The exception message joins
 * them with a space, so code "1001" and message "x" give "1001 x".
 */
package com.quatatec.unitionadbase.model;

/**
 * An ad error with its code and message.
 */
public class BaseErrorModel extends Exception {
    private final String errorCode;
    private final String errorMsg;

    public BaseErrorModel(String errorCode, String errorMsg) {
        super(errorCode + " " + errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
