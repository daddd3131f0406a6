/*
 * Callers get the implementation from ARouter by this interface, which ARouter$$Providers$$app
 * pairs with NotifyServiceImpl. Every method except cancelling takes the Service that the
 * notification belongs to.
 */
package com.quatatec.arouter.commonservice.app;

import android.app.Service;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.NotificationCallback;

/**
 * The app's ongoing notification, handed out by ARouter (path "/show/notification") to the modules that show it
 * for one of their services.
 */
public interface NotifyService extends IProvider {

    void showNotification(Service service, NotificationCallback callback);

    void startNotification(Service service);

    void cancelNotification();

    void refreshNotification(Service service);
}
