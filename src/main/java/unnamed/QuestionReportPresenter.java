/*
 * Presenter of the feedback screen. submit hands the text, contact and image paths to the model
 * and turns the model's result callbacks into calls on the view. The API service arrives by field
 * injection and the activity by the constructor.
 */
package unnamed;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.api.UserApiService;
import com.quatatec.cleanking.base.BaseEntity;
import com.quatatec.cleanking.ui.main.activity.QuestionReportActivity;
import com.quatatec.cleanking.ui.main.model.QuestionReportMode;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

import javax.inject.Inject;

public class QuestionReportPresenter extends BasePresenterImpl<QuestionReportActivity, QuestionReportMode> {
    @Inject
    public UserApiService apiUserService;

    public final RxAppCompatActivity activity;

    @Inject
    public QuestionReportPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /** Sends the feedback; the screen hears whether the backend took it. */
    public void submit(String content, String contact, List<String> imagePaths) {
        model.submitFeedback(content, contact, imagePaths, new ResultObserver<BaseEntity>() {
            @Override
            public void getData(BaseEntity data) {
                // Each callback checks mView first, so a result that comes back when no view is
                // set is dropped.
                if (mView != null) {
                    mView.submitSuccess();
                }
            }

            @Override
            public void showExtraOp(String message) {
                if (mView != null) {
                    mView.submitFail(message);
                }
            }

            @Override
            public void netConnectError() {
                if (mView != null) {
                    // A connection failure goes through submitFail too, with a fixed string
                    // resource in place of a server message.
                    mView.submitFail(mView.getString(R.string.notwork_error));
                }
            }
        });
    }
}
