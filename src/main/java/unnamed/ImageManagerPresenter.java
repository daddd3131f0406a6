// PLACEHOLDER: temporary stand-in for the first-commit file under pending/, replaced when that file comes back.
package unnamed;

import com.quatatec.cleanking.ui.main.activity.ImageManagerActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class ImageManagerPresenter extends BasePresenter3<ImageManagerActivity, MainModel> {
    public ImageManagerPresenter(RxAppCompatActivity activity) { }
}
