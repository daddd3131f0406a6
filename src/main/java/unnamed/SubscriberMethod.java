/*
 * An immutable pair of a subscriber object and a reflective Method; both fields are final and set
 * once in the constructor.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * A subscriber with the method that receives its events (EventBus's Subscription, package-private there).
 */
public final class SubscriberMethod {
    public final Object subscriber;
    public final Method method;

    public SubscriberMethod(Object subscriber, Method method) {
        this.subscriber = subscriber;
        this.method = method;
    }
}
