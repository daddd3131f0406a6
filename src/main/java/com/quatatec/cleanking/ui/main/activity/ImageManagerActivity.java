/*
 * Shows an image-cleaning screen with four sections: junk images, oversized images, album and
 * screenshots. Each section has up to four thumbnails, a count or size label and a "+n" overflow
 * badge. initView wires the click handlers, groups each section's four thumbnail views into a
 * list, then asks the presenter to refresh the images. updateData reads the four file lists from
 * FileManager, stores a visibility per section in the *Visibility fields and redraws every section
 * from them; the section click handlers read those same fields to ignore taps on empty sections.
 * Every child screen is started with request code 10086, and any return with that code triggers
 * another presenter refresh.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.ui.main.bean.FileEntity;
import com.quatatec.cleanking.ui.main.widget.delete.SystemAlbumActivity;
import com.quatatec.cleanking.widget.statusbarcompat.StatusBarCompat;
import com.quatatec.statistic.xnplus.NPHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileManager;
import unnamed.SizeFormatter;
import unnamed.ImageCleanCallback;
import unnamed.ImageManagerPresenter;
import com.bumptech.glide.Glide;

/**
 * 图片管理
 */
public class ImageManagerActivity extends BaseActivity<ImageManagerPresenter> {
    /**
     * ButterKnife fills these fields from the layout ids, so they hold views only after binding;
     * everything below reads them from initView onward.
     */
    @BindView(R.id.ll_back)
    public LinearLayout imgBack;
    @BindView(com.engine.panda.cleanking.R.id.tv_clean_junk)
    public TextView cleanJunk;

    @BindView(R.id.junk_container)
    public ConstraintLayout junkContainer;
    @BindView(R.id.big_image_container)
    public ConstraintLayout bigImageContainer;
    @BindView(R.id.album_container)
    public ConstraintLayout albumContainer;
    @BindView(R.id.screenshot_container)
    public ConstraintLayout screenshotContainer;

    @BindView(R.id.image_mask_junk)
    public TextView junkMask;
    @BindView(R.id.image_mask_big_image)
    public TextView bigImageMask;
    @BindView(R.id.image_mask_album)
    public TextView albumMask;
    @BindView(R.id.image_mask_screenshot)
    public TextView screenshotMask;

    @BindView(R.id.vw_divider1)
    public View divider1;
    @BindView(R.id.vw_divider2)
    public View divider2;
    @BindView(R.id.vw_divider3)
    public View divider3;
    @BindView(R.id.vw_divider4)
    public View divider4;

    @BindView(R.id.ll_junk_container)
    public LinearLayout junkImageLayout;
    @BindView(R.id.ll_big_image_container)
    public LinearLayout bigImageLayout;
    @BindView(R.id.ll_album_container)
    public LinearLayout albumLayout;
    @BindView(R.id.ll_screenshot_container)
    public LinearLayout screenshotLayout;

    /**
     * Each section has four thumbnail slots numbered 1 to 4; combineList adds them to its lists in
     * that order, so slot N sits at list index N-1.
     */
    @BindView(R.id.junk_img_1)
    public ImageView junkImg1;
    @BindView(R.id.junk_img_2)
    public ImageView junkImg2;
    @BindView(R.id.junk_img_3)
    public ImageView junkImg3;
    @BindView(R.id.junk_img_4)
    public ImageView junkImg4;

    @BindView(R.id.big_img_1)
    public ImageView bigImg1;
    @BindView(R.id.big_img_2)
    public ImageView bigImg2;
    @BindView(R.id.big_img_3)
    public ImageView bigImg3;
    @BindView(R.id.big_img_4)
    public ImageView bigImg4;

    @BindView(R.id.album_img_1)
    public ImageView albumImg1;
    @BindView(R.id.album_img_2)
    public ImageView albumImg2;
    @BindView(R.id.album_img_3)
    public ImageView albumImg3;
    @BindView(R.id.album_img_4)
    public ImageView albumImg4;

    @BindView(R.id.screenshot_img_1)
    public ImageView screenshotImg1;
    @BindView(R.id.screenshot_img_2)
    public ImageView screenshotImg2;
    @BindView(R.id.screenshot_img_3)
    public ImageView screenshotImg3;
    @BindView(R.id.screenshot_img_4)
    public ImageView screenshotImg4;

    @BindView(R.id.tv_clean_big_image)
    public TextView cleanBigImage;
    @BindView(R.id.tv_clean_album)
    public TextView cleanAlbum;
    @BindView(R.id.tv_clean_screenshot)
    public TextView cleanScreenshot;

    @BindView(R.id.img_junk_more)
    public ImageView junkMore;
    @BindView(R.id.img_big_image_more)
    public ImageView bigImageMore;
    @BindView(R.id.img_album_more)
    public ImageView albumMore;
    @BindView(R.id.img_screenshot_more)
    public ImageView screenshotMore;

