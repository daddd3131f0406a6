/*
 * Deletes files in two steps, the MediaStore row and then the file on disk, through the static
 * deleteFile. It wraps that work in Rx observables that run on the io scheduler and deliver on the
 * main thread. deleteImage and deleteFileList return observables that do nothing until subscribed.
 * deleteFiles subscribes by itself and ends in the onFilesDeleted hook, which subclasses override.
 */
package unnamed;

import android.provider.MediaStore;

import com.quatatec.cleanking.app.AppApplication;
import com.quatatec.cleanking.base.BaseView;
import com.quatatec.cleanking.ui.main.bean.FileChildEntity;
import com.quatatec.cleanking.ui.main.model.CleanMainModel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * Presenter of the file-deleting pages, working with a CleanMainModel.
 */
public class DeleteFilePresenter extends BasePresenterImpl<BaseView, CleanMainModel> {

    /** Deletes one file (and its MediaStore row) off the main thread; emits "" on the main thread when done. */
    public Observable<String> deleteImage(String path) {
        return Observable.create(new DeleteImageTask(this, path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static void deleteFile(DeleteFilePresenter presenter, String path) {
        try {
            // The row is matched by its DATA column equalling the path. Any failure here is
            // swallowed, so the file on disk is still deleted.
            AppApplication.getInstance().getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.MediaColumns.DATA + "=?", new String[]{path});
        } catch (Exception e) {
            // A file the MediaStore does not list is still deleted below.
        }
        // File.delete reports failure by returning false rather than throwing. The result is not
        // checked, so a file that cannot be removed passes silently.
        new File(path).delete();
    }

    /** Deletes the checked files of a file list, then calls {@link #onFilesDeleted} on the main thread. */
    public void deleteFiles(List<FileChildEntity> files) {
        // Only an onNext consumer is given, so any error in the chain goes to RxJavaPlugins'
        // global handler.
        deleteFileList(files).subscribe(s -> onFilesDeleted(files));
    }

    /** Deletes the files off the main thread; emits "" on the main thread when all are gone. */
    public Observable<String> deleteFileList(List<FileChildEntity> files) {
        // The cast fixes the lambda's item type to String.
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            for (FileChildEntity file : files) {
                deleteFile(this, file.path);
            }
            // One item is emitted only after every file has been tried. An empty list still emits
            // once.
            emitter.onNext("");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An empty hook, called on the main thread with the same list that was passed to deleteFiles.
     */
    protected void onFilesDeleted(List<FileChildEntity> files) {
    }
}
