/*
 * Presenter of the big-file screen, typed to its activity and model, and adding nothing to
 * BasePresenterImpl.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.CleanBigFileActivity;
import com.quatatec.cleanking.ui.main.model.CleanBigFileModel;

public class CleanBigFilePresenter extends BasePresenterImpl<CleanBigFileActivity, CleanBigFileModel> {
}
