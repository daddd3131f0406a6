/*
 * Shows screenshots grouped into expandable sections, lets the user select whole sections or
 * single files, and offers a clean button labelled with the selected size. initView() asks the
 * presenter to load data, and updateData() builds a SectionedListManager from the section map. The
 * selection handlers, setDeleteButton() and onActivityResult() all work through that manager, so
 * they rely on updateData() having run first. Tapping an image opens SystemAlbumActivity for its
 * section, and on return the list and the empty-state views are refreshed.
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

import unnamed.ExpandableSection;
import unnamed.FileManager;
import unnamed.SizeFormatter;
import unnamed.JunkImageListener;
import unnamed.ScreenshotDeleteCallback;
import unnamed.ScreenshotDetailPresenter;
import unnamed.ScreenshotSectionListener;
import unnamed.SectionedListManager;

public class ScreenshotDetailActivity extends BaseActivity<ScreenshotDetailPresenter> implements JunkImageListener {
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
        * Created anew on each updateData() call and null until the first one.
        */
       public SectionedListManager sectionedExpandableLayoutHelper;

       @Override
       public int getLayoutId() {
              return R.layout.activity_screenshot_detail;
       }

       @Override
       public void inject(ActivityComponent activityComponent) {
              activityComponent.inject(ScreenshotDetailActivity.this);
       }

       @Override
       public void netError() {
       }

       @Override
       public void initView() {
              // Only the last argument to setStatusBarColor differs: true on API level M and
              // above, false below.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                     StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.color_white), true);
              } else {
                     StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.color_white), false);
              }

              imgBack.setOnClickListener(view -> finish());

              //加载数据
              mPresenter.loadData();
              NPHelper.INSTANCE.show("picture_screenshot_particulars_page", "picture_screenshot_particulars_show",
                      "图片清理-截图-查看详情曝光");
       }

       private void initSectionRecycler(HashMap<String, List<FileEntity>> allFileSections) {
              this.sectionedExpandableLayoutHelper = new SectionedListManager(ScreenshotDetailActivity.this,
                      sectionRecycler, ScreenshotDetailActivity.this, 3, false);

              // Sections are added in HashMap iteration order, which is unspecified, so their
              // order on screen need not match the order the presenter built them in.
              for (Map.Entry<String, List<FileEntity>> stringListEntry : allFileSections.entrySet()) {
                     sectionedExpandableLayoutHelper.addSection(stringListEntry.getKey(), stringListEntry.getValue());
              }
              // Sets the clean button to match whatever selection the new sections already carry.
              setDeleteButton();
              sectionedExpandableLayoutHelper.deleteSelected(new ScreenshotSectionListener(this));
              // setOnClickListener replaces any earlier listener, so repeated updateData() calls
              // leave one handler, and each click creates a fresh delete callback.
              deleteImage.setOnClickListener(v -> {
                     //清理屏幕截图 清理按钮点击
                     NPHelper.INSTANCE.click("picture_screenshot_particulars_page", "picture_screenshot_clear_click",
                             "图片清理-截图页面-清理按钮点击");
                     mPresenter.delete(new ScreenshotDeleteCallback(ScreenshotDetailActivity.this));
              });
              sectionedExpandableLayoutHelper.refresh();
              setViewContent();
       }

       @Override
       public void itemClicked(ExpandableSection section) {
              // The section flag is flipped first and then handed to setSectionSelected, so the
              // manager receives the new state rather than the old one.
              section.setSelected(!section.isSelected());
              setAllCheckState(section);
              setDeleteButton();
       }

       private void setAllCheckState(ExpandableSection section) {
              sectionedExpandableLayoutHelper.setSectionSelected(section.selected, section);
       }

       @Override
       public void itemClicked(FileEntity item) {
              // A single file toggles only its own flag; notifyAdapter() then redraws the list so
              // its check mark matches.
              item.setIsSelect(!item.getIsSelect());
              setDeleteButton();
              sectionedExpandableLayoutHelper.notifyAdapter();
       }

       public final void setDeleteButton() {
              // For example, if the selected files sum to 0 the clean label is hidden and the
              // alternative text shows; any positive sum shows "清理" followed by the formatted
              // size.
              long size = sectionedExpandableLayoutHelper.sumSelectedLength();
              if (size > 0) {
                     deleteImage.setVisibility(View.VISIBLE);
                     deleteImage.setText("清理" + SizeFormatter.format(size));
                     deleteImageNone.setVisibility(View.GONE);
              } else {
                     deleteImage.setVisibility(View.GONE);
                     deleteImageNone.setVisibility(View.VISIBLE);
              }
       }

       public void updateData(HashMap<String, List<FileEntity>> data) {
              initSectionRecycler(data);
       }

       @Override
       public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
              super.onActivityResult(requestCode, resultCode, data);
              // 10087 is the request code that imageClick() uses; the list is refreshed whatever
              // result code the album screen returns.
              if (requestCode == 10087) {
                     sectionedExpandableLayoutHelper.refresh();
                     setViewContent();
              }
       }

       @Override
       public void imageClick(FileEntity file) {
              Intent intent = new Intent(this, SystemAlbumActivity.class);
              intent.putExtra("key", file.getSection());
              // The position is the file's index as FileManager reports it, passed alongside the
              // section key.
              intent.putExtra("position", FileManager.indexOfFile(file));
         startActivityForResult(intent, 10087);
       }

       public final void setViewContent() {
              // Emptiness is judged from FileManager's full item list rather than from the section
              // manager, so the placeholder appears only when that list has no items.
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
