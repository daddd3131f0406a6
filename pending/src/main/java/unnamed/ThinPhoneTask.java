package unnamed;

import com.quatatec.cleanking.ui.main.presenter.PhoneThinPresenter;

public class ThinPhoneTask implements GJa<String> {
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
    public void a(AdEmitter<String> emitter) throws Exception {
        // Items are emitted by scanPath itself. Completion follows only once the scan returns
        // without throwing.
        PhoneThinPresenter.scanPath(presenter, path, emitter);
        emitter.onComplete();
    }
}
