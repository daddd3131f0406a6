package unnamed;

import com.quatatec.cleanking.base.BaseView;
import com.quatatec.cleanking.ui.main.model.CleanMainModel;

/**
 * Presenter of the file-deleting pages, working with a CleanMainModel.
 */
public class DeleteFilePresenter extends BasePresenter3<BaseView, CleanMainModel> {
}
