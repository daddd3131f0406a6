/*
 * Last step of the screenshot delete flow: ScreenshotDeleteCallback creates this listener and
 * hands it to deleteSelected. The finish state is shown before the page refreshes. All three calls
 * go through the activity's fields, so the activity must still hold its presenter.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.ScreenshotDetailActivity;

/**
 * After a delete on the screenshot page: the progress dialog shows its finish state and the page
 * updates its delete button and empty state.
 */
public class ScreenshotSectionListener implements SectionedListManager.OnDeleteListener {
    public final ScreenshotDetailActivity activity;

    public ScreenshotSectionListener(ScreenshotDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void delete() {
        activity.mPresenter.dialogs.showFinishState();
        activity.setDeleteButton();
        activity.setViewContent();
    }
}
