/*
 * A video FileListFragment page. Checks and taps go to WxVideoSaveListener, the confirm goes to
 * DeleteConfirmHandler, and play opens a file. The delete button is attached by
 * WXVideoSaveListFragment_ViewBinding, not in initView.
 */
package com.quatatec.cleanking.ui.main.fragment;

import android.content.Intent;

import androidx.core.content.FileProvider;

import com.quatatec.cleanking.app.injector.component.FragmentComponent;
import com.quatatec.cleanking.ui.main.fragment.dialog.DelDialogStyleFragment;

import java.io.File;

import unnamed.CheckableAdapter;
import unnamed.DeleteConfirmHandler;
import unnamed.WXVideoCleanSaveListPresenter;
import unnamed.WxVideoSaveListener;

/**
 * The videos of WeChat chats: a tap plays one, a tap on its picture previews it, and checked ones are
 * deleted after a confirm.
 */
public class WXVideoSaveListFragment extends FileListFragment<WXVideoCleanSaveListPresenter> {

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected boolean isVideoList() {
        return true;
    }

    @Override
    protected CheckableAdapter.OnCheckListener checkListener() {
        return new WxVideoSaveListener(this);
    }

    @Override
    protected DelDialogStyleFragment.DialogClickListener deleteListener() {
        return new DeleteConfirmHandler(this);
    }

    /** Opens the video in the phone's player. */
    public void play(String name, String path, long size) {
        // The file is passed as a content URI from the FileProvider whose authority is the package
        // name plus .fileprovider, which must match the manifest. getUriForFile throws
        // IllegalArgumentException for a path outside the provider's configured folders. The read
        // flag lets the chosen player open that URI.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", new File(path)), "video/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, name));
    }

    @Override
    public void netError() {
    }
}
