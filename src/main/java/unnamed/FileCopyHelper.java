/*
 * loadFiles runs scanFiles on an IO thread, stores the groups in fileTitles and hands them to the
 * fragment on the main thread. scanFiles walks the folder tree through collect and hasSuffix, then
 * sorts the files and splits them by day. copy counts into the helper's copied field against
 * copyTotal, so both are set for the whole job before the first file is copied.
 */
package unnamed;

import android.os.Environment;

import com.quatatec.cleanking.ui.main.bean.FileChildEntity;
import com.quatatec.cleanking.ui.main.bean.FileTitleEntity;
import com.quatatec.cleanking.ui.main.fragment.FileListFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the WeChat and QQ file lists: finds the files of one folder of the external storage, grouped
 * by day (newest first), deletes the checked ones and copies files with their progress.
 */
public class FileCopyHelper extends DeleteFilePresenter {
    public static final String[] IMAGES = {".jpg", ".jpeg", ".png", ".gif", ".webp"};
    public static final String[] VIDEOS = {".mp4", ".3gp", ".mov"};

    /** Relative to the external storage. */
    public final String folder;
    /** Only the files whose path holds this. */
    public final String pathPart;
    /** Only the names that end with one of these; when empty, every file. */
    public final String[] suffixes;
    /**
     * Replaced by each scan rather than filled, so a list taken earlier keeps the old result.
     */
    public List<FileTitleEntity> fileTitles = new ArrayList<>();
    /** Bytes that the running copy copies, and bytes copied so far. */
    public long copyTotal;
    public long copied;

    public FileCopyHelper(String folder, String pathPart, String... suffixes) {
        this.folder = folder;
        this.pathPart = pathPart;
        this.suffixes = suffixes;
    }

    /** Finds the files off the main thread into fileTitles, then shows them. */
    public void loadFiles() {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            fileTitles = scanFiles();
            emitter.onNext("");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            // The view may have been detached during the scan; then the result stays in fileTitles
            // unshown.
            if (mView != null) {
                ((FileListFragment<?>) mView).showFiles(fileTitles);
            }
        });
    }

    public List<FileTitleEntity> scanFiles() {
        List<File> found = new ArrayList<>();
        collect(new File(Environment.getExternalStorageDirectory(), folder), found);
        // Newest first, so files of the same day are adjacent and each day forms one section.
        found.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        List<FileTitleEntity> groups = new ArrayList<>();
        FileTitleEntity group = null;
        for (File file : found) {
            String title = day.format(new Date(file.lastModified()));
            // A new section starts when the day differs from the previous file's, e.g. files from
            // days D, D and D-1 give a section of two, then a section of one.
            if (group == null || !group.title.equals(title)) {
                group = new FileTitleEntity();
                group.title = title;
                groups.add(group);
            }
            FileChildEntity child = new FileChildEntity();
            child.name = file.getName();
            child.path = file.getPath();
            child.size = file.length();
            child.time = file.lastModified();
            group.lists.add(child);
            group.size += child.size;
        }
        return groups;
    }

    private void collect(File dir, List<File> found) {
        File[] files = dir.listFiles();
        // listFiles gives null for a missing, unreadable or non-directory path; it is skipped, so
        // a missing root yields no groups.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Directories are always descended, whatever their path holds; the filters apply to
            // files only.
            if (file.isDirectory()) {
                collect(file, found);
            } else if (file.getPath().contains(pathPart) && hasSuffix(file.getName().toLowerCase(Locale.ROOT))) {
                found.add(file);
            }
        }
    }

    private boolean hasSuffix(String name) {
        for (String suffix : suffixes) {
            if (name.endsWith(suffix)) {
                return true;
            }
        }
        // Reached when no suffix matched: true only for an empty suffix list, which accepts every
        // file.
        return suffixes.length == 0;
    }

    /** Deletes the files, then the QQ picture list drops them. */
    public void delFile(List<FileChildEntity> files) {
        deleteFileList(files).subscribe(new DelFileSubscriber(this, files));
    }

    @Override
    protected void onFilesDeleted(List<FileChildEntity> files) {
        ((FileListFragment<?>) mView).updateDelFileView(files);
    }

    /** Copies source to target, emitting the percent of copyTotal copied each time it grows. */
    public static void copy(FileCopyHelper helper, File source, File target, ObservableEmitter<Integer> emitter) throws IOException {
        FileUtils.makeDirs(target.getParentFile());
        byte[] buffer = new byte[8192];
        // try-with-resources closes both streams even when a read or write throws; the IOException
        // then reaches the caller.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                // Integer division floors both values, so progress emits only when a whole percent
                // is crossed. Example: copyTotal 20000, chunks of 8192, 8192 and 3616 bytes emit
                // 40, 81 and 100.
                int before = (int) (helper.copied * 100 / helper.copyTotal);
                helper.copied += n;
                // The multiplication is done in long, so byte counts in the gigabytes do not
                // overflow before the division.
                int percent = (int) (helper.copied * 100 / helper.copyTotal);
                if (percent > before) {
                    emitter.onNext(percent);
                }
            }
        }
    }
}
