/*
 * One-method interface; each implementation decides on which thread delivery happens.
 */
package unnamed;

/**
 * Hands one event to one subscriber method, now or later (EventBus's Poster, package-private there).
 */
public interface EventDispatcher {
    void enqueue(SubscriberMethod subscriber, Object event);
}
