/*
 * Observer of the album scan: each emission only signals that the presenter's shared map is
 * filled, and the map is then handed to the view.
 */
package unnamed;

import android.util.Log;

import com.quatatec.cleanking.ui.main.activity.AlbumDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the grouped album images to the album page.
 */
public class FileScanObserver implements Observer<String> {
    public final AlbumDeletePresenter presenter;

    public FileScanObserver(AlbumDeletePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        // Read at delivery; when the view is already gone, nothing is shown.
        AlbumDetailActivity view = presenter.mView;
        if (view != null) {
            view.updateData(presenter.filesByGroup);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Failures are only logged; the view keeps what it showed.
        Log.e("AlbumDeletePresenter", "album scan failed", e);
    }

    @Override
    public void onComplete() {
    }
}
