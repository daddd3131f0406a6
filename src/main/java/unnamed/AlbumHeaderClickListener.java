/*
 * Runs after the selected album items are deleted and refreshes the page in a fixed order: first
 * the progress dialog's finish state, then the delete button, then the page content.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.AlbumDetailActivity;

/**
 * After a delete on the album page: the progress dialog shows its finish state and the page
 * updates its delete button and empty state.
 */
public class AlbumHeaderClickListener implements SectionedListManager.OnDeleteListener {
    public final AlbumDetailActivity activity;

    public AlbumHeaderClickListener(AlbumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void delete() {
        activity.mPresenter.showFinishState();
        activity.setDeleteButton();
        activity.setViewContent();
    }
}
