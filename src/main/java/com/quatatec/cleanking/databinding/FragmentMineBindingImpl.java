/*
 * Concrete binding for fragment_mine that locates every view of the layout once and hands them to
 * the FragmentMineBinding constructor. Views are found by id through sViewsWithIds, and the root
 * through its binding tag. The layout has no binding variables or expressions, so the dirty flags
 * track only one full-refresh bit and executeBindings has no view to update. After construction
 * the instance is a fixed set of view references.
 */
package com.quatatec.cleanking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.widget.GroupView;
import com.quatatec.cleanking.widget.SignView;

/**
 * Fragment我的
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each layout id gets a slot in the bindings array, from 1 to 36. Slot 0 is left for the
        // root NestedScrollView, found by its binding tag. The slot numbers must match the indices
        // read in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.setting_ll, 2);
        sViewsWithIds.put(R.id.head_img_iv, 3);
        sViewsWithIds.put(R.id.phone_num_tv, 4);
        sViewsWithIds.put(R.id.iv_medal_btn, 5);
        sViewsWithIds.put(R.id.iv_inter_ad, 6);
        sViewsWithIds.put(R.id.tv_my_coin, 7);
        sViewsWithIds.put(R.id.tv_sr, 8);
        sViewsWithIds.put(R.id.gold_coin_tv, 9);
        sViewsWithIds.put(R.id.money_tv, 10);
        sViewsWithIds.put(R.id.iv_withdraw_tips, 11);
        sViewsWithIds.put(R.id.withdrawal_ll, 12);
        sViewsWithIds.put(R.id.group_cash, 13);
        sViewsWithIds.put(R.id.group_wallet, 14);
        sViewsWithIds.put(R.id.rl_content, 15);
        sViewsWithIds.put(R.id.signView, 16);
        sViewsWithIds.put(R.id.ll_operate, 17);
        sViewsWithIds.put(R.id.reward_xunzhang, 18);
        sViewsWithIds.put(R.id.reward_ad, 19);
        sViewsWithIds.put(R.id.time, 20);
        sViewsWithIds.put(R.id.reward_egg, 21);
        sViewsWithIds.put(R.id.linear_daliy_task, 22);
        sViewsWithIds.put(R.id.tv_award_tag01, 23);
        sViewsWithIds.put(R.id.rv_daliy_task, 24);//每日任务
        sViewsWithIds.put(R.id.daily_line, 25);
        sViewsWithIds.put(R.id.lay_more, 26);
        sViewsWithIds.put(R.id.more, 27);
        sViewsWithIds.put(R.id.arrow, 28);
        sViewsWithIds.put(R.id.constraint_layout_more, 29);
        sViewsWithIds.put(R.id.tv_more, 30);
        sViewsWithIds.put(R.id.view_line_more, 31);
        sViewsWithIds.put(R.id.llt_invite_friend, 32);
        sViewsWithIds.put(R.id.body_data_ll, 33);
        sViewsWithIds.put(R.id.step_record_ll, 34);
        sViewsWithIds.put(R.id.kefu_ll, 35);
        sViewsWithIds.put(R.id.mine_ad_ff, 36);

    }

    @NonNull
    public final NestedScrollView mboundView0;
    // runtime
    public long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must exceed the highest slot in sViewsWithIds, 36, so 37 holds indices 0
        // through 36.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }


    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not numeric order: arrow
        // is slot 28, bodyDataLl slot 33, and so on. Each cast must match the view type the layout
        // declares for that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[28], (LinearLayout) bindings[33]
                , (ConstraintLayout) bindings[29], (View) bindings[25]
                , (TextView) bindings[9], (Group) bindings[13]
                , (GroupView) bindings[14], (ImageView) bindings[3]
                , (ImageView) bindings[6], (ImageView) bindings[5]
                , (ImageView) bindings[11], (LinearLayout) bindings[35]
                , (LinearLayout) bindings[26], (LinearLayout) bindings[22]
                , (LinearLayout) bindings[17], (LinearLayout) bindings[32]
                , (FrameLayout) bindings[36], (TextView) bindings[10],
                (TextView) bindings[27], (TextView) bindings[4]
                , (ImageView) bindings[19], (ImageView) bindings[21]
                , (ImageView) bindings[18], (LinearLayout) bindings[15]
                , (ConstraintLayout) bindings[1], (RecyclerView) bindings[24]
                , (ImageView) bindings[2], (SignView) bindings[16]
                , (LinearLayout) bindings[34], (TextView) bindings[20]
                , (TextView) bindings[23], (TextView) bindings[30]
                , (TextView) bindings[7], (TextView) bindings[8]
                , (View) bindings[31], (LinearLayout) bindings[12]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Only the root carries a binding tag to clear; the other views were found by id, so their
        // tags are left alone.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single full-refresh bit, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed up is 0, so no field change
        // ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under the lock so hasPendingBindings turns false. There is
            // nothing to bind, so the snapshot is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
