/*
 * Bridges the platform's activity lifecycle to listeners that need pause and resume, through one
 * lazily built singleton. getInstance both creates it and registers it with the current
 * Application, registering again whenever ContextUtils returns a different Application. Listeners
 * add or remove themselves, and every pause or resume is fanned out to all of them; the other
 * lifecycle events are ignored.
 */
package com.quatatec.unitionadbase.provider;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.quatatec.unitionadbase.utils.ContextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the app's activity pauses and resumes to the ads that wait for them (a splash ad whose page is left for
 * the ad's own page, and then comes back). It follows the activities from its first use on.
 */
public final class LifeCycleManager implements Application.ActivityLifecycleCallbacks {
    private static LifeCycleManager instance;
    /**
     * Copy-on-write, so a listener may unregister itself from inside a dispatch without the loop
     * failing with ConcurrentModificationException; each loop walks the snapshot it started with.
     */
    private final List<OnLifeCycleCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * The Application this instance was last registered with, compared by identity so that
     * repeated getInstance calls do not register it twice.
     */
    private Application application;

    public interface OnLifeCycleCallback {
        void onActivityPaused(Activity activity);

        void onActivityResumed(Activity activity);
    }

    private LifeCycleManager() {
    }

    /** Follows the activities of the application in use (a new one, as in tests, is followed from then on). */
    public static synchronized LifeCycleManager getInstance() {
        if (instance == null) {
            instance = new LifeCycleManager();
        }
        // Needs the Application to exist: ContextUtils returns null before it is created, and
        // registering on null would throw.
        Application application = ContextUtils.getContext();
        if (application != instance.application) {
            instance.application = application;
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void registerLifeCycleCallback(OnLifeCycleCallback callback) {
        // Adding the same listener twice is ignored, so it never hears one pause or resume twice.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterLifeCycleCallback(OnLifeCycleCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (OnLifeCycleCallback callback : callbacks) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (OnLifeCycleCallback callback : callbacks) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
