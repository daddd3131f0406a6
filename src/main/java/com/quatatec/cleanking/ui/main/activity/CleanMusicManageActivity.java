/*
 * Shares the activity_media_file_list layout with the video screen and puts MediaFileFragment into
 * it with an "audio files" title and the PhoneThinPresenter.AUDIO kind, so listing and deleting
 * happen in that fragment.
 */
package com.quatatec.cleanking.ui.main.activity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.ui.main.fragment.MediaFileFragment;
import com.quatatec.cleanking.ui.main.presenter.PhoneThinPresenter;

import unnamed.CleanMusicFilePresenter;

/**
 * The audio files of the external storage, checked ones deleted after a confirm.
 */
public class CleanMusicManageActivity extends BaseActivity<CleanMusicFilePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_media_file_list;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {
        // Only the title and the kind differ from CleanVideoManageActivity, which makes the same
        // call with VIDEO.
        MediaFileFragment.show(this, "音频文件", PhoneThinPresenter.AUDIO);
    }

    @Override
    public void netError() {
    }
}
