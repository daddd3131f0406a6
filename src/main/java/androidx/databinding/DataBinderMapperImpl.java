/*
 * Turns a layout id into its binding for DataBindingUtil: fragment_mine and item_scan each get
 * their Impl class built over the inflated view, and any other id yields null, so no binding is
 * made for it.
 */
package androidx.databinding;

import android.view.View;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.databinding.BindItemScanImpl;
import com.quatatec.cleanking.databinding.FragmentMineBindingImpl;

/**
 * The app's layout-to-binding map, as the data-binding compiler would generate it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_mine) {
            return new FragmentMineBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_scan) {
            return new BindItemScanImpl(component, view);
        }
        return null;
    }
}
