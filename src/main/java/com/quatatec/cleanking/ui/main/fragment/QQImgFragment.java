/*
 * Uses FileListFragment's list with QQImgCheckListener handling checks and taps. Confirmed files
 * are deleted through the presenter's delFile rather than deleteFiles. initView is not overridden,
 * so the delete button is attached by QQImgFragment_ViewBinding.
 */
package com.quatatec.cleanking.ui.main.fragment;

import com.quatatec.cleanking.app.injector.component.FragmentComponent;
import com.quatatec.cleanking.ui.main.fragment.dialog.DelDialogStyleFragment;

import unnamed.CheckableAdapter;
import unnamed.QQImgCheckListener;
import unnamed.QQImgPresenter;

/**
 * The pictures that QQ saved; a tap previews one, a group's check checks all its pictures.
 */
public class QQImgFragment extends FileListFragment<QQImgPresenter> {

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected CheckableAdapter.OnCheckListener checkListener() {
        return new QQImgCheckListener(this);
    }

    @Override
    protected DelDialogStyleFragment.DialogClickListener deleteListener() {
        return new DelDialogStyleFragment.DialogClickListener() {
            @Override
            public void onConfirm() {
                // The loading dialog is shown first so the presenter's finish can close it. The
                // checked files are collected at the moment of confirmation.
                mLoading.show(mActivity.getSupportFragmentManager(), "");
                mPresenter.delFile(getDelFile());
            }

            @Override
            public void onCancel() {
            }
        };
    }

    @Override
    public void netError() {
    }
}
