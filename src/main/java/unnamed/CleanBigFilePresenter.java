package unnamed;

import com.quatatec.cleanking.ui.main.activity.CleanBigFileActivity;
import com.quatatec.cleanking.ui.main.model.CleanBigFileModel;

public class CleanBigFilePresenter extends BasePresenter3<CleanBigFileActivity, CleanBigFileModel> {
}
