/*
 * Observes the sectioned-list delete. It ignores the deleted count, refreshes the manager, and
 * then calls the manager's delete listener if one is set. Errors are only logged.
 */
package unnamed;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * After a delete, redraws the sectioned list and tells the screen's delete listener.
 */
public class DeleteSubscriber implements Observer<Integer> {
    public final SectionedListManager manager;

    public DeleteSubscriber(SectionedListManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Integer deleted) {
        manager.refresh();
        // The listener is read into a local once, so the null check and the call use the same
        // reference.
        SectionedListManager.OnDeleteListener listener = manager.deleteListener;
        if (listener != null) {
            listener.delete();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("DeleteSubscriber", "delete selected images failed", e);
    }

    @Override
    public void onComplete() {
    }
}
