/*
 * Presenter for the image manager screen that owns the delete-confirmation and progress dialogs
 * and starts image scanning and junk cleaning. Both jobs run their ObservableOnSubscribe on the io
 * scheduler and deliver results on the Android main thread. FileManager's four static lists are
 * shared state: the constructor replaces them with empty lists and refreshImages clears them
 * before each scan. showProgressDialog fills the view fields that showFinishAndDismiss needs, so
 * it has to run first.
 */
package unnamed;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.activity.ImageManagerActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.main.widget.LoadingView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImageManagerPresenter extends BasePresenterImpl<ImageManagerActivity, MainModel> {

    public final RxAppCompatActivity activity;
    public List<ImageEntity> imageList;

    public AlertDialog progressDialog;
    public LoadingView loadingView;
    public LinearLayout progressContainer;
    public LinearLayout finishContainer;

    public static final String OWNER_PACKAGE_NAME = "owner_package_name";
    public static final String BUCKET_DISPLAY_NAME = "bucket_display_name";

    @Inject
    public ImageManagerPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
        imageList = ImageRepository.getInstance(this.activity).getImageList();
        FileManager.setJunkFiles(new ArrayList<>());
        FileManager.setBigImageFiles(new ArrayList<>());
        FileManager.setAlbumFiles(new ArrayList<>());
        FileManager.setScreenshotFiles(new ArrayList<>());
    }

    /**
     * Static accessor for the progress dialog; it returns null until showProgressDialog has run.
     */
    public static AlertDialog getProgressDialog(ImageManagerPresenter presenter) {
        return presenter.progressDialog;
    }

    public AlertDialog showDeleteDialog(final ClickListener clickListener) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();

        // While the activity is finishing, the dialog is returned without being shown and without
        // its layout or listeners.
        if (activity.isFinishing()) {
            return dialog;
        }

        // show() comes before setContentView so the custom layout replaces the content AlertDialog
        // installs on first show, and the findViewById calls below then find its buttons.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_image_delete_dialog);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView okBtn = window.findViewById(R.id.btnOk);
        TextView cancelBtn = window.findViewById(R.id.btnCancle);
        TextView titleTxt = window.findViewById(R.id.tipTxt);
        titleTxt.setText("是否删除选中图片");

        okBtn.setOnClickListener(new ImageDeleteOkClickListener(this, dialog, clickListener));
        cancelBtn.setOnClickListener(new ImageDeleteCancelClickListener(this, dialog, clickListener));
        return dialog;
    }

    public void cleanJunkImages() {
        // subscribeOn runs the cleaning on the io pool and observeOn hands results to
        // ProgressObserver on the main thread; swapping these two calls would not change that.
        Observable.create(new JunkImageCleanOnSubscribe(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver(this));
    }


    public interface ClickListener {
        void clickOKBtn();

        void cancelBtn();
    }

    public void refreshImages() {
        // Clearing the shared lists first keeps results of an earlier scan out of the new one.
        FileManager.getJunkFiles().clear();
        FileManager.getBigImageFiles().clear();
        FileManager.getAlbumFiles().clear();
        FileManager.getScreenshotFiles().clear();

        Observable.create(new MediaJunkScanner(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ImageScanDoneObserver(this));
    }

    /**
     * 显示进度对话框
     */
    public AlertDialog showProgressDialog() {

        // The dialog is created once and reused, so repeated calls show the same instance and set
        // its layout again.
        if (this.progressDialog == null) {
            this.progressDialog = new AlertDialog.Builder(activity).create();
        }

        // When the activity is finishing, the view fields are not filled, so a first-time call
        // leaves them null and showFinishAndDismiss returns early.
        if (activity.isFinishing()) {
            return progressDialog;
        }

        progressDialog.show();
        // Not cancelable, so back or an outside touch cannot close it while work runs.
        progressDialog.setCancelable(false);
        Window window = progressDialog.getWindow();
        window.setContentView(R.layout.alite_image_delete_progress_dialog);
        WindowManager.LayoutParams lp = progressDialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingView = window.findViewById(com.chad.library.R.id.loading_progress);
        progressContainer = window.findViewById(R.id.progress_container);
        finishContainer = window.findViewById(R.id.finish_container);
        loadingView.start();

        return progressDialog;
    }

    public boolean junkDone = false;
    public boolean bigImageDone = false;
    public boolean albumDone = false;
    public boolean screenshotDone = false;

    void showFinishAndDismiss() {
        // A null view here means showProgressDialog never laid out the dialog, so there is nothing
        // to switch.
        if (progressContainer == null) {
            return;
        }
        if (loadingView == null) {
            return;
        }
        if (finishContainer == null) {
            return;
        }

        // new Handler() binds to the calling thread's Looper, so the caller must be on a thread
        // that has one. The finish view appears 2000 ms after the call, and the dialog is
        // dismissed 1500 ms later, at 3500 ms.
        new Handler().postDelayed(() -> {
            activity.runOnUiThread(() -> {
                loadingView.stop();
                progressContainer.setVisibility(View.GONE);
                finishContainer.setVisibility(View.VISIBLE);
            });
            new Handler().postDelayed(() -> {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }, 1500);
        }, 2000);
    }
}
