package unnamed;

import com.quatatec.cleanking.api.UserApiService;
import com.quatatec.cleanking.ui.main.activity.QuestionReportActivity;
import com.quatatec.cleanking.ui.main.model.QuestionReportMode;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class QuestionReportPresenter extends BasePresenter3<QuestionReportActivity, QuestionReportMode> {
    @Inject
    public UserApiService apiUserService;

    public final RxAppCompatActivity activity;

    @Inject
    public QuestionReportPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
