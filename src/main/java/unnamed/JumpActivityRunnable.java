package unnamed;

/** The splash's default once no (further) ad is to be shown: go on to the main screen. */
public class JumpActivityRunnable implements Runnable {

    public final SplashADPresenter presenter;

    public JumpActivityRunnable(SplashADPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (presenter.mView != null) {
            presenter.mView.jumpActivity();
        }
    }
}
