package unnamed;

/**
 * Refreshes images on each value. Error and completion both end the progress display.
 */
public class ProgressObserver implements Observer<String> {
    public final ImageManagerPresenter presenter;

    public ProgressObserver(ImageManagerPresenter presente) {
        this.presenter = presente;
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
        ImageManagerPresenter.finishProgress(presenter);
    }

    @Override
    public void onComplete() {
        ImageManagerPresenter.finishProgress(presenter);
    }
}
