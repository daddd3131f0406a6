/*
 * First step of the screenshot delete flow. The presenter's delete dialog calls this callback. On
 * confirm it shows the progress dialog and starts the delete, whose end returns through
 * ScreenshotSectionListener.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.ScreenshotDetailActivity;

/**
 * Delete confirmed on the screenshot page: show the progress dialog and delete the selected images.
 */
public class ScreenshotDeleteCallback implements AlbumDeletePresenter.ClickListener {
    public final ScreenshotDetailActivity activity;

    public ScreenshotDeleteCallback(ScreenshotDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickOKBtn() {
        activity.mPresenter.dialogs.showProgressDialog();
        activity.sectionedExpandableLayoutHelper.deleteSelected(new ScreenshotSectionListener(activity));
    }

    @Override
    public void cancelBtn() {
    }
}
