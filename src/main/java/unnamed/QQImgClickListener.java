/*
 * Debounced click listener that passes each click the base class accepts on a bound view to the
 * fragment's onClickView.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quatatec.cleanking.ui.main.fragment.QQImgFragment;
import com.quatatec.cleanking.ui.main.fragment.QQImgFragment_ViewBinding;

public class QQImgClickListener extends DebouncingOnClickListener {  // ✅ 继承DebouncingOnClickListener

    public final QQImgFragment_ViewBinding binding;
    public final QQImgFragment fragment;

    public QQImgClickListener(
             QQImgFragment_ViewBinding binding,
             QQImgFragment fragment
    ) {
        this.binding = binding;
        this.fragment = fragment;


    }


    @Override
    public void doClick(View v) {
        // Runs only for clicks the debouncing base class lets through, so quick repeated taps
        // reach the fragment fewer times.
        fragment.onClickView(v);
    }
}
