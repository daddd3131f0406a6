package unnamed;

import com.quatatec.cleanking.ui.main.fragment.WXImgChatFragment;

/**
 * Saves and shows the presenter's current chatMessage on each value. The loading dialog is
 * cancelled only on completion, not on error.
 */
public class WXImgChatObserver implements Observer<String> {
    public final WXImgChatPresenter presenter;

    public WXImgChatObserver(WXImgChatPresenter wxImgChatPresenter) {
        this.presenter = wxImgChatPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String value) {
        presenter.saveChat(presenter.chatMessage);
        ((WXImgChatFragment) WXImgChatPresenter.getFragment(presenter)).updateImgChat(presenter.chatMessage);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        ((WXImgChatFragment) WXImgChatPresenter.getHostFragment(presenter)).cancelLoadingDialog();
    }
}
