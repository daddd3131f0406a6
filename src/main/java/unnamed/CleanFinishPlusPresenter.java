/*
 * Presenter of the finish page, typed to that activity and MainModel, adding nothing to
 * BasePresenterImpl.
 */
package unnamed;

import com.quatatec.cleanking.ui.finish.NewCleanFinishPlusActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;

public class CleanFinishPlusPresenter extends BasePresenterImpl<NewCleanFinishPlusActivity, MainModel> {
}
