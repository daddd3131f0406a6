/*
 * A single method, called with the service the notification is currently attached to.
 */
package unnamed;

import android.app.Service;

/**
 * Hears of taps on the buttons of the ongoing notification that {@link NotificationBarManager} shows for a service.
 */
public interface NotificationCallback {

    void onNotificationClick(Service service);
}
