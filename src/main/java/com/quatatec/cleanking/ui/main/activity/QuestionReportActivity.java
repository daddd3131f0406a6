/*
 * Collects the feedback text, an optional contact and picked picture paths, and hands them to the
 * presenter's submit, which is expected to answer with submitSuccess or submitFail. The text
 * counter is refreshed on every edit, and the grid adapter reads the shared images list, which
 * grows only from SimplePhotoActivity's result.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;

import java.util.ArrayList;

import unnamed.ImageLoader;
import unnamed.QuestionReportPresenter;
import unnamed.Toaster;

/**
 * The feedback screen: the problem's text (with its length), up to three pictures picked through
 * SimplePhotoActivity, and a contact; submit sends them to the backend.
 */
public class QuestionReportActivity extends BaseActivity<QuestionReportPresenter> {
    /**
     * Used for the counter label; the limit shown is this value.
     */
    public static final int MAX_LENGTH = 200;
    public static final int MAX_IMAGES = 3;
    private static final int REQUEST_IMAGE = 1;
    /**
     * Only this result code, on REQUEST_IMAGE with data, counts as a picked picture.
     */
    static final int RESULT_IMAGE = 0x11;

    public RecyclerView mRecyclerView;
    public EditText mTxtContent;
    public TextView mTxtLength;
    public Button mBtnSumbit;
    public TextView mTxtImgSize;
    public EditText mTxtContact;
    /**
     * Picture paths in the order they were picked; the adapter and the size label read this list.
     */
    public final ArrayList<String> images = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_report;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {
        mTxtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: after typing 15 characters the label is built from feedback_length with
                // 15 and 200.
                mTxtLength.setText(getString(R.string.feedback_length, s.length(), MAX_LENGTH));
            }
        });
        // Sets the counter before any edit, since the watcher only fires on change.
        mTxtLength.setText(getString(R.string.feedback_length, 0, MAX_LENGTH));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(new ImageAdapter());
        showImages();
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.btn_submit) {
            // Trimmed first, so text of only spaces is rejected as empty.
            String content = mTxtContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                Toaster.show(R.string.feedback_empty);
                return;
            }
            // Disabled until the presenter answers, so repeated taps send one report; submitFail
            // turns it back on.
            mBtnSumbit.setEnabled(false);
            mPresenter.submit(content, mTxtContact.getText().toString().trim(), images);
        } else {
            // Any other clicked view closes the screen.
            finish();
        }
    }

    private void showImages() {
        mTxtImgSize.setText(getString(R.string.feedback_images, images.size(), MAX_IMAGES));
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_IMAGE && data != null) {
            // The path comes from the "img_path" extra; showImages then updates the count and the
            // grid.
            images.add(data.getStringExtra("img_path"));
            showImages();
        }
    }

    public void submitSuccess() {
        Toaster.show(R.string.feedback_done);
        finish();
    }

    public void submitFail(String message) {
        // The button is enabled again so the user can retry with the same content.
        mBtnSumbit.setEnabled(true);
        Toaster.show(message);
    }

    @Override
    public void netError() {
    }

    /** The picked pictures, then an add tile while fewer than three are picked. */
    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // 72 dp turned into pixels, e.g. 216 px at density 3.
            int size = (int) (72 * parent.getResources().getDisplayMetrics().density);
            image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            if (position < images.size()) {
                ImageLoader.load(QuestionReportActivity.this, images.get(position), image);
                // The listener is cleared because holders are reused, and a former add tile would
                // otherwise keep opening the picker.
                image.setOnClickListener(null);
            } else {
                image.setImageResource(R.drawable.feedback_add_image);
                image.setOnClickListener(v -> startActivityForResult(
                        new Intent(QuestionReportActivity.this, SimplePhotoActivity.class), REQUEST_IMAGE));
            }
        }

        @Override
        public int getItemCount() {
            // Example: two pictures give three items, the last being the add tile; three pictures
            // give three items and no add tile.
            return images.size() < MAX_IMAGES ? images.size() + 1 : images.size();
        }
    }
}
