/*
 * Observes the image hub's scan and refreshes the view on every emitted item, skipping the refresh
 * when the view is gone. Errors are only logged. Subscription and completion are ignored, so the
 * disposable is never kept.
 */
package unnamed;

import android.util.Log;

import com.quatatec.cleanking.ui.main.activity.ImageManagerActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * When the media scan of the image hub is done, the hub redraws its four sections.
 */
public class ImageScanDoneObserver implements Observer<String> {
    public final ImageManagerPresenter presenter;

    public ImageScanDoneObserver(ImageManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        // The view is read once into a local, so the null check and the call use the same
        // reference.
        ImageManagerActivity view = presenter.mView;
        if (view != null) {
            view.updateData();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ImageManagerPresenter", "image scan failed", e);
    }

    @Override
    public void onComplete() {
    }
}
