/*
 * One shared instance owns one ongoing notification. attach() stores the service and callback,
 * builds the views with one broadcast per button and posts them through update(); callers may
 * change getRemoteViews() and then call update() to post again. detach() and cancelAll() clear all
 * three fields, and handleClick() passes the attached service to the callback.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.notification.NotificationClickReceiver;

/**
 * The app's ongoing notification, shown for one service at a time: four buttons (home, clean, speed up, full virus
 * scan), each a broadcast to {@link NotificationClickReceiver} with its key_notify_action, and an area
 * (rl_list_container) that the notification ad fills.
 */
public final class NotificationBarManager {
    /**
     * The id is fixed, so every update() replaces the notification already shown instead of adding
     * another.
     */
    public static final int NOTIFICATION_ID = 1001;
    public static final String CHANNEL_ID = "notify_bar";
    /**
     * Parallel arrays: index i pairs a button with its action, so both arrays must keep the same
     * order and length.
     */
    private static final int[] BUTTON_IDS = {R.id.notify_main, R.id.notify_clear, R.id.notify_speedup, R.id.notify_all_kill_virus};
    private static final String[] ACTIONS = {"notify_action_main", "notify_action_clear", "notify_action_speedup", "notify_action_all_kill_virus"};
    private static final NotificationBarManager INSTANCE = new NotificationBarManager();
    /**
     * These three are set together by attach() and cleared together by cancelAll(); read them only
     * while holding the instance lock.
     */
    private Service service;
    private NotificationCallback callback;
    private RemoteViews remoteViews;

    private NotificationBarManager() {
    }

    public static NotificationBarManager getInstance() {
        return INSTANCE;
    }

    /** Shows the notification for the service; the callback hears of taps on its buttons. */
    public synchronized void attach(Service service, NotificationCallback callback) {
        this.service = service;
        this.callback = callback;
        remoteViews = new RemoteViews(service.getPackageName(), R.layout.notification_bar_layout);
        for (int i = 0; i < ACTIONS.length; i++) {
            Intent intent = new Intent(service, NotificationClickReceiver.class).putExtra("key_notify_action", ACTIONS[i]);
            // Request code i keeps the four PendingIntents apart. Intents that differ only in
            // their extras count as the same, so with one shared code FLAG_UPDATE_CURRENT would
            // give every button the last action.
            remoteViews.setOnClickPendingIntent(BUTTON_IDS[i], PendingIntent.getBroadcast(service, i, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        update();
    }

    /** Takes the notification down if it is shown for this service. */
    public synchronized void detach(Service service) {
        // Identity check: if an older service detaches after a newer one has attached, the newer
        // notification stays up.
        if (this.service == service) {
            cancelAll();
        }
    }

    /** Takes down every notification of the app. */
    public synchronized void cancelAll() {
        // Uses the application context because the service may already be gone; this removes every
        // notification the app posted, not only NOTIFICATION_ID.
        manager(AppContextProvider.getContext()).cancelAll();
        service = null;
        callback = null;
        remoteViews = null;
    }

    /** The views of the notification shown, or null. */
    public synchronized RemoteViews getRemoteViews() {
        return remoteViews;
    }

    /** Shows the notification again with what its views now hold. */
    public synchronized void update() {
        // Before attach() or after cancelAll(), nothing is posted.
        if (service == null) {
            return;
        }
        NotificationManager manager = manager(service);
        // Notification channels exist only from Android 8; creating one that already exists does
        // not add a second.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    service.getString(R.string.notify_channel_name), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setCustomContentView(remoteViews)
                .setOngoing(true)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * A button of the notification was tapped: below Android 12 the notification panel stays open over the page
     * the button opens, so it is closed; the callback hears of the tap.
     */
    public static void handleClick(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
        Service service;
        NotificationCallback callback;
        // Copies the fields under the lock and calls the callback outside it, so the lock is not
        // held while the callback's code runs.
        synchronized (INSTANCE) {
            service = INSTANCE.service;
            callback = INSTANCE.callback;
        }
        if (callback != null) {
            callback.onNotificationClick(service);
        }
    }

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
