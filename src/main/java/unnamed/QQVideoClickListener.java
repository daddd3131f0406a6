/*
 * ButterKnife click listener that forwards each click on a bound view to fragment.onClickView,
 * passing the view; DebouncingOnClickListener drops clicks that come too close together.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quatatec.cleanking.ui.main.fragment.QQVideoFragment;
import com.quatatec.cleanking.ui.main.fragment.QQVideoFragment_ViewBinding;

public class QQVideoClickListener extends DebouncingOnClickListener {
  public final QQVideoFragment_ViewBinding binding;
  public final QQVideoFragment fragment;

  public QQVideoClickListener(QQVideoFragment_ViewBinding binding, QQVideoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickView(view);
  }
}
