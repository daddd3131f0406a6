/*
 * Sums storage use per file kind under a folder and reports each file to the view as it goes.
 * startScan clears the totals and runs a ThinPhoneTask on the io scheduler. scanPath walks the
 * tree recursively, adds every file's length into sizes at the index that category picks, and
 * emits the file's path. Results reach the view on the main thread, and detachView disposes the
 * scan, which scanPath notices between entries.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.ui.main.activity.PhoneThinActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.BasePresenterImpl;
import unnamed.ThinPhoneTask;

/**
 * Phone slimming: walks a folder and adds up the sizes of its files by kind.
 */
public class PhoneThinPresenter extends BasePresenterImpl<PhoneThinActivity, MainModel> {
    /**
     * Has one more entry than SUFFIXES: the last one collects every file whose name matches no
     * listed ending.
     */
    public static final String[] CATEGORIES = {"图片", "视频", "音频", "安装包", "文档", "其他"};
    /** Entries of CATEGORIES. */
    public static final int VIDEO = 1;
    public static final int AUDIO = 2;
    /** The name endings of each kind of CATEGORIES but the last. */
    public static final String[][] SUFFIXES = {
            {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"},
            {".mp4", ".3gp", ".mov", ".mkv", ".avi"},
            {".mp3", ".aac", ".amr", ".wav", ".flac", ".m4a"},
            {".apk"},
            {".txt", ".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx"}};

    public final RxAppCompatActivity activity;
    /** Bytes found per entry of CATEGORIES. */
    public final long[] sizes = new long[CATEGORIES.length];
    public Disposable scan;

    @Inject
    public PhoneThinPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /** Scans off the main thread; the view sees each file found, then the end. */
    public void startScan(String path) {
        Arrays.fill(sizes, 0);
        // The error and completion handlers both call scanFinish, so the view ends the scan the
        // same way whether the walk failed or finished.
        scan = Observable.create(new ThinPhoneTask(this, path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> mView.showScanFile(file), e -> mView.scanFinish(), () -> mView.scanFinish());
    }

    public static void scanPath(PhoneThinPresenter presenter, String path, ObservableEmitter<String> emitter) {
        File[] files = new File(path).listFiles();
        // listFiles returns null when the path is not a readable directory, so such a path adds
        // nothing and emits nothing.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Checked before each entry, so a disposed scan stops descending and stops adding
            // sizes.
            if (emitter.isDisposed()) {
                return;
            }
            if (file.isDirectory()) {
                scanPath(presenter, file.getPath(), emitter);
            } else {
                presenter.sizes[category(file.getName())] += file.length();
                emitter.onNext(file.getPath());
            }
        }
    }

    public static int category(String name) {
        // Locale.ROOT keeps the lowercasing independent of the device language, so "Clip.MP4"
        // becomes "clip.mp4" and matches index 1 (VIDEO).
        String lower = name.toLowerCase(Locale.ROOT);
        for (int i = 0; i < SUFFIXES.length; i++) {
            for (String suffix : SUFFIXES[i]) {
                if (lower.endsWith(suffix)) {
                    return i;
                }
            }
        }
        // The first group whose ending matches wins; a name such as "notes" matches none and gets
        // index 5, the last CATEGORIES entry.
        return SUFFIXES.length;
    }

    @Override
    public void detachView() {
        if (scan != null) {
            scan.dispose();
        }
        super.detachView();
    }
}
