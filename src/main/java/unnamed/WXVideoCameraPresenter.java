/*
 * A FileCopyHelper over the WeiXin folder for VIDEOS. copyFile resets the shared copyTotal and
 * copied counters and sums the sizes, then runs a FileCopyTask into exportFolder on an io thread.
 * CopySuccessObserver observes the result on the main thread. detachView disposes the stored
 * disposable, if set, before the base detach.
 */
package unnamed;

import android.os.Environment;


import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The videos taken or saved with WeChat, in its WeiXin folder; checked ones are exported to the camera
 * album.
 */
public class WXVideoCameraPresenter extends FileCopyHelper {
    public Disposable disposable;

    public WXVideoCameraPresenter() {
        super("tencent/MicroMsg/WeiXin", "", VIDEOS);
    }

    /** The album that the videos are exported to. */
    public static File exportFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
    }

    public void copyFile(List<File> files) {
        copyTotal = 0;
        copied = 0;
        for (File file : files) {
            // Sums file lengths in bytes: files of 300 and 500 bytes give a copyTotal of 800, and
            // a missing file adds 0.
            copyTotal += file.length();
        }
        Observable.create(new FileCopyTask(this, files, exportFolder().getPath()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CopySuccessObserver(this));
    }

    @Override
    public void detachView() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.detachView();
    }
}
