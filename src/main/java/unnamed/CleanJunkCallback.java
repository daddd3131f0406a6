/*
 * Acts as AlbumDeletePresenter's ClickListener. On OK, the progress dialog is shown before
 * deleteSelected starts, and a new SectionItemClickListener on the same activity is passed to
 * deleteSelected. Cancel changes nothing.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.JunkImageDetailActivity;

/**
 * Delete confirmed on the junk image page: show the progress dialog and delete the selected images.
 */
public class CleanJunkCallback implements AlbumDeletePresenter.ClickListener {
    public final JunkImageDetailActivity activity;

    public CleanJunkCallback(JunkImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickOKBtn() {
        activity.mPresenter.dialogs.showProgressDialog();
        activity.sectionedExpandableLayoutHelper.deleteSelected(new SectionItemClickListener(activity));
    }

    @Override
    public void cancelBtn() {
    }
}
