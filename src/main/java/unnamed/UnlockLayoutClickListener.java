/*
 * Each tap first calls lockBottomClick on the fragment's listener, if one is set. It then finishes
 * the fragment's activity if the fragment is still attached; either step is skipped on null
 * without stopping the other.
 */
package unnamed;

import android.view.View;

import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;

/** A tap on the unlock bar tells the host and closes the lock page. */
public class UnlockLayoutClickListener implements View.OnClickListener {
    public final LockCategoryFragment fragment;

    public UnlockLayoutClickListener(LockCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.listener != null) {
            fragment.listener.lockBottomClick();
        }
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
