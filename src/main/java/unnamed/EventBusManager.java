/*
 * Static accessor for greenrobot's process-wide default EventBus; every call returns that same
 * instance.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus.
 */
public final class EventBusManager {

    private EventBusManager() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
