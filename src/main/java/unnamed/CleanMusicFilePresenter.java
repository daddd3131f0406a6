/*
 * Presenter of the music screen. The injected constructor only keeps the given activity, and the
 * model arrives after construction through its factory.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.CleanMusicManageActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class CleanMusicFilePresenter extends BasePresenterImpl<CleanMusicManageActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public CleanMusicFilePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
