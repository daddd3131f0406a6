/*
 * Routes the submit button's taps to the activity, but only the taps that the debouncing base
 * class lets through.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quatatec.cleanking.ui.main.activity.QuestionReportActivity;
import com.quatatec.cleanking.ui.main.activity.QuestionReportActivity_ViewBinding;

/**
 * The feedback screen's submit button: its debounced click, handed to QuestionReportActivity.onClickView.
 */
public class QuestionReportSubmitClickListener extends DebouncingOnClickListener {
    public final QuestionReportActivity_ViewBinding binding;
    public final QuestionReportActivity activity;

    public QuestionReportSubmitClickListener(QuestionReportActivity_ViewBinding binding, QuestionReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on, so onClickView can tell this button from the back button,
        // whose taps reach the same method.
        activity.onClickView(view);
    }
}
