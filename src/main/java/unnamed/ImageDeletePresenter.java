/*
 * Presents the big-image page. scanImages runs FileSectionLoader, given this presenter, on an io
 * thread; when it emits, the view receives groupedImages on the main thread. Sorting and the
 * delete dialogs are passed on to an AlbumDeletePresenter built on the same activity, so both
 * pages use one dialog flow.
 */
package unnamed;

import android.util.Log;

import com.quatatec.cleanking.ui.main.activity.BigImageDetailActivity;
import com.quatatec.cleanking.ui.main.bean.FileEntity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ImageDeletePresenter extends BasePresenterImpl<BigImageDetailActivity, MainModel> {
    public final RxAppCompatActivity activity;
    /**
     * Created once and never replaced, so every scan hands the view the same map instance.
     */
    public final HashMap<String, List<FileEntity>> groupedImages = new HashMap<>();
    /** The delete confirm, progress and finish dialogs: the same as the album page's. */
    public final AlbumDeletePresenter dialogs;

    @Inject
    public ImageDeletePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
        this.dialogs = new AlbumDeletePresenter(activity);
    }

    /**
     * Static access to the map for code that holds only the presenter.
     */
    public static HashMap<String, List<FileEntity>> getGroupedImages(ImageDeletePresenter presenter) {
        return presenter.groupedImages;
    }

    public void sortBySize(List<FileEntity> list) {
        dialogs.sortBySize(list);
    }

    /** Groups the big images (FileSectionLoader) off the main thread and hands them to the page. */
    public void scanImages() {
        // A failed scan is only logged, and the view is not told about it.
        Observable.create(new FileSectionLoader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The view may be gone by the time the scan ends; in that case the result is
                    // dropped.
                    if (mView != null) {
                        mView.updateData(groupedImages);
                    }
                }, e -> Log.e("ImageDeletePresenter", "big image scan failed", e));
    }

    public void showDeleteConfirm(AlbumDeletePresenter.ClickListener listener) {
        dialogs.showDeleteDialog(listener);
    }
}
