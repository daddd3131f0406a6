/*
 * Calls init on the given provider with the given context, and nothing more; no instances are
 * made.
 */
package unnamed;

import android.content.Context;

/** Starts a provided Providers.Provider in a context. */
public final class ProviderHandler {
    private ProviderHandler() {
    }

    public static void handle(Context context, Providers.Provider provider) {
        provider.init(context);
    }
}
