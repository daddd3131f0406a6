/*
 * Copies the images from the intent into its own list, draws them through the inner adapter, and
 * derives every label from the isSelect flags stored on the FileEntity objects themselves. A tap
 * flips one flag and calls updateViews; the delete button goes through the presenter's confirm
 * dialog, shows a blocking loading dialog and hands the selected entities to the presenter, which
 * is expected to answer with deleteSuccess. That method drops the deleted entities, redraws and
 * sets RESULT_OK.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.ui.main.bean.FileEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.SizeFormatter;
import unnamed.ImageListPresenter;

/**
 * The images it is given (a list of FileEntity under {@link #EXTRA_IMAGES}) in a three-column grid: a tap
 * selects or unselects one, and the delete button deletes the selected ones after a confirm.
 */
public class ImageActivity extends BaseActivity<ImageListPresenter> {
    /**
     * The caller must put a Serializable List of FileEntity under this key; a missing extra just
     * gives an empty grid.
     */
    public static final String EXTRA_IMAGES = "images";

    /**
     * The adapter, the selection and the size sum all read this one list, so it must change only
     * on the main thread followed by a redraw.
     */
    public final List<FileEntity> images = new ArrayList<>();
    public RecyclerView imageList;
    public TextView deleteImage;
    public TextView deleteImageNone;
    public View emptyPlaceholder;
    public AlertDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        // The extra may be null when the opener sent nothing; addAll copies the entries so the
        // intent's list is not touched later.
        List<FileEntity> given = (List<FileEntity>) getIntent().getSerializableExtra(EXTRA_IMAGES);
        if (given != null) {
            images.addAll(given);
        }
        imageList = findViewById(R.id.rv_section_recycler);
        deleteImage = findViewById(R.id.tv_delete);
        deleteImageNone = findViewById(R.id.tv_delete_none);
        emptyPlaceholder = findViewById(R.id.empty_placeholder);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        imageList.setLayoutManager(new GridLayoutManager(this, 3));
        imageList.setAdapter(new ImageAdapter());
        // The deletion starts only from the dialog's confirm callback, and the selection is read
        // at that moment, not when the button was tapped.
        deleteImage.setOnClickListener(v -> mPresenter.showDeleteDialog(() -> {
            showLoadingDialog();
            mPresenter.deleteImages(selectedImages());
        }));
        updateViews();
    }

    @Override
    public void netError() {
    }

    /**
     * Builds a new list each call in grid order, so it is empty when nothing is flagged and never
     * shares storage with images.
     */
    public List<FileEntity> selectedImages() {
        List<FileEntity> selected = new ArrayList<>();
        for (FileEntity image : images) {
            if (image.getIsSelect()) {
                selected.add(image);
            }
        }
        return selected;
    }

    public void showLoadingDialog() {
        // Not cancelable, so Back cannot dismiss it while the delete runs; the dialog is kept to
        // be dismissed by cancelLoadingDialog.
        loadingDialog = new AlertDialog.Builder(this).setMessage("正在删除…").setCancelable(false).show();
    }

    public void cancelLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /** The deleted images leave the list; the screen that opened this one learns of it through RESULT_OK. */
    public void deleteSuccess(List deleted) {
        // removeAll matches by equals, so the entities passed in must be the same or equal to
        // those in images, as selectedImages gives them.
        images.removeAll(deleted);
        imageList.getAdapter().notifyDataSetChanged();
        updateViews();
        // Setting the result repeatedly is harmless; any successful delete makes the whole visit
        // report RESULT_OK.
        setResult(RESULT_OK);
    }

    /** The delete button shows the selected size, or the "none" label when nothing is selected. */
    public void updateViews() {
        List<FileEntity> selected = selectedImages();
        long selectedSize = 0;
        for (FileEntity image : selected) {
            // Example: two selected images of 1048576 and 2097152 bytes give 3145728, which
            // SizeFormatter turns into the button's label.
            selectedSize += image.getLength();
        }
        deleteImage.setVisibility(selected.isEmpty() ? View.GONE : View.VISIBLE);
        deleteImage.setText("删除" + SizeFormatter.format(selectedSize));
        deleteImageNone.setVisibility(selected.isEmpty() ? View.VISIBLE : View.GONE);
        // The placeholder depends on the whole list, not on the selection, so it appears only
        // after every image is deleted.
        emptyPlaceholder.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
    }

    class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FileEntity image = images.get(position);
            Glide.with(ImageActivity.this).load(image.getPath()).into((ImageView) holder.itemView.findViewById(R.id.image));
            ((TextView) holder.itemView.findViewById(R.id.tv_image_size)).setText(SizeFormatter.format(image.getLength()));
            holder.itemView.findViewById(R.id.cb_selected).setSelected(image.getIsSelect());
            // The entity is captured at bind time; getAdapterPosition is read at click time so the
            // right row redraws even after earlier rows were removed.
            holder.itemView.setOnClickListener(v -> {
                image.setIsSelect(!image.getIsSelect());
                notifyItemChanged(holder.getAdapterPosition());
                updateViews();
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
