/*
 * Answers the album delete dialog. OK shows progress and starts deleting the selected items,
 * passing an AlbumHeaderClickListener that refreshes the page when the delete is done; cancel does
 * nothing.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.AlbumDetailActivity;

/**
 * Delete confirmed on the album page: show the progress dialog and delete the selected images.
 */
public class AlbumDeleteCallback implements AlbumDeletePresenter.ClickListener {
    public final AlbumDetailActivity activity;

    public AlbumDeleteCallback(AlbumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickOKBtn() {
        // Progress is shown before the delete starts, so it covers the whole operation.
        activity.mPresenter.showProgressDialog();
        activity.sectionedExpandableLayoutHelper.deleteSelected(new AlbumHeaderClickListener(activity));
    }

    @Override
    public void cancelBtn() {
    }
}
