/*
 * Shows the files from the presenter's image scan in sections, lets the user select single files
 * or whole sections, and labels the clean button with the total size selected. initView sets the
 * status bar, wires the back button, starts the scan and logs a page exposure. updateData then
 * builds a SectionedListManager from the scanned map, and the JunkImageListener callbacks keep the
 * button in step with sumSelectedLength. Tapping an image opens SystemAlbumActivity under request
 * code 10087, whose return refreshes the list. sectionedExpandableLayoutHelper stays null until
 * updateData runs, so setDeleteButton, the click callbacks and onActivityResult depend on that
 * call first.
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

import unnamed.BigImageDeleteCallback;
import unnamed.BigImageHeaderClickListener;
import unnamed.ExpandableSection;
import unnamed.FileManager;
import unnamed.SizeFormatter;
import unnamed.ImageDeletePresenter;
import unnamed.JunkImageListener;
import unnamed.SectionedListManager;

public class BigImageDetailActivity extends BaseActivity<ImageDeletePresenter> implements JunkImageListener {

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
        return R.layout.activity_big_image_detail;
    }

    /**
     * Empty, so a network error reported to this page leaves the screen unchanged.
     */
    @Override
    public void netError() {

    }

    @Override
    public void initView() {
        // The color is white either way; the third argument is true from API 23 on and false below
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_white), true);
        } else {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_white), false);
        }
        imgBack.setOnClickListener(v -> finish());
        // Nothing is listed yet; the sections are built only when updateData receives the scanned
        // map.
        mPresenter.scanImages();

        // Logs the page exposure with a page id, an event id and a readable description.
        NPHelper.INSTANCE.show("picture_excessive_particulars_page", "picture_excessive_particulars_show",
                "图片清理-过大图片-查看详情曝光");

    }

    /**
     * 初始化sectionrecycler
     */
    private void initSectionRecycler(HashMap<String, List<FileEntity>> map) {
        // A fresh manager is made per call, so sections from an earlier call are not carried into
        // it.
        sectionedExpandableLayoutHelper = new SectionedListManager(this, sectionRecycler, this, 3, false);
        // One section per map key, holding that key's files, ordered by HashMap iteration, which
        // is not sorted.
        for (Map.Entry<String, List<FileEntity>> entry : map.entrySet()) {
            sectionedExpandableLayoutHelper.addSection(entry.getKey(), entry.getValue());
        }

        // Sizes the button from the selection the files already carry, before the user touches
        // anything.
        setDeleteButton();

        sectionedExpandableLayoutHelper.setHeaderClickListener(new BigImageHeaderClickListener(BigImageDetailActivity.this));

        // The click is logged first, then the presenter shows its delete confirmation with a
        // callback bound to this activity.
        deleteImage.setOnClickListener(v -> {

            NPHelper.INSTANCE.click("picture_excessive_particulars_page", "picture_excessive_clear_click",
                    "图片清理-过大图片页面-清理按钮点击");

            mPresenter.showDeleteConfirm(new BigImageDeleteCallback(this));
        });

        sectionedExpandableLayoutHelper.refresh();

        // Picks the list or the empty placeholder now that the sections exist.
        setViewContent();

    }

    /**
     * 设置是否可删除
     */
    public final void setDeleteButton() {
        long deleteItemsSize;
        // Selected lengths of 4000 and 6000, for example, sum to 10000, which SizeFormatter
        // renders after 清理 in the button text.
        deleteItemsSize = sectionedExpandableLayoutHelper.sumSelectedLength();
        // A positive total shows the active button; 0 hides it and shows deleteImageNone instead,
        // so only one of them is visible.
        if (deleteItemsSize > 0) {
            deleteImage.setVisibility(View.VISIBLE);
            deleteImage.setText("清理" + SizeFormatter.formatSize(deleteItemsSize));
            deleteImageNone.setVisibility(View.GONE);
        }else {
            deleteImage.setVisibility(View.GONE);
            deleteImageNone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置view内容
     */
    public final void setViewContent() {
        // Emptiness is read from FileManager.getAllItems rather than the manager; no items hides
        // the recycler and the clean button together.
        if (FileManager.getAllItems().size() > 0) {
            sectionRecycler.setVisibility(View.VISIBLE);
            cleanButton.setVisibility(View.VISIBLE);
            emptyPlaceholder.setVisibility(View.GONE);
        }else {
            sectionRecycler.setVisibility(View.GONE);
            cleanButton.setVisibility(View.GONE);
            emptyPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles one file, recomputes the total and redraws the adapter so the check mark matches.
     */
    @Override
    public void itemClicked(FileEntity item) {
        item.setIsSelect(!item.getIsSelect());

        setDeleteButton();
        sectionedExpandableLayoutHelper.notifyAdapter();
    }

    /**
     * The flag must be flipped before setAllCheckState reads it, and the total comes after
     * setSectionSelected so it reflects what that call changed.
     */
    @Override
    public void itemClicked(ExpandableSection item) {
        item.setSelected(!item.isSelected());
        setAllCheckState(item);
        setDeleteButton();
    }

    /**
     * The section goes in as "key" and the FileManager index as "position"; onActivityResult
     * matches the 10087 code.
     */
    @Override
    public void imageClick(FileEntity item) {
        Intent intent = new Intent(this, SystemAlbumActivity.class);
        intent.putExtra("key", item.getSection());
        intent.putExtra("position", FileManager.indexOfFile(item));
        startActivityForResult(intent, 10087);
    }

    /**
     * Uses the public selected field just flipped by itemClicked.
     */
    private void setAllCheckState(ExpandableSection section) {
        sectionedExpandableLayoutHelper.setSectionSelected(section.selected, section);
    }

    /**
     * Only code 10087 triggers a refresh; resultCode and data are not checked, so any return from
     * the viewer reloads the list.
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
     * Rebuilds the whole list from the given map of section key to files on every call.
     */
    public void updateData(HashMap<String, List<FileEntity>> data) {
        initSectionRecycler(data);
    }
}
