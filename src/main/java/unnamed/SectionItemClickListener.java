/*
 * Completion callback of the junk image page's delete. It runs the same three steps as the
 * screenshot page, through the activity's presenter, which must still be set.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.JunkImageDetailActivity;

/**
 * After a delete on the junk image page: the progress dialog shows its finish state and the page
 * updates its delete button and empty state.
 */
public class SectionItemClickListener implements SectionedListManager.OnDeleteListener {
    public final JunkImageDetailActivity activity;

    public SectionItemClickListener(JunkImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void delete() {
        activity.mPresenter.dialogs.showFinishState();
        activity.setDeleteButton();
        activity.setViewContent();
    }
}
