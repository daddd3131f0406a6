/*
 * Gives LockOperationClickListener the fragment and its PULL_OPERATION_THREE constant; the base
 * class does all the work on a tap.
 */
package unnamed;

import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;

/** A tap on the lock screen's pull-down operation slot three. */
public class PullOperationThreeClickListener extends LockOperationClickListener {
    public PullOperationThreeClickListener(LockCategoryFragment fragment) {
        super(fragment, LockCategoryFragment.PULL_OPERATION_THREE);
    }
}
