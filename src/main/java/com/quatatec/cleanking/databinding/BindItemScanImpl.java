/*
 * Binds one scan-list item by pushing an icon resource, a name and a ScanState into an icon view
 * and a name label. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the same lock, then updates only
 * the views whose inputs changed. Bit 0x8 stands for a full refresh.
 */
package com.quatatec.cleanking.databinding;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.toolbox.model.ScanState;

import unnamed.ClickThrottle;

/**
 * 扫描item 勿修改  修改在源码的layout.xml中
 */
public class BindItemScanImpl extends BindItemScan {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only scan_state_container is found by id, and it lands in slot 3. Slots 0 to 2 come from
        // the layout's binding tags, so mapBindings below needs 4 slots.
        sViewsWithIds.put(R.id.scan_state_container, 3);
    }

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime
    public long mDirtyFlags = -1L;

    public BindItemScanImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    public BindItemScanImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 1, 2 and 3 become scanIcon, scanName and the state container. The 0 means no
        // observable fields are tracked, matching onFieldChange returning false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags only served as binding markers for mapBindings, so they are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        this.scanIcon.setTag(null);
        this.scanName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            // Each cast must match its setter: a wrong type throws ClassCastException, and a null
            // Integer throws NullPointerException when unboxed to int.
            setScanIconRes((java.lang.Integer) variable);
        } else if (2 == variableId) {
            setScanName((java.lang.String) variable);
        } else if (7 == variableId) {
            setScanState((com.quatatec.cleanking.ui.toolbox.model.ScanState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScanIconRes(int ScanIconRes) {
        this.mScanIconRes = ScanIconRes;
        synchronized (this) {
            // The bit is set under the lock so it cannot be lost while executeBindings is clearing
            // flags on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setScanName(@androidx.annotation.Nullable String ScanName) {
        this.mScanName = ScanName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setScanState(@androidx.annotation.Nullable ScanState ScanState) {
        this.mScanState = ScanState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one step, so a setter that runs after this point is
            // picked up by the next rebind.
            mDirtyFlags = 0;
        }
        int scanIconRes = mScanIconRes;
        java.lang.String scanName = mScanName;
        int scanNameColor = 0;
        int iconVisibility = android.view.View.GONE;
        com.quatatec.cleanking.ui.toolbox.model.ScanState scanStateObj = mScanState;
        int iconResZeroId = 0;

        // Bits are 0x1 icon, 0x2 name, 0x4 state and 0x8 all. So 0x9 means icon or full refresh,
        // 0xa name or full refresh, and 0xc state or full refresh.
        boolean iconChanged = (dirtyFlags & 0x9L) != 0;
        if (iconChanged) {
            if ((scanIconRes) == (0)) {
                iconResZeroId = 1;
            }

            if ((dirtyFlags & 0x9L) != 0) {
                if (iconResZeroId == 1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // hide the icon when no resource is set
            if (iconResZeroId == 1) {
                iconVisibility = android.view.View.GONE;
            } else {
                iconVisibility = android.view.View.VISIBLE;
            }

        }
        if ((dirtyFlags & 0xcL) != 0) {
            // ClickThrottle.colorOf turns the state into a color string, which is parsed here.
            // Color.parseColor throws IllegalArgumentException if it cannot parse that string.
            scanNameColor = android.graphics.Color.parseColor(ClickThrottle.colorOf(scanStateObj));
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Example: setScanName("Cache") leaves flags at 0x2. Then 0x2 & 0x9 is 0, so the icon
            // is untouched; 0x2 & 0xa is nonzero, so only the text is set; the color stays as it
            // was.
            this.scanIcon.setImageResource(scanIconRes);
            this.scanIcon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scanName, scanName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.scanName.setTextColor(scanNameColor);
        }
    }
}
