/*
 * Debounced click handler that sends the clicked view to MineFragment.onViewClicked. The binding
 * it stores is not used by doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quatatec.cleanking.ui.newclean.fragment.MineFragment;
import com.quatatec.cleanking.ui.newclean.fragment.MineFragment_ViewBinding;

public class MineFragmentClickListener extends DebouncingOnClickListener {
    public final MineFragment_ViewBinding binding;
    public final MineFragment fragment;

    public MineFragmentClickListener(MineFragment_ViewBinding binding,MineFragment fragment){
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        // The base class decides when doClick runs and drops clicks that arrive too close
        // together.
        fragment.onViewClicked(view);
    }
}
