// Stands in for the customised MVPArms SimpleFragment (com.jess.arms, not served): a BaseFragment without a
// presenter whose view is the layout getLayoutId names.
package com.jess.arms.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SimpleFragment extends BaseFragment<Object> {

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    public abstract int getLayoutId();
}
