/*
 * Routes a click on a bound view to the fragment, passing along the view that was clicked. The
 * fragment's handler can therefore tell the entries apart by view. The binding and the fragment
 * are both fixed at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quatatec.cleanking.ui.newclean.fragment.MineFragment;
import com.quatatec.cleanking.ui.newclean.fragment.MineFragment_ViewBinding;

/**
 * A mine-page entry's debounced click, handed to MineFragment.onViewClicked.
 */
public class WithdrawalClickListener extends DebouncingOnClickListener {
    public final MineFragment_ViewBinding binding;
    public final MineFragment fragment;

    public WithdrawalClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * DebouncingOnClickListener calls this from its onClick, but only for clicks it lets through,
     * so rapid repeat taps do not reach the fragment twice.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
