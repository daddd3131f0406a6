/*
 * Passes the fragment and its PULL_OPERATION_TWO constant to LockOperationClickListener, which
 * does all the work on a tap.
 */
package unnamed;

import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;

/** A tap on the lock screen's pull-down operation slot two. */
public class PullOperationTwoClickListener extends LockOperationClickListener {
    public PullOperationTwoClickListener(LockCategoryFragment fragment) {
        super(fragment, LockCategoryFragment.PULL_OPERATION_TWO);
    }
}
