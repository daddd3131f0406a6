/*
 * Passes debounced clicks to WXVideoSaveListFragment.onClickView. ButterKnife's debouncing base
 * drops rapid repeat clicks before doClick runs. The view binding is kept in a field, but doClick
 * does not read it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quatatec.cleanking.ui.main.fragment.WXVideoSaveListFragment;
import com.quatatec.cleanking.ui.main.fragment.WXVideoSaveListFragment_ViewBinding;

public class WXVideoSaveClickListener extends DebouncingOnClickListener {
  public final WXVideoSaveListFragment_ViewBinding viewBinding;

  public final WXVideoSaveListFragment fragment;

  public WXVideoSaveClickListener(WXVideoSaveListFragment_ViewBinding viewBinding,
      WXVideoSaveListFragment fragment) {
    this.viewBinding = viewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickView(view);
  }
}
