// Stands in for AndroidX data binding's DataBinderMapper (the data-binding runtime is not served): turns a
// layout id and its inflated root into that layout's binding.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /**
     * AndroidX also declares getLayoutId, convertBrIdToString and a View[] variant; this stub has
     * only this method.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
