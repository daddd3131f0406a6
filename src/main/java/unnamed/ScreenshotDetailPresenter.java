/*
 * Presenter of the screenshot page. loadData reads and groups the screenshots off the main thread,
 * then pushes the groups to the view. delete opens the shared delete dialog. All dialog work goes
 * to an AlbumDeletePresenter built on the same activity; the delete callbacks reach that presenter
 * through the public dialogs field.
 */
package unnamed;

import android.util.Log;

import com.quatatec.cleanking.ui.main.activity.ScreenshotDetailActivity;
import com.quatatec.cleanking.ui.main.bean.FileEntity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class ScreenshotDetailPresenter extends BasePresenterImpl<ScreenshotDetailActivity, MainModel> {
    public final RxAppCompatActivity activity;
    /** The delete confirm, progress and finish dialogs: the same as the album page's. */
    public final AlbumDeletePresenter dialogs;

    @Inject
    public ScreenshotDetailPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
        this.dialogs = new AlbumDeletePresenter(activity);
    }

    /** Groups the screenshots by the month they were taken, each group largest first, and hands them to the page. */
    public void loadData() {
        // yyyy-MM keys depend only on year and month, so every file from the same month shares one
        // key, whatever its day. A new formatter is built for each load, and it is used only
        // inside the one io callable.
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        // fromCallable defers reading and grouping until subscribe, so the file work runs on the
        // io thread chosen below.
        Observable.fromCallable(() -> dialogs.groupBySection(FileManager.getScreenshotFiles(),
                entity -> month.format(new Date(entity.getLastModified()))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> {
                    // The view may have detached while the io work ran; in that case the groups
                    // are dropped.
                    if (mView != null) {
                        mView.updateData(groups);
                    }
                }, e -> Log.e("ScreenshotDetailPresenter", "screenshot grouping failed", e));
    }

    public void delete(AlbumDeletePresenter.ClickListener listener) {
        dialogs.showDeleteDialog(listener);
    }
}
