package unnamed;

import android.util.Log;

import com.quatatec.cleanking.ui.main.activity.JunkImageDetailActivity;
import com.quatatec.cleanking.ui.main.bean.FileEntity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

public class JunkImagePresenter extends BasePresenterImpl<JunkImageDetailActivity, MainModel> {
    public final RxAppCompatActivity activity;
    /** The delete confirm, progress and finish dialogs: the same as the album page's. */
    public final AlbumDeletePresenter dialogs;

    @Inject
    public JunkImagePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
        this.dialogs = new AlbumDeletePresenter(activity);
    }

    /** Groups the junk images by their folder, each group largest first, and hands them to the page. */
    public void loadJunkData() {
        Observable.fromCallable(() -> dialogs.groupBySection(FileManager.getJunkFiles(),
                entity -> new File(entity.getPath()).getParentFile().getName()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> {
                    if (mView != null) {
                        mView.updateJunkData(groups);
                    }
                }, e -> Log.e("JunkImagePresenter", "junk image grouping failed", e));
    }

    public void cleanJunk(AlbumDeletePresenter.ClickListener listener) {
        dialogs.showDeleteDialog(listener);
    }
}
