/*
 * Reads its image list from the static PreviewImageHolder, feeds one MediaDataWithParam per path
 * into a ViewPager2 adapter and keeps a "current/total" title in step with the page. A delete goes
 * through the presenter's deleter, and on success the whole adapter is reloaded from the shrunken
 * list at the nearest remaining position.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.util.Log;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.ui.main.bean.FileEntity;
import com.quatatec.cleanking.ui.main.widget.delete.MediaDataWithParam;
import com.quatatec.cleanking.ui.main.widget.delete.SystemAlbumPrevAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.ImagePreviewPresenter;
import unnamed.PreviewImageHolder;

/**
 * Pages through PreviewImageHolder.previewImages from the position "preview_image_position"; the delete
 * button deletes the shown picture, drops it from that list and reports RESULT_OK to the opener.
 */
public class PreviewImageActivity extends BaseActivity<ImagePreviewPresenter> {
    /**
     * When the holder's list exists this is the same object, so removals here also change
     * PreviewImageHolder.previewImages for whoever reads it later.
     */
    public List<FileEntity> images;
    public ViewPager2 pager;
    public TextView title;
    /**
     * Both callbacks do nothing and return Unit, as the adapter's function parameters require.
     */
    public final SystemAlbumPrevAdapter adapter = new SystemAlbumPrevAdapter(p -> Unit.INSTANCE, p -> Unit.INSTANCE);

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_image;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {
        images = PreviewImageHolder.previewImages != null ? PreviewImageHolder.previewImages : new ArrayList<>();
        pager = findViewById(R.id.vp_preview);
        title = findViewById(R.id.tv_title);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_delete).setOnClickListener(v -> deleteShown());
        pager.setAdapter(adapter);
        // Keeps the title right when the user swipes, not only after showImages.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setTitle();
            }
        });
        // An opener that sends no position starts at the first picture.
        showImages(getIntent().getIntExtra("preview_image_position", 0));
    }

    @Override
    public void netError() {
    }

    private void showImages(int position) {
        List<MediaDataWithParam> items = new ArrayList<>();
        for (FileEntity image : images) {
            items.add(new MediaDataWithParam("", image.getPath()));
        }
        adapter.load(items);
        // Jumps without a smooth scroll so a reload after delete does not animate through pages.
        pager.setCurrentItem(position, false);
        setTitle();
    }

    private void setTitle() {
        // Example: the first of five pictures gives "1/5".
        title.setText((pager.getCurrentItem() + 1) + "/" + images.size());
    }

    public void deleteShown() {
        // With nothing to show there is no current item to delete.
        if (images.isEmpty()) {
            return;
        }
        // Position and entity are read before the asynchronous delete, so the callback removes the
        // picture the user saw even if the page changed meanwhile.
        int position = pager.getCurrentItem();
        FileEntity shown = images.get(position);
        mPresenter.deleter.deleteImage(shown.getPath()).subscribe(s -> {
            images.remove(shown);
            setResult(RESULT_OK);
            if (images.isEmpty()) {
                finish();
            } else {
                // Example: deleting the third of three (position 2) leaves two, so min(2, 1) shows
                // the new last one.
                showImages(Math.min(position, images.size() - 1));
            }
        }, e -> Log.e("PreviewImageActivity", "delete failed", e));
    }
}
