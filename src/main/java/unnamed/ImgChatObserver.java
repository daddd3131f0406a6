/*
 * Observer that refreshes image chat data when the presenter's stream emits, then cancels the
 * loading dialog on completion or error. It reads the presenter's imgChatData and casts the
 * presenter's mView to the chat fragment.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.fragment.WXImgChatFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ImgChatObserver implements Observer<String> {
    public final WXCleanImgPresenter presenter;

    public ImgChatObserver(WXCleanImgPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The disposable is not kept, so this observer cannot cancel the stream itself.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String value) {
        // Runs prepareImgChat on the shared data before the fragment is updated with that same
        // object.
        this.presenter.prepareImgChat(this.presenter.imgChatData);
        ((WXImgChatFragment) this.presenter.mView).updateImgChat(this.presenter.imgChatData);
    }

    /**
     * An error cancels the loading dialog, as completion does.
     */
    @Override
    public void onError(Throwable e) {
        onComplete();
    }

    @Override
    public void onComplete() {
        ((WXImgChatFragment) this.presenter.mView).cancelLoadingDialog();
    }
}
