/*
 * Hosts one of two fragment pages under a pair of tabs, choosing pictures or videos from the
 * intent once, in onCreate. Views are bound by ButterKnife, whose binding routes tab and back
 * clicks into onClick. showPage swaps the content fragment and moves the tab selection with it.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.fragment.WXImgCameraFragment;
import com.quatatec.cleanking.ui.main.fragment.WXImgChatFragment;
import com.quatatec.cleanking.ui.main.fragment.WXVideoCameraFragment;
import com.quatatec.cleanking.ui.main.fragment.WXVideoSaveListFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * WeChat's pictures, a page for those of chats and one for those taken or saved; with {@link #EXTRA_VIDEO},
 * its videos the same way. The tabs switch the page.
 */
public class WXCleanImgActivity extends AppCompatActivity {
    /**
     * Boolean intent extra; when it is absent the page shows pictures.
     */
    public static final String EXTRA_VIDEO = "video";

    public TextView tvTabFirst;
    public TextView tvTabSecond;
    public boolean video;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_tabs);
        // Binding must run before the tab texts are set, because it fills tvTabFirst and
        // tvTabSecond.
        unbinder = ButterKnife.bind(this);
        video = getIntent().getBooleanExtra(EXTRA_VIDEO, false);
        ((TextView) findViewById(R.id.tv_title)).setText(video ? "微信视频" : "微信图片");
        tvTabFirst.setText(video ? "聊天视频" : "聊天图片");
        tvTabSecond.setText(video ? "拍摄视频" : "拍摄图片");
        // On recreation the fragment manager restores the page it held, so only a first creation
        // adds the first page.
        if (savedInstanceState == null) {
            showPage(true);
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        } else {
            // Any click other than back is treated as a tab: the first tab's id selects the first
            // page, every other id the second.
            showPage(view.getId() == R.id.tv_tab_first);
        }
    }

    private void showPage(boolean first) {
        // Each call builds a new fragment and replace drops the current one, so tapping the
        // selected tab reloads it. For example, video=true with first=false gives
        // WXVideoCameraFragment.
        Fragment page = first ? (video ? new WXVideoSaveListFragment() : new WXImgChatFragment())
                : (video ? new WXVideoCameraFragment() : new WXImgCameraFragment());
        tvTabFirst.setSelected(first);
        tvTabSecond.setSelected(!first);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, page).commit();
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy clears the bound views and detaches their click
        // listeners.
        unbinder.unbind();
        super.onDestroy();
    }
}
