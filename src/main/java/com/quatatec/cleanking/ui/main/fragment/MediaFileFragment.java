/*
 * Reuses FileListFragment's list and delete flow with a FileCopyHelper presenter. show prepares
 * the host screen and installs a page whose arguments carry the kind under KIND.
 */
package com.quatatec.cleanking.ui.main.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.FragmentComponent;

import unnamed.FileCopyHelper;

/**
 * The files of one kind of phone slimming's (PhoneThinPresenter.CATEGORIES) anywhere on the external storage:
 * the audio and the video pages of the security tab.
 */
public class MediaFileFragment extends FileListFragment<FileCopyHelper> {
    public static final String KIND = "kind";

    /** Shows the page of the kind's files in a host of layout activity_media_file_list, under its title. */
    public static void show(AppCompatActivity host, String title, int kind) {
        ((TextView) host.findViewById(R.id.tv_title)).setText(title);
        // The back image finishes the whole host activity, not just this page.
        host.findViewById(R.id.img_back).setOnClickListener(v -> host.finish());
        MediaFileFragment page = new MediaFileFragment();
        Bundle args = new Bundle();
        args.putInt(KIND, kind);
        page.setArguments(args);
        // replace puts the page into fl_content in place of any fragment already there, so calling
        // show again swaps the page.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, page).commit();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The button is wired only after super.initView has found it.
        btnDel.setOnClickListener(this::onClickView);
    }

    @Override
    public void netError() {
    }
}
