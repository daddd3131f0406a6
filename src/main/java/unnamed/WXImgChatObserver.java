package unnamed;

import com.quatatec.cleanking.ui.main.fragment.WXImgChatFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Prepares and shows the presenter's current imgChatData on each value. The loading dialog is
 * cancelled on completion or error.
 */
public class WXImgChatObserver implements Observer<String> {
    public final WXCleanImgPresenter presenter;

    public WXImgChatObserver(WXCleanImgPresenter wxImgChatPresenter) {
        this.presenter = wxImgChatPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String value) {
        presenter.prepareImgChat(presenter.imgChatData);
        ((WXImgChatFragment) presenter.mView).updateImgChat(presenter.imgChatData);
    }

    @Override
    public void onError(Throwable e) {
        onComplete();
    }

    @Override
    public void onComplete() {
        ((WXImgChatFragment) presenter.mView).cancelLoadingDialog();
    }
}
