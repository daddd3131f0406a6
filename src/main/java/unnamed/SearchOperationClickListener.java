/*
 * Only chooses the position; all of the click handling lives in LockOperationClickListener.
 */
package unnamed;

import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;

/** A tap on the lock screen's search slot (position -1). */
public class SearchOperationClickListener extends LockOperationClickListener {
    public SearchOperationClickListener(LockCategoryFragment fragment) {
        super(fragment, -1);
    }
}
