package unnamed;

import com.quatatec.cleanking.ui.main.activity.ImageActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class ImageListPresenter extends BasePresenter3<ImageActivity, MainModel> {
    @Inject
    public NoClearSPHelper prefs;

    public final RxAppCompatActivity activity;

    @Inject
    public ImageListPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
