/*
 * Observable source that hands one path and the emitter to PhoneThinPresenter.scanPath, which may
 * emit for it, then completes the stream once that call returns.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.presenter.PhoneThinPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ThinPhoneTask implements ObservableOnSubscribe<String> {
    public final PhoneThinPresenter presenter;
    public final String path;

    public ThinPhoneTask(
            PhoneThinPresenter presenter,
            String path
    ) {
        this.presenter = presenter;
        this.path = path;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        PhoneThinPresenter.scanPath(presenter, path, emitter);
        // If scanPath throws, onComplete is skipped and the exception reaches subscribers through
        // onError.
        emitter.onComplete();
    }
}
