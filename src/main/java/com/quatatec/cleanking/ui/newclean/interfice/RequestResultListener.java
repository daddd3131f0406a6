/*
 * Only success must be implemented. Both failure defaults end in the no-argument requestFail,
 * which does nothing unless overridden.
 */
package com.quatatec.cleanking.ui.newclean.interfice;

/**
 * The result of a coin request. A refusal with a code falls through to requestFail(msg), and
 * that to requestFail().
 */
public interface RequestResultListener {

    void requestSuccess(Object data);

    default void requestFail() {
    }

    default void requestFail(String msg) {
        requestFail();
    }

    default void requestError(int code, String errorMsg) {
        requestFail(errorMsg);
    }
}
