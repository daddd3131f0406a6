/*
 * Shows the files from the presenter's scan in sections, lets the user select single files or
 * whole sections, and labels the clean button with the total size selected. initView sets the
 * status bar, wires the back button, starts the scan and reports a page exposure. updateData then
 * builds a SectionedListManager from the scanned map. The JunkImageListener callbacks keep the
 * button in step with sumSelectedLength. Tapping an image opens SystemAlbumActivity under request
 * code 10087, and its return refreshes the list. sectionedExpandableLayoutHelper is null until
 * updateData runs, so setDeleteButton, the click callbacks and onActivityResult all need that call
 * first.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.ui.main.bean.FileEntity;
import com.quatatec.cleanking.ui.main.widget.delete.SystemAlbumActivity;
import com.quatatec.cleanking.widget.statusbarcompat.StatusBarCompat;
import com.quatatec.statistic.xnplus.NPHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AlbumDeleteCallback;
import unnamed.AlbumDeletePresenter;
import unnamed.AlbumHeaderClickListener;
import unnamed.ExpandableSection;
import unnamed.FileManager;
import unnamed.SizeFormatter;
import unnamed.JunkImageListener;
import unnamed.SectionedListManager;

public class AlbumDetailActivity extends BaseActivity<AlbumDeletePresenter> implements JunkImageListener {

    @BindView(R.id.ll_back)
    public LinearLayout imgBack;
    @BindView(R.id.rv_section_recycler)
    public RecyclerView sectionRecycler;
    @BindView(R.id.tv_delete)
    public TextView deleteImage;
    @BindView(R.id.tv_delete_none)
    public TextView deleteImageNone;
    @BindView(R.id.clean_button)
    public FrameLayout cleanButton;
    @BindView(R.id.empty_placeholder)
    public LinearLayout emptyPlaceholder;

    //图片section布局helper
    public SectionedListManager sectionedExpandableLayoutHelper;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album_detail;
    }

    /**
     * Left empty, so a network error reported to this page changes nothing on screen.
     */
    @Override
    public void netError() {

    }

    @Override
    public void initView() {
        // Both branches use the same white color; only the third argument differs, true from API
        // 23 on and false below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_white), true);
        } else {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_white), false);
        }
        imgBack.setOnClickListener(v -> finish());
        // The list is not built here; it is built only when updateData hands over the scanned map.
        mPresenter.scanFiles();

        // Reports the page exposure with a page id, an event id and a readable description.
        NPHelper.INSTANCE.show("picture_photo_album_particulars_page", "picture_photo_album_particulars_show",
                "图片清理-我的相册-查看详情曝光");
    }

    /**
     * 初始化sectionrecycler
     */
    private void initSectionRecycler(HashMap<String, List<FileEntity>> map) {
        // A new manager is made on each call, so sections from an earlier call are not carried
        // into it.
        sectionedExpandableLayoutHelper = new SectionedListManager(this, sectionRecycler, this, 3, false);
        // Each map key becomes one section holding that key's files, in HashMap iteration order,
        // which is not sorted.
        for (Map.Entry<String, List<FileEntity>> entry : map.entrySet()) {
            sectionedExpandableLayoutHelper.addSection(entry.getKey(), entry.getValue());
        }

        // Sets the button from whatever selection the files already carry, before any click
        // happens.
        setDeleteButton();

        sectionedExpandableLayoutHelper.setHeaderClickListener(new AlbumHeaderClickListener(AlbumDetailActivity.this));

        // The clean button first logs the click, then asks the presenter for its delete dialog
        // with a callback bound to this activity.
        deleteImage.setOnClickListener(v -> {
            NPHelper.INSTANCE.click("picture_photo_album_particulars_page", "picture_photo_album_clear_click",
                    "图片清理-我的相册页面-清理按钮点击");
            mPresenter.showDeleteDialog(new AlbumDeleteCallback(this));
        });

        sectionedExpandableLayoutHelper.refresh();

        // Chooses between the list and the empty placeholder once the sections are in place.
        setViewContent();

    }

    /**
     * 设置是否可删除
     */
    public final void setDeleteButton() {
        long deleteItemsSize;
        // For example, selected lengths of 1000 and 2500 give 3500, which SizeFormatter turns into
        // the text after 清理.
        deleteItemsSize = sectionedExpandableLayoutHelper.sumSelectedLength();
        // Only a positive total shows the active button; a total of 0 hides it and shows
        // deleteImageNone, so exactly one of the two is visible.
        if (deleteItemsSize > 0) {
            deleteImage.setVisibility(View.VISIBLE);
            deleteImage.setText("清理" + SizeFormatter.formatSize(deleteItemsSize));
            deleteImageNone.setVisibility(View.GONE);
        } else {
            deleteImage.setVisibility(View.GONE);
            deleteImageNone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置view内容
     */
    public final void setViewContent() {
        // Emptiness comes from FileManager.getAllItems, not from the manager's sections; an empty
        // result hides both the recycler and the clean button.
        if (FileManager.getAllItems().size() > 0) {
            sectionRecycler.setVisibility(View.VISIBLE);
            cleanButton.setVisibility(View.VISIBLE);
            emptyPlaceholder.setVisibility(View.GONE);
        } else {
            sectionRecycler.setVisibility(View.GONE);
            cleanButton.setVisibility(View.GONE);
            emptyPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Flips one file's flag, recomputes the total, then redraws the adapter so the check mark
     * follows.
     */
    @Override
    public void itemClicked(FileEntity item) {
        item.setIsSelect(!item.getIsSelect());

        setDeleteButton();
        sectionedExpandableLayoutHelper.notifyAdapter();
    }

    /**
     * The section flag is flipped before setAllCheckState reads it, and the total is computed
     * after setSectionSelected so it sees whatever that call changed.
     */
    @Override
    public void itemClicked(ExpandableSection item) {
        item.setSelected(!item.isSelected());
        setAllCheckState(item);
        setDeleteButton();
    }

    /**
     * Passes the file's section as "key" and its FileManager index as "position"; 10087 is the
     * code onActivityResult matches.
     */
    @Override
    public void imageClick(FileEntity item) {
        Intent intent = new Intent(this, SystemAlbumActivity.class);
        intent.putExtra("key", item.getSection());
        intent.putExtra("position", FileManager.indexOfFile(item));
        startActivityForResult(intent, 10087);
    }

    /**
     * Reads the public selected field that itemClicked has just flipped.
     */
    private void setAllCheckState(ExpandableSection section) {
        sectionedExpandableLayoutHelper.setSectionSelected(section.selected, section);
    }

    /**
     * Only request code 10087 is handled here, and resultCode and data are not checked, so the
     * list refreshes however the viewer closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10087) {
            sectionedExpandableLayoutHelper.refresh();
            setViewContent();
        }

    }

    /**
     * Each call rebuilds the whole list from the given map of section key to files.
     */
    public void updateData(HashMap<String, List<FileEntity>> data) {
        initSectionRecycler(data);
    }
}
