/*
 * Groups two callback interfaces: a Provider is initialized with a context, and a Listener is
 * handed providers through onProvide.
 */
package unnamed;

import android.content.Context;

/** A provider handed to listeners as it becomes available. */
public final class Providers {
    private Providers() {
    }

    public interface Provider {
        /** Called once with the context it works in. */
        void init(Context context);
    }

    public interface Listener {
        void onProvide(Provider provider);
    }
}
