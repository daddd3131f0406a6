/*
 * A FileListFragment page that loads with the presenter's getImgChat instead of loadFiles.
 * updateImgChat passes the found groups to showFiles, which also closes the loading dialog.
 */
package com.quatatec.cleanking.ui.main.fragment;

import com.quatatec.cleanking.app.injector.component.FragmentComponent;
import com.quatatec.cleanking.ui.main.bean.FileTitleEntity;

import java.util.List;

import unnamed.WXCleanImgPresenter;

/**
 * The pictures of WeChat chats.
 */
public class WXImgChatFragment extends FileListFragment<WXCleanImgPresenter> {

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        btnDel.setOnClickListener(this::onClickView);
    }

    @Override
    protected void loadData() {
        // Also used for the first load and for the reload after a preview, since both call
        // loadData.
        mPresenter.getImgChat();
    }

    public void updateImgChat(List<FileTitleEntity> imgChatData) {
        showFiles(imgChatData);
    }

    @Override
    public void netError() {
    }
}
