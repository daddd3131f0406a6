/*
 * Observer that asks ImageManagerPresenter to refresh its images on each value; an error and
 * completion end alike, with showFinishAndDismiss.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProgressObserver implements Observer<String> {
    public final ImageManagerPresenter presenter;

    public ProgressObserver(ImageManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String o) {
        presenter.refreshImages();
    }

    @Override
    public void onError(Throwable e) {
        presenter.showFinishAndDismiss();
    }

    @Override
    public void onComplete() {
        presenter.showFinishAndDismiss();
    }
}
