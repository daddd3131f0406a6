/*
 * Passes the fragment and its PULL_OPERATION_FOUR constant to LockOperationClickListener, which
 * does all the work on a tap.
 */
package unnamed;

import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;

/** A tap on the lock screen's pull-down operation slot four. */
public class PullOperationFourClickListener extends LockOperationClickListener {
    public PullOperationFourClickListener(LockCategoryFragment fragment) {
        super(fragment, LockCategoryFragment.PULL_OPERATION_FOUR);
    }
}
