/*
 * Screen that lists junk images grouped into expandable sections and lets the user select and
 * delete them. Data enters through updateJunkData: it builds a SectionedListManager over the
 * recycler, adds one section per map entry, and wires the item and delete listeners. Clicks on a
 * section or a file toggle selection flags, and setDeleteButton then recomputes the selected total
 * to show either the labelled delete button or its "none" variant. Tapping an image opens
 * SystemAlbumActivity with request code 10087. On return, the list is refreshed and the
 * empty-state check re-reads FileManager.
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

import unnamed.FileManager;
import unnamed.JunkImagePresenter;
import unnamed.SectionItemClickListener;
import unnamed.CleanJunkCallback;
import unnamed.SizeFormatter;
import unnamed.JunkImageListener;
import unnamed.ExpandableSection;
import unnamed.SectionedListManager;

public class JunkImageDetailActivity extends BaseActivity<JunkImagePresenter> implements JunkImageListener {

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

    /**
     * Null until updateJunkData runs. setDeleteButton, onActivityResult and both itemClicked
     * methods dereference it, so they rely on the data having arrived first.
     */
    public SectionedListManager sectionedExpandableLayoutHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_junk_image_detail;
    }

    @Override
    public void initView() {
        // The two branches differ only in the last flag, chosen by whether the device runs API 23
        // (M) or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_white), true);
        } else {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_white), false);
        }
        imgBack.setOnClickListener(v -> finish());
        // Only starts loading. The section list itself is built only when updateJunkData is called
        // with the grouped file map.
        mPresenter.loadJunkData();

        //自有统计
        NPHelper.INSTANCE.show("picture_rubbish_particulars_page", "picture_rubbish_particulars_show", "图片清理-垃圾图片页面曝光");
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void netError() {

    }

    public void updateJunkData(HashMap<String, List<FileEntity>> filePathMap) {
        initSectionRecycler(filePathMap);
    }

    private void initSectionRecycler(HashMap<String, List<FileEntity>> filePathMap) {
        // A fresh manager is created on each call, so a repeated updateJunkData replaces the
        // earlier sections instead of appending to them.
        sectionedExpandableLayoutHelper = new SectionedListManager(this, sectionRecycler, this, 3, true);

        // HashMap iteration order is unspecified, so sections are not guaranteed to appear in any
        // key order.
        for (Map.Entry<String, List<FileEntity>> entry : filePathMap.entrySet()) {
            sectionedExpandableLayoutHelper.addSection(entry.getKey(), entry.getValue());
        }
        // Runs after every section is added, because the selected total is summed over the
        // sections the manager holds.
        setDeleteButton();
        sectionedExpandableLayoutHelper.setItemClickListener(new SectionItemClickListener(this));

        deleteImage.setOnClickListener(v -> {
            //自有统计
            NPHelper.INSTANCE.click("picture_rubbish_particulars_page", "picture_rubbish_clear_click", "图片清理-垃圾图片页面-清理按钮点击");
            mPresenter.cleanJunk(new CleanJunkCallback(this));
        });

        sectionedExpandableLayoutHelper.refresh();
        setViewContent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used in imageClick. The list is refreshed whatever resultCode
        // is returned, since the album screen may have changed the files.
        if (requestCode == 10087) {
            sectionedExpandableLayoutHelper.refresh();
            setViewContent();
        }
    }

    public final void setDeleteButton() {
        // For example, a total of 0 hides deleteImage and shows deleteImageNone. Any positive
        // total shows "清理" followed by the formatted size.
        long selectedSize = sectionedExpandableLayoutHelper.sumSelectedLength();
        if (selectedSize > 0) {
            deleteImage.setVisibility(View.VISIBLE);
            deleteImage.setText("清理" + SizeFormatter.format(selectedSize));
            deleteImageNone.setVisibility(View.GONE);
        } else {
            deleteImage.setVisibility(View.GONE);
            deleteImageNone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void itemClicked(ExpandableSection section) {
        //选择全部
        section.setSelected(!section.isSelected());
        // The section's flag is flipped first so setSectionSelected applies the new state to its items.
        setAllCheckState(section);
        setDeleteButton();
    }

    @Override
    public void itemClicked(FileEntity fileEntity) {
        // 选择单个
        boolean isSelect = fileEntity.getIsSelect();
        fileEntity.setIsSelect(!isSelect);
        setDeleteButton();
        // Redraws the list so the toggled file's checked state becomes visible.
        sectionedExpandableLayoutHelper.notifyAdapter();
    }

    @Override
    public void imageClick(FileEntity fileEntity) {
        //跳转系统图片
        Intent intent = new Intent(this, SystemAlbumActivity.class);
        intent.putExtra("key", fileEntity.getSection());
        // The key and position let the album screen open on this file within its section.
        intent.putExtra("position", FileManager.indexOfFile(fileEntity));
        startActivityForResult(intent, 10087);
    }

    private void setAllCheckState(ExpandableSection section) {
        sectionedExpandableLayoutHelper.setSectionSelected(section.selected, section);
    }

    public final void setViewContent() {
        // Visibility depends on FileManager's full item list rather than the map passed in. An
        // empty list, for example after every file is deleted, shows only the placeholder.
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
}
