/*
 * Extends ButterKnife's DebouncingOnClickListener, which drops repeat clicks that come in quick
 * succession, so a double tap calls nowClean() once. The binding and the fragment are fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import com.quatatec.cleanking.ui.newclean.fragment.NewPlusCleanMainFragment;
import com.quatatec.cleanking.ui.newclean.fragment.NewPlusCleanMainFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/** The home page's clean button: starts the junk clean. */
public class NowCleanClickListener extends DebouncingOnClickListener {
    public final NewPlusCleanMainFragment_ViewBinding binding;
    public final NewPlusCleanMainFragment target;

    public NowCleanClickListener(NewPlusCleanMainFragment_ViewBinding binding, NewPlusCleanMainFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.nowClean();
    }
}
