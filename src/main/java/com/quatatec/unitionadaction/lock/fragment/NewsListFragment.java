/*
 * Puts a channel's id and name, the app id and the oaid into the arguments; the app id and oaid
 * use the same keys as HotFragment. The host sets the tap callback through setILockListener.
 */
package com.quatatec.unitionadaction.lock.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quatatec.unitionadaction.lock.face.ILockClickCallback;
import com.quatatec.unitionadaction.lock.model.CategoryModel;

/**
 * The feed of one channel, set up with the channel, the content SDK's app id and the oaid.
 */
public class NewsListFragment extends Fragment {
    public ILockClickCallback listener;

    public static NewsListFragment instance(CategoryModel categoryModel, String appId, String oaid) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        // Only the model's id and name are copied, so later changes to the model do not reach the
        // fragment.
        bundle.putInt("category_id", categoryModel.id);
        bundle.putString("category_name", categoryModel.name);
        bundle.putString("midas_lock_bqt_app_id", appId);
        bundle.putString("midas_lock_Oa_id", oaid);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setILockListener(ILockClickCallback listener) {
        this.listener = listener;
    }
}
