/*
 * Forwards each emitted value to the WXVideoCameraFragment behind the presenter's view. It stores
 * the subscription on the presenter and closes the loading dialog on both completion and error.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.fragment.WXVideoCameraFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CopySuccessObserver implements Observer<Integer> {
    public final WXVideoCameraPresenter presenter;

    public CopySuccessObserver(WXVideoCameraPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSubscribe(Disposable d) {
        // Kept in the presenter's disposable field, so the presenter holds the handle it needs to
        // dispose this stream.
        presenter.disposable = d;
    }

    @Override
    public void onNext(Integer data) {
        ((WXVideoCameraFragment) presenter.mView).copySuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        onComplete();
    }

    /**
     * The loading dialog closes when the stream completes, or fails.
     */
    @Override
    public void onComplete() {
        ((WXVideoCameraFragment) presenter.mView).cancelLoadingDialog();
    }
}
