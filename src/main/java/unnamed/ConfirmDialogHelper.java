/*
 * Shows the delete confirmation as an AlertDialog whose window content is replaced by a custom
 * layout. Deletion runs as an Rx chain: DeleteMediaTask does the work on the io scheduler, and
 * DeleteSuccessConsumer gets the result on the main thread. Errors are only logged.
 */
package unnamed;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.activity.ImageActivity;
import com.quatatec.cleanking.ui.main.bean.FileEntity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The image list's delete: the confirm dialog, then the selected images (files and MediaStore rows)
 * deleted off the main thread, then the list told.
 */
public class ConfirmDialogHelper extends BasePresenterImpl<ImageActivity, MainModel> {
    public final RxAppCompatActivity activity;

    public ConfirmDialogHelper(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public interface ClickListener {
        void clickOKBtn();
    }

    /**
     * If the activity is finishing, a dialog is still returned, but it is never shown and has no
     * listeners.
     */
    public AlertDialog showDeleteDialog(ClickListener clickListener) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        if (activity.isFinishing()) {
            return dialog;
        }
        // show comes before setContentView on the window, because AlertDialog builds its own
        // content when first shown and would replace a layout set earlier.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_image_delete_dialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) window.findViewById(R.id.tipTxt)).setText("是否删除选中图片");
        window.findViewById(R.id.btnOk).setOnClickListener(new DialogClickHandler(this, dialog, clickListener));
        // Cancel only dismisses; clickListener is not told.
        window.findViewById(R.id.btnCancle).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    public void deleteImages(List<FileEntity> images) {
        // The Disposable is not kept, so the deletion keeps running even if the activity is
        // destroyed.
        Observable.create(new DeleteMediaTask(this, images))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteSuccessConsumer(this, images),
                        e -> Log.e("ConfirmDialogHelper", "image delete failed", e));
    }
}