    /**
     * Each section has a pair of labels, one for the empty state and one for the filled state;
     * after each setXModuleStatus call exactly one label of the pair is visible.
     */
    @BindView(R.id.tv_image_count_empty)
    public TextView imageCountEmpty;
    @BindView(R.id.tv_image_count)
    public TextView imageCount;
    @BindView(R.id.tv_big_image_size_empty)
    public TextView bigImageSizeEmpty;
    @BindView(R.id.tv_big_image_size)
    public TextView bigImageSize;
    @BindView(R.id.tv_album_size_empty)
    public TextView albumSizeEmpty;
    @BindView(R.id.tv_album_size)
    public TextView albumSize;
    @BindView(R.id.tv_screenshot_size_empty)
    public TextView screenshotSizeEmpty;
    @BindView(R.id.tv_screenshot_size)
    public TextView screenshotSize;

    /**
     * The index in each list is used twice: as the FileEntity index whose picture setImages loads
     * into that slot, and as the "position" extra sent when the slot is tapped.
     */
    public List<ImageView> junkImages, bigImages, albumImages, screenshotImages;
    /**
     * These start as VISIBLE, so before the first updateData a tap on a section container opens
     * its detail screen; updateData then sets each one to VISIBLE or GONE depending on whether the
     * section's file list is non-empty.
     */
    public int junkVisibility = View.VISIBLE;
    public int bigImageVisibility = View.VISIBLE;
    public int albumVisibility = View.VISIBLE;
    public int screenshotVisibility = View.VISIBLE;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_manager;
    }

    @Override
    public void initView() {
        // Both branches set a white status bar; only the last boolean argument differs, chosen by
        // whether the device runs API 23 (M) or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_white), true);
        } else {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_white), false);
        }
        // Listeners are attached before the first data load, and combineList must run before any
        // setImages call, because setImages writes into the lists it builds.
        initClickListener();
        combineList();
        getAllListStatus();
        // Records a page-show event with a page key, an event key and a readable label; the click
        // handlers below send events with the same page key.
        NPHelper.INSTANCE.show("picture_page", "homepage_picture_show", "首页-图片清理页面曝光");
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Left empty, so a network error causes no visible reaction on this screen.
     */
    @Override
    public void netError() {

    }

    private void combineList() {
        junkImages = new ArrayList<>();
        junkImages.add(junkImg1);
        junkImages.add(junkImg2);
        junkImages.add(junkImg3);
        junkImages.add(junkImg4);

        bigImages = new ArrayList<>();
        bigImages.add(bigImg1);
        bigImages.add(bigImg2);
        bigImages.add(bigImg3);
        bigImages.add(bigImg4);

        albumImages = new ArrayList<>();
        albumImages.add(albumImg1);
        albumImages.add(albumImg2);
        albumImages.add(albumImg3);
        albumImages.add(albumImg4);

        screenshotImages = new ArrayList<>();
        screenshotImages.add(screenshotImg1);
        screenshotImages.add(screenshotImg2);
        screenshotImages.add(screenshotImg3);
        screenshotImages.add(screenshotImg4);

        // The copy into position is needed because a lambda may only capture effectively final
        // variables and i keeps changing. For example, tapping bigImg3 starts SystemAlbumActivity
        // with key "type_big_image" and position 2.
        for (int i = 0; i < junkImages.size(); i++) {
            final int position = i;
            junkImages.get(i).setOnClickListener(v -> {
                Intent intent = new Intent(this, SystemAlbumActivity.class);
                intent.putExtra("key", "type_junk");
                intent.putExtra("position", position);
                // All child screens use the same request code, so onActivityResult cannot tell
                // which one returned; it refreshes the images every time.
                startActivityForResult(intent, 10086);
            });
        }

        for (int i = 0; i < bigImages.size(); i++) {
            final int position = i;
            bigImages.get(i).setOnClickListener(v -> {
                Intent intent = new Intent(this, SystemAlbumActivity.class);
                intent.putExtra("key", "type_big_image");
                intent.putExtra("position", position);
                startActivityForResult(intent, 10086);
            });
        }

        for (int i = 0; i < albumImages.size(); i++) {
            final int position = i;
            albumImages.get(i).setOnClickListener(v -> {
                Intent intent = new Intent(this, SystemAlbumActivity.class);
                intent.putExtra("key", "type_album");
                intent.putExtra("position", position);
                startActivityForResult(intent, 10086);
            });
        }

        for (int i = 0; i < screenshotImages.size(); i++) {
            final int position = i;
            screenshotImages.get(i).setOnClickListener(v -> {
                Intent intent = new Intent(this, SystemAlbumActivity.class);
                intent.putExtra("key", "type_screenshot");
                intent.putExtra("position", position);
                startActivityForResult(intent, 10086);
            });
        }
    }

    private void getAllListStatus() {
        // The first load goes through the same presenter call that onActivityResult uses after a
        // child screen returns.
        mPresenter.refreshImages();
    }

    private void initClickListener() {
        cleanJunk.setOnClickListener(v -> {
            NPHelper.INSTANCE.click("picture_page", "picture_rubbish_quick_clean_click", "图片清理-垃圾图片-一键清理点击");
            // The presenter shows the confirmation dialog, and this activity is handed to it
            // through ImageCleanCallback.
            mPresenter.showDeleteDialog(new ImageCleanCallback(this));
        });

        imgBack.setOnClickListener(v -> finish());
        junkContainer.setOnClickListener(v -> {
            // When updateData has marked the section empty, the tap is dropped and no event is
            // sent.
            if (junkVisibility == View.GONE) return;
            NPHelper.INSTANCE.click("picture_page", "picture_rubbish_particulars_click", "图片清理-垃圾图片-查看详情点击");
            startActivityForResult(new Intent(this, JunkImageDetailActivity.class), 10086);
        });

        bigImageContainer.setOnClickListener(v -> {
            if (bigImageVisibility == View.GONE) return;
            NPHelper.INSTANCE.click("picture_page", "picture_excessive_particulars_click", "图片清理-过大图片-查看详情点击");
            startActivityForResult(new Intent(this, BigImageDetailActivity.class), 10086);
        });

        albumContainer.setOnClickListener(v -> {
            if (albumVisibility == View.GONE) return;
            NPHelper.INSTANCE.click("picture_page", "picture_photo_album_particulars_click", "图片清理-我的相册-查看详情点击");
            startActivityForResult(new Intent(this, AlbumDetailActivity.class), 10086);
        });

        screenshotContainer.setOnClickListener(v -> {
            if (screenshotVisibility == View.GONE) return;
            NPHelper.INSTANCE.click("picture_page", "picture_screenshot_particulars_click", "图片清理-截图-查看详情点击");
            startActivityForResult(new Intent(this, ScreenshotDetailActivity.class), 10086);
        });
    }

    public void updateData() {
        // Visibility depends only on whether each list is non-empty, so one file is enough to show
        // a section. The FileManager getters are called again further down, and every call reads
        // the current size.
        junkVisibility = FileManager.getJunkFiles().size() > 0 ? View.VISIBLE : View.GONE;
        bigImageVisibility = FileManager.getBigImageFiles().size() > 0 ? View.VISIBLE : View.GONE;
        albumVisibility = FileManager.getAlbumFiles().size() > 0 ? View.VISIBLE : View.GONE;
        screenshotVisibility = FileManager.getScreenshotFiles().size() > 0 ? View.VISIBLE : View.GONE;

        // The junk section shows a file count ("12张"). The other three sections show the summed
        // byte size run through SizeFormatter.
        setJunkModuleStatus(FileManager.getJunkFiles().size());
        // Big image, album and screenshot sections receive the summed length as a long; the junk
        // call above passes an int count, which widens to long.
        setBigImageModuleStatus(FileManager.totalLength(FileManager.getBigImageFiles()));
        setAlbumModuleStatus(FileManager.totalLength(FileManager.getAlbumFiles()));
        setScreenshotModuleStatus(FileManager.totalLength(FileManager.getScreenshotFiles()));
        // The overflow badges are set last and do not depend on the visibility fields: each one
        // checks its own list size.
        setImageMask();
    }

    /**
     * For this section the size parameter is a file count, not bytes. With a count of 0,
     * junkVisibility is GONE, so the count label, the thumbnails, the clean button and the more
     * arrow are hidden and the empty label is shown.
     */
    private void setJunkModuleStatus(long size) {
        junkImageLayout.setVisibility(junkVisibility);
        cleanJunk.setVisibility(junkVisibility);
        junkMore.setVisibility(junkVisibility);
        if (junkVisibility == View.VISIBLE) {
            // A filled section gets a light grey divider, and an empty one gets a transparent
            // divider.
            divider1.setBackgroundColor(Color.rgb(227, 227, 227));
            imageCount.setVisibility(View.VISIBLE);
            imageCount.setText(size + "张");
            imageCountEmpty.setVisibility(View.GONE);
            // Thumbnails are reloaded only while the section is visible; a hidden section keeps
            // whatever images it last showed.
            setImages(FileManager.getJunkFiles(), junkImages);
        } else {
            divider1.setBackgroundColor(Color.TRANSPARENT);
            imageCount.setVisibility(View.GONE);
            imageCountEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors setJunkModuleStatus, but the label shows a formatted byte total instead of a count.
     */
    private void setBigImageModuleStatus(long size) {
        bigImageLayout.setVisibility(bigImageVisibility);
        cleanBigImage.setVisibility(bigImageVisibility);
        bigImageMore.setVisibility(bigImageVisibility);
        if (bigImageVisibility == View.VISIBLE) {
            divider2.setBackgroundColor(Color.rgb(227, 227, 227));
            bigImageSize.setVisibility(View.VISIBLE);
            // The byte total comes from FileManager.totalLength over the same list that fills the
            // thumbnails.
            bigImageSize.setText(SizeFormatter.format(size));
            bigImageSizeEmpty.setVisibility(View.GONE);
            setImages(FileManager.getBigImageFiles(), bigImages);
        } else {
            divider2.setBackgroundColor(Color.TRANSPARENT);
            bigImageSize.setVisibility(View.GONE);
            bigImageSizeEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow as setBigImageModuleStatus, using divider3 and the album views.
     */
    private void setAlbumModuleStatus(long size) {
        albumLayout.setVisibility(albumVisibility);
        cleanAlbum.setVisibility(albumVisibility);
        albumMore.setVisibility(albumVisibility);
        if (albumVisibility == View.VISIBLE) {
            divider3.setBackgroundColor(Color.rgb(227, 227, 227));
            albumSize.setVisibility(View.VISIBLE);
            albumSize.setText(SizeFormatter.format(size));
            albumSizeEmpty.setVisibility(View.GONE);
            setImages(FileManager.getAlbumFiles(), albumImages);
        } else {
            divider3.setBackgroundColor(Color.TRANSPARENT);
            albumSize.setVisibility(View.GONE);
            albumSizeEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow as setBigImageModuleStatus, using divider4 and the screenshot views.
     */
    private void setScreenshotModuleStatus(long size) {
        screenshotLayout.setVisibility(screenshotVisibility);
        cleanScreenshot.setVisibility(screenshotVisibility);
        screenshotMore.setVisibility(screenshotVisibility);
        if (screenshotVisibility == View.VISIBLE) {
            divider4.setBackgroundColor(Color.rgb(227, 227, 227));
            screenshotSize.setVisibility(View.VISIBLE);
            screenshotSize.setText(SizeFormatter.format(size));
            screenshotSizeEmpty.setVisibility(View.GONE);
            setImages(FileManager.getScreenshotFiles(), screenshotImages);
        } else {
            divider4.setBackgroundColor(Color.TRANSPARENT);
            screenshotSize.setVisibility(View.GONE);
            screenshotSizeEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills every thumbnail slot: slot i loads the path of list element i when it exists,
     * otherwise the placeholder drawable. For example, a list of 2 files over 4 views loads 2
     * pictures and 2 placeholders, while a list of 9 fills all 4 slots from the first 4 files.
     */
    private void setImages(List<FileEntity> list, List<ImageView> imageViews) {
        int length = imageViews.size();
        for (int i = 0; i < length; i++) {
            if (i < list.size()) {
                Glide.with(this).load(list.get(i).path).into(imageViews.get(i));
            } else {
                // Loading the placeholder into a slot with no file replaces any picture a previous
                // refresh left there, so a list that shrank from 4 files to 1 does not show stale
                // thumbnails.
                Glide.with(this).load(R.drawable.empty_placeholder).into(imageViews.get(i));
            }
        }
    }

    /**
     * The badge threshold of 4 matches the four thumbnail slots, so the badge counts the files
     * that have no slot: 7 junk files show four thumbnails and "+3", while exactly 4 files hide
     * the badge.
     */
    private void setImageMask() {
        // 垃圾图片
        if (FileManager.getJunkFiles().size() > 4) {
            junkMask.setVisibility(View.VISIBLE);
            junkMask.setText("+" + (FileManager.getJunkFiles().size() - 4));
        } else {
            junkMask.setVisibility(View.GONE);
        }

        // 过大图片
        if (FileManager.getBigImageFiles().size() > 4) {
            bigImageMask.setVisibility(View.VISIBLE);
            bigImageMask.setText("+" + (FileManager.getBigImageFiles().size() - 4));
        } else {
            bigImageMask.setVisibility(View.GONE);
        }

        // 我的相册
        if (FileManager.getAlbumFiles().size() > 4) {
            albumMask.setVisibility(View.VISIBLE);
            albumMask.setText("+" + (FileManager.getAlbumFiles().size() - 4));
        } else {
            albumMask.setVisibility(View.GONE);
        }

        // 截图
        if (FileManager.getScreenshotFiles().size() > 4) {
            screenshotMask.setVisibility(View.VISIBLE);
            screenshotMask.setText("+" + (FileManager.getScreenshotFiles().size() - 4));
        } else {
            screenshotMask.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refresh runs for any result code, including a cancelled child screen, and ignores
        // the returned data.
        if (requestCode == 10086) {
            mPresenter.refreshImages();
        }
    }
}
