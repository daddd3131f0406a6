/*
 * Holds a shared transformer for backend streams, which callers apply with compose before they
 * subscribe.
 */
package unnamed;

import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a backend request off the main thread, delivers its answer on the main thread and drops it once the
 * screen (activity or fragment) that asked for it is gone.
 */
public final class RxUtils {

    private RxUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindLifecycle(LifecycleProvider<?> lifecycle) {
        // subscribeOn moves the subscription onto the io pool. observeOn switches delivery to the
        // main thread. bindToLifecycle comes last and ends the stream at the provider's matching
        // lifecycle event, so callbacks never reach a destroyed screen.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.<T>bindToLifecycle());
    }
}
