package unnamed;

import android.content.Context;

public final class ContextAwareListener implements Providers.Listener {
    public final Context context;

    public ContextAwareListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onProvide(Providers.Provider provider) {
        ProviderHandler.handle(this.context, provider);
    }
}
