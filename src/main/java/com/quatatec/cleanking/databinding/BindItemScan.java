/*
 * An abstract binding whose three views are fixed at construction and whose variables go through
 * the abstract setters of an implementing class. inflate goes through DataBindingUtil with the
 * default component, and DataBinderMapperImpl answers R.layout.item_scan with BindItemScanImpl.
 */
package com.quatatec.cleanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.toolbox.model.ScanState;

/**
 * A scan item row (item_scan): its icon, its name coloured by the item's scan state, and the state's frame.
 */
public abstract class BindItemScan extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView scanIcon;
    @NonNull
    public final AppCompatTextView scanName;
    @NonNull
    public final FrameLayout scanStateContainer;

    /**
     * An int resource id, 0 until set, as Java's default for an int field. The name and the state
     * may be null.
     */
    protected int mScanIconRes;
    @Nullable
    protected String mScanName;
    @Nullable
    protected ScanState mScanState;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
     * fields by it.
     */
    protected BindItemScan(DataBindingComponent bindingComponent, View root, int localFieldCount,
                           AppCompatImageView scanIcon, AppCompatTextView scanName, FrameLayout scanStateContainer) {
        super(bindingComponent, root, localFieldCount);
        this.scanIcon = scanIcon;
        this.scanName = scanName;
        this.scanStateContainer = scanStateContainer;
    }

    public abstract void setScanIconRes(int scanIconRes);

    public abstract void setScanName(@Nullable String scanName);

    public abstract void setScanState(@Nullable ScanState scanState);

    @NonNull
    public static BindItemScan inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root and the binding is still returned. With
        // a null root the row gets no layout params from a parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
