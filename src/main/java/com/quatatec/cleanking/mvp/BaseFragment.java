/*
 * Splits a fragment's setup into a layout id and two hooks: onCreateView inflates setLayout(), and
 * onViewCreated then runs initViews before initData, so both can reach the inflated view through
 * requireView. BaseActivity calls onBackPressed only while the fragment is visible.
 */
package com.quatatec.cleanking.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the plain fragments: inflates the layout, then sets the views and the data.
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(setLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(savedInstanceState);
        initData();
    }

    /** Handles the back key before the activity does; true when it was consumed. */
    public boolean onBackPressed() {
        return false;
    }

    public abstract int setLayout();

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    public abstract void initData();
}
