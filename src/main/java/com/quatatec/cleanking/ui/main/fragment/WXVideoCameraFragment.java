/*
 * Turns FileListFragment's button into an export. The label word becomes 导出 ("export"), and a tap
 * copies the checked videos through the presenter with no confirm dialog. copySuccess replaces the
 * label with the progress.
 */
package com.quatatec.cleanking.ui.main.fragment;

import android.view.View;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.FragmentComponent;
import com.quatatec.cleanking.ui.main.bean.FileChildEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.WXVideoCameraPresenter;

/**
 * The videos taken or saved with WeChat; the button exports the checked ones to the camera album, showing
 * how much is done.
 */
public class WXVideoCameraFragment extends FileListFragment<WXVideoCameraPresenter> {

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected boolean isVideoList() {
        return true;
    }

    @Override
    protected String actionName() {
        return "导出";
    }

    @Override
    protected void initView() {
        super.initView();
        btnDel.setOnClickListener(this::onClickView);
    }

    @Override
    public void onClickView(View view) {
        if (view.getId() == R.id.btn_del) {
            List<File> files = new ArrayList<>();
            // Nothing checked would give an empty list, but setDelBtnSize keeps the button
            // disabled in that case.
            for (FileChildEntity child : getDelFile()) {
                files.add(new File(child.path));
            }
            // Shown before copyFile so the presenter's reply can close it.
            mLoading.show(mActivity.getSupportFragmentManager(), "");
            mPresenter.copyFile(files);
        }
    }

    public void copySuccess(Integer percent) {
        // A percent of 40 shows 已导出 40% ("exported 40%"); the next call to setDelBtnSize writes
        // the action label back.
        btnDel.setText("已导出 " + percent + "%");
    }

    @Override
    public void netError() {
    }
}
