package unnamed;

import com.quatatec.cleanking.ui.main.fragment.WXImgChatFragment;

public class ImgChatObserver implements ValueObserver<String> {
    public final ImgChatPresenter presenter;

    public ImgChatObserver(ImgChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {

    }

    @Override
    public void onNext(String value) {
        // prepareImgChat runs before the fragment receives the same imgChatData object.
        this.presenter.prepareImgChat(this.presenter.imgChatData);
        ((WXImgChatFragment) ImgChatPresenter.getChatView(this.presenter)).updateImgChat(this.presenter.imgChatData);
    }

    /**
     * Errors are ignored, so the loading dialog stays up unless completion arrives.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * The views must be WXImgChatFragment instances, or the casts throw.
     */
    @Override
    public void onComplete() {
        ((WXImgChatFragment) ImgChatPresenter.getLoadingView(this.presenter)).cancelLoadingDialog();
    }
}
