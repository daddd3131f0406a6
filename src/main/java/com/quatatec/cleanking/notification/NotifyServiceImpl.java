/*
 * Registers a routed implementation of NotifyService that drives the shared NotificationBarManager
 * for a given Service. startNotification builds a NotifyCallbackImpl around this instance and
 * passes it to showNotification, which re-attaches the service. cancelNotification clears every
 * notification the manager posted.
 */
package com.quatatec.cleanking.notification;

import android.app.Service;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quatatec.arouter.commonservice.app.NotifyService;

import unnamed.NotificationCallback;
import unnamed.NotificationBarManager;
import unnamed.NotifyCallbackImpl;

@Route(path = "/show/notification", name = "获取通知栏")
public class NotifyServiceImpl implements NotifyService {

    @Override
    public void showNotification(Service service, NotificationCallback callback) {
        // Detaches first, then attaches, so each call re-attaches the service with the new
        // callback.
        NotificationBarManager.getInstance().detach(service);
        NotificationBarManager.getInstance().attach(service, callback);
    }

    @Override
    public void startNotification(Service service) {
        // The callback is given this service object, so the callback can reach NotifyService
        // methods.
        showNotification(service, new NotifyCallbackImpl(NotifyServiceImpl.this));
    }

    @Override
    public void cancelNotification() {
        // Goes through the singleton, so it needs no Service argument and affects every
        // attachment.
        NotificationBarManager.getInstance().cancelAll();
    }

    @Override
    public void refreshNotification(Service service) {
    }

    @Override
    public void init(Context context) {

    }
}
