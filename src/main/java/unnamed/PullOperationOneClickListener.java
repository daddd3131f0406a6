/*
 * Passes the fragment and its PULL_OPERATION_ONE constant to LockOperationClickListener, which
 * does all the work on a tap.
 */
package unnamed;

import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;

/** A tap on the lock screen's pull-down operation slot one. */
public class PullOperationOneClickListener extends LockOperationClickListener {
    public PullOperationOneClickListener(LockCategoryFragment fragment) {
        super(fragment, LockCategoryFragment.PULL_OPERATION_ONE);
    }
}
