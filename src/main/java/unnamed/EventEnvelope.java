/*
 * Immutable pairing of a subscriber method and the event meant for it.
 */
package unnamed;

/**
 * An event waiting in an EventQueue for its subscriber (EventBus's PendingPost, package-private there).
 */
public final class EventEnvelope {
    public final SubscriberMethod subscriber;
    public final Object event;

    private EventEnvelope(SubscriberMethod subscriber, Object event) {
        this.subscriber = subscriber;
        this.event = event;
    }

    /**
     * The constructor is private, so every envelope is made here with both fields set once.
     */
    public static EventEnvelope create(SubscriberMethod subscriber, Object event) {
        return new EventEnvelope(subscriber, event);
    }
}
