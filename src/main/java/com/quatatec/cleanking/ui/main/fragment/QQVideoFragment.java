/*
 * A FileListFragment page in video mode. Loading, checks and deletion use the base defaults with
 * QQVideoPresenter.
 */
package com.quatatec.cleanking.ui.main.fragment;

import com.quatatec.cleanking.app.injector.component.FragmentComponent;

import unnamed.QQVideoPresenter;

/**
 * The short videos of QQ chats.
 */
public class QQVideoFragment extends FileListFragment<QQVideoPresenter> {

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected boolean isVideoList() {
        return true;
    }

    @Override
    public void netError() {
    }
}
