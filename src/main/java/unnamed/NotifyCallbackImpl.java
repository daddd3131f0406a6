/*
 * Holds one NotifyService for its whole lifetime. It never learns which button was tapped, because
 * the callback receives only the service, so every tap becomes one refreshNotification call.
 */
package unnamed;

import android.app.Service;

import com.quatatec.arouter.commonservice.app.NotifyService;

/**
 * Hands a tap on the ongoing notification to the NotifyService that showed it, which refreshes the notification.
 */
public class NotifyCallbackImpl implements NotificationCallback {
    private final NotifyService notifyService;

    public NotifyCallbackImpl(NotifyService notifyService) {
        this.notifyService = notifyService;
    }

    @Override
    public void onNotificationClick(Service service) {
        notifyService.refreshNotification(service);
    }
}
