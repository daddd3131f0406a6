// PLACEHOLDER: temporary stand-in for the first-commit file under pending/, replaced when that file comes back.
package unnamed;

import com.quatatec.cleanking.ui.main.activity.AlbumDetailActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class AlbumDeletePresenter extends BasePresenter3<AlbumDetailActivity, MainModel> {
    public AlbumDeletePresenter(RxAppCompatActivity activity) { }
}
