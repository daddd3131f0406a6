/*
 * Presenter for an album detail screen that runs a background file scan, groups files into
 * size-sorted sections and drives two dialogs: a delete confirmation and a non-cancelable progress
 * dialog. showProgressDialog creates deleteDialog once, finds its loading, progress and finish
 * views and stores them in fields. showFinishState then uses those fields to swap the progress
 * view for the finish view, and it dismisses the same dialog a second later, so showProgressDialog
 * should run first. The confirmation dialog is built anew on each call and handed back to the
 * caller rather than kept.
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
import com.quatatec.cleanking.ui.main.activity.AlbumDetailActivity;
import com.quatatec.cleanking.ui.main.bean.FileEntity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.main.widget.LoadingView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class AlbumDeletePresenter extends BasePresenterImpl<AlbumDetailActivity, MainModel> {
    /**
     * Serves as the dialog context, as the UI thread for runOnUiThread and as the finishing check
     * that stops dialogs from being shown.
     */
    public final RxAppCompatActivity activity;

    /**
     * These three views are null until showProgressDialog finds them in the progress layout, and
     * each later call replaces them.
     */
    public LoadingView loadingView;
    public LinearLayout progressContainer;
    public LinearLayout finishContainer;
    public HashMap<String, List<FileEntity>> filesByGroup;

    /**
     * The progress dialog, created lazily by showProgressDialog and reused by later calls;
     * dismissDeleteDialog and showFinishState act on it.
     */
    public AlertDialog deleteDialog;

    @Inject
    public AlbumDeletePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
        filesByGroup = new HashMap<>();
    }

    /**
     * subscribeOn(io) applies wherever it sits in the chain, so the scan in FileScanOnSubscribe
     * runs on an io thread, while observeOn delivers its signals to FileScanObserver on the main
     * thread.
     */
    public void scanFiles() {
        Observable.create(new FileScanOnSubscribe(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new FileScanObserver(this));
    }


    public void showFinishState() {
        // The views exist only after showProgressDialog has run; without them, only the delayed
        // dismissal below happens.
        if (progressContainer != null && loadingView != null && finishContainer != null) {
            // Posting to the UI thread lets a background thread call this method, since the views
            // may only be touched on the main thread.
            activity.runOnUiThread(() -> {
                loadingView.stop();
                progressContainer.setVisibility(View.GONE);
                finishContainer.setVisibility(View.VISIBLE);
            });
        }

        // new Handler() binds to the calling thread's Looper, so the caller's thread must have
        // one; the dialog closes 1000 ms after this call.
        new Handler().postDelayed(() -> {
            dismissDeleteDialog();
        }, 1000);
    }

    /**
     * Callbacks for the confirmation dialog's OK and cancel buttons, handed to that dialog's
     * button listeners.
     */
    public static interface ClickListener {
        void clickOKBtn();
        void cancelBtn();
    }

    /** Groups the files under the section each is given, each group largest first. */
    public HashMap<String, List<FileEntity>> groupBySection(List<FileEntity> files, Function<FileEntity, String> sectionOf) throws Exception {
        HashMap<String, List<FileEntity>> groups = new HashMap<>();
        for (FileEntity entity : files) {
            // An exception from sectionOf propagates out, and entities handled before it keep
            // their newly set section.
            String section = sectionOf.apply(entity);
            // The section is also written onto the entity, so callers can read it back from each
            // file.
            entity.setSection(section);
            if (!groups.containsKey(section)) {
                groups.put(section, new ArrayList<>());
            }
            groups.get(section).add(entity);
        }
        // Sorting happens once per group, after all files are placed; for example, lengths 5 and 9
        // in section A and 3 in B give {A=[9, 5], B=[3]}, and an empty input gives an empty map.
        for (List<FileEntity> group : groups.values()) {
            sortBySize(group);
        }
        return groups;
    }

    /**
     * Sorts in place, longest first; Collections.sort is stable, so files of equal length keep
     * their order.
     */
    public void sortBySize(List<FileEntity> list){
        Collections.sort(list, (o1, o2) -> {
            // The difference is reduced to 1, -1 or 0: with o1 at 5 and o2 at 9 the value is 4,
            // giving 1, so the 9 sorts ahead of the 5.
            long value = o2.length - o1.length;
            if (value > 0) {
                return 1;
            } else if (value < 0) {
                return -1;
            }
            return 0;
        });
    }

    /**
     * Does nothing until showProgressDialog has created the dialog; the confirmation dialog from
     * showDeleteDialog is never touched here.
     */
    public void dismissDeleteDialog(){
        if (deleteDialog!=null){
            deleteDialog.dismiss();
        }
    }

    public AlertDialog showDeleteDialog(ClickListener clickListener) {

        // A new dialog on each call; it is returned but not stored, so only the caller can dismiss
        // it.
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();

        // When the activity is finishing, the dialog comes back unshown, with no layout or
        // listeners.
        if (activity.isFinishing()) {
            return alertDialog;
        }
        // show() comes first because AlertDialog installs its own content when first shown, which
        // would replace a layout set earlier.
        alertDialog.show();

        Window window = alertDialog.getWindow();

        window.setContentView(R.layout.alite_image_delete_dialog);

        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        // 设置背景为透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The ids must exist in alite_image_delete_dialog, since the views are looked up in that
        // custom layout.
        TextView btnOk = (TextView) window.findViewById(R.id.btnOk);
        TextView btnCancle = (TextView) window.findViewById(R.id.btnCancle);
        TextView tipTxt = (TextView) window.findViewById(R.id.tipTxt);
        tipTxt.setText("是否删除选中图片");
        btnOk.setOnClickListener(new OkDialogClickListener(this,alertDialog,clickListener));
        btnCancle.setOnClickListener(new CancelDialogClickListener(this,alertDialog,clickListener));
        return alertDialog;

    }


    public AlertDialog showProgressDialog() {
        // Created only once, so dismissDeleteDialog and showFinishState act on the instance this
        // method shows.
        if (deleteDialog == null) {
            deleteDialog = new AlertDialog.Builder(activity).create();
        }

        if (activity.isFinishing()) {
            return deleteDialog;
        }

        deleteDialog.show();

        // Not cancelable, so back presses and outside touches leave it open; it closes through
        // dismissDeleteDialog, as scheduled by showFinishState.
        deleteDialog.setCancelable(false);
        Window window = deleteDialog.getWindow();
        window.setContentView(R.layout.alite_image_delete_progress_dialog);

        WindowManager.LayoutParams lp = deleteDialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // 设置背景为透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This id comes from the com.chad.library R class rather than the app's, so the progress
        // layout must use that id.
        loadingView = (LoadingView) window.findViewById(com.chad.library.R.id.loading_progress);
        progressContainer = (LinearLayout) window.findViewById(R.id.progress_container);
        finishContainer = (LinearLayout) window.findViewById(R.id.finish_container);

        // Started here and stopped by showFinishState.
        loadingView.start();

        return deleteDialog;
    }
}
