/*
 * Runs as the delete helper's completion callback: switches the dialog to its finish state, then
 * refreshes the page's delete button and content, in that order.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.BigImageDetailActivity;

/**
 * After a delete on the big image page: the progress dialog shows its finish state and the page
 * updates its delete button and empty state.
 */
public class BigImageHeaderClickListener implements SectionedListManager.OnDeleteListener {
    public final BigImageDetailActivity activity;

    public BigImageHeaderClickListener(BigImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void delete() {
        activity.mPresenter.dialogs.showFinishState();
        activity.setDeleteButton();
        activity.setViewContent();
    }
}
