/*
 * Passes debounced clicks to MineFragment.onViewClicked. ButterKnife's debouncing base drops rapid
 * repeat clicks before doClick runs. The view binding is stored, but doClick does not read it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quatatec.cleanking.ui.newclean.fragment.MineFragment;
import com.quatatec.cleanking.ui.newclean.fragment.MineFragment_ViewBinding;

public class MineViewClickListener extends DebouncingOnClickListener {
  public final MineFragment_ViewBinding viewBinding;

  public final MineFragment fragment;

  public MineViewClickListener(MineFragment_ViewBinding viewBinding, MineFragment fragment) {
    this.viewBinding = viewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
