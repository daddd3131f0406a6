// Stands in for RxErrorHandler's ResponseErrorListener (not served): told of each error a request stream ends with.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
