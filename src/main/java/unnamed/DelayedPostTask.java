/*
 * Asks the presenter to load the open-screen data, but only while the presenter still has a view
 * attached.
 */
package unnamed;

/** A second after the splash starts: fetches the open-screen entries while the splash is still up. */
public class DelayedPostTask implements Runnable {

    public final SplashADPresenter presenter;

    public DelayedPostTask(SplashADPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (presenter.mView != null) {
            presenter.loadCoopenData();
        }
    }
}
