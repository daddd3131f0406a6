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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class JunkImagePresenter extends BasePresenter3<JunkImageDetailActivity, MainModel> {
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
        Observable.fromCallable(() -> {
            HashMap<String, List<FileEntity>> groups = new HashMap<>();
            for (FileEntity entity : FileManager.getJunkFiles()) {
                String folder = new File(entity.getPath()).getParentFile().getName();
                entity.setSection(folder);
                if (!groups.containsKey(folder)) {
                    groups.put(folder, new ArrayList<>());
                }
                groups.get(folder).add(entity);
            }
            for (List<FileEntity> group : groups.values()) {
                dialogs.sortBySize(group);
            }
            return groups;
        }).subscribeOn(Schedulers.io())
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
