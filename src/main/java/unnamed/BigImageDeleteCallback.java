/*
 * On confirmation, shows the presenter's progress dialog and starts deleting the selected images,
 * with BigImageHeaderClickListener to run when the delete reports back; cancel does nothing.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.BigImageDetailActivity;

/**
 * Delete confirmed on the big image page: show the progress dialog and delete the selected images.
 */
public class BigImageDeleteCallback implements AlbumDeletePresenter.ClickListener {
    public final BigImageDetailActivity activity;

    public BigImageDeleteCallback(BigImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickOKBtn() {
        // Shown before the delete starts, so it covers the whole operation until the finish
        // listener changes it.
        activity.mPresenter.dialogs.showProgressDialog();
        activity.sectionedExpandableLayoutHelper.deleteSelected(new BigImageHeaderClickListener(activity));
    }

    @Override
    public void cancelBtn() {
    }
}
