/*
 * Runs four MediaStore image queries in a fixed order (junk, big image, album, screenshot), turns
 * each row into a FileEntity tagged with a section name, and appends it to the matching
 * FileManager list. Completion is tracked by four done flags on the presenter, shared across
 * calls; each scan sets its flag in finally, even when row reading throws, and then checks all
 * four. When all are set, the emitter gets one empty string and onComplete, and the flags are
 * reset to false for the next run.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.Files.FileColumns;
import android.provider.MediaStore.Images.Media;

import com.quatatec.cleanking.ui.main.bean.FileEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

// Sorts MediaStore images into junk, big image, album and screenshot lists; emits once all four scans are done.
public class MediaJunkScanner implements ObservableOnSubscribe<String> {

    /**
     * Supplies the activity used for the content resolver and holds the four done flags this class
     * reads and resets.
     */
    public final ImageManagerPresenter presenter;

    public MediaJunkScanner(ImageManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        Cursor cursor;
        Uri uri = Media.EXTERNAL_CONTENT_URI;
        // Column list for the first two queries; the same variable is later reused to hold LIKE
        // arguments.
        String[] projectionPhotos = new String[]{FileColumns._ID, "_data", "_size", FileColumns.DATE_MODIFIED};
        if (uri != null) {
            // Junk: images under 1048576 bytes (1 MiB) whose path does not contain the public DCIM
            // directory; the ? is bound to that path wrapped in %, so it matches anywhere in
            // _data. Rows come largest first.
            cursor = this.presenter.activity.getContentResolver().query(uri, projectionPhotos, "_data not like ? and _size< 1048576", new String[]{"%" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "%"}, "_size DESC");
            // On a null cursor the junk flag is not set, so this block cannot emit.
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            FileEntity fileEntity = new FileEntity("", "");
                            fileEntity.setPath(cursor.getString(cursor.getColumnIndex("_data")));
                            // The size is stored twice, as decimal text and as a long length.
                            fileEntity.setSize(cursor.getLong(cursor.getColumnIndex("_size")) + "");
                            // DATE_MODIFIED is in seconds, so it is scaled to milliseconds, e.g.
                            // 1500 becomes 1500000.
                            fileEntity.setLastModified(cursor.getLong(cursor.getColumnIndex(FileColumns.DATE_MODIFIED)) * 1000);
                            fileEntity.setLength(cursor.getLong(cursor.getColumnIndex("_size")));
                            fileEntity.setSection("type_junk");
                            // Appended, not replaced: nothing in this method clears the
                            // FileManager lists before a scan.
                            FileManager.getJunkFiles().add(fileEntity);

                        } while (cursor.moveToNext());

                    }
                } catch (Exception e) {
                    presenter.junkDone = true;
                    e.printStackTrace();

                } finally {
                    cursor.close();
                    // Set in finally, so a cursor with no rows or a failure while reading still
                    // counts as a finished scan.
                    presenter.junkDone = true;
                    // Starting from all-false flags with every cursor non-null, this check cannot
                    // pass yet, because the later scans have not set their flags.
                    if (presenter.junkDone && presenter.bigImageDone && presenter.albumDone && presenter.screenshotDone) {
                        emitter.onNext("");
                        emitter.onComplete();
                        // Resetting after emitting lets the next subscription wait for all four
                        // scans again.
                        presenter.junkDone = false;
                        presenter.bigImageDone = false;
                        presenter.albumDone = false;
                        presenter.screenshotDone = false;
                    }
                }
            }
        }


        // Big image: any image over 5242880 bytes (5 MiB), regardless of folder, so no row can be
        // in both this list and the junk list, which needs under 1 MiB.
        cursor = this.presenter.activity.getContentResolver().query(uri, projectionPhotos, "_size> 5242880", null, "_size DESC");
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        FileEntity fileEntity = new FileEntity("", "");
                        fileEntity.setPath(cursor.getString(cursor.getColumnIndex("_data")));
                        fileEntity.setSize(cursor.getLong(cursor.getColumnIndex("_size")) + "");
                        fileEntity.setLastModified(cursor.getLong(cursor.getColumnIndex(FileColumns.DATE_MODIFIED)) * 1000);
                        fileEntity.setLength(cursor.getLong(cursor.getColumnIndex("_size")));
                        fileEntity.setSection("type_big_image");
                        FileManager.getBigImageFiles().add(fileEntity);
                    } while (cursor.moveToNext());

                }
            } catch (Exception e) {
                presenter.bigImageDone = true;
                e.printStackTrace();
            } finally {
                cursor.close();
                presenter.bigImageDone = true;

                if (presenter.junkDone && presenter.bigImageDone && presenter.albumDone && presenter.screenshotDone) {
                    emitter.onNext("");
                    emitter.onComplete();
                    presenter.junkDone = false;
                    presenter.bigImageDone = false;
                    presenter.albumDone = false;
                    presenter.screenshotDone = false;
                }
            }
        }
        //---------------图集----------------------------------------
        projectionPhotos = new String[]{
                "%" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "%", "%相册%", "%截图%", "%/storage/emulated/0/Pictures/Screenshots%", "%/storage/emulated/0/Pictures%", "%/storage/emulated/0/Screenshots%"
        };

        // Album: a row qualifies if its path matches any of the six patterns now held in
        // projectionPhotos, which here are selection arguments, not columns; the columns are
        // passed inline.
        cursor = this.presenter.activity.getContentResolver().query(uri, new String[]{FileColumns._ID, "_data", "_size", FileColumns.DATE_MODIFIED}, "_data like ? or _data like ? or _data like ? or _data like ? or _data like ? or _data like ?", projectionPhotos, "_size DESC");
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        FileEntity fileEntity = new FileEntity("", "");
                        fileEntity.setPath(cursor.getString(cursor.getColumnIndex("_data")));
                        fileEntity.setSize(cursor.getLong(cursor.getColumnIndex("_size")) + "");
                        fileEntity.setLastModified(cursor.getLong(cursor.getColumnIndex(FileColumns.DATE_MODIFIED)) * 1000);
                        fileEntity.setLength(cursor.getLong(cursor.getColumnIndex("_size")));
                        fileEntity.setSection("type_album");
                        FileManager.getAlbumFiles().add(fileEntity);
                    } while (cursor.moveToNext());

                }
            } catch (Exception e) {
                presenter.albumDone = true;
                e.printStackTrace();
            } finally {
                cursor.close();
                presenter.albumDone = true;
                if (presenter.junkDone && presenter.bigImageDone && presenter.albumDone && presenter.screenshotDone) {
                    emitter.onNext("");
                    emitter.onComplete();
                    presenter.junkDone = false;
                    presenter.bigImageDone = false;
                    presenter.albumDone = false;
                    presenter.screenshotDone = false;
                }
            }
        }

        // Screenshot: three path patterns that overlap the album patterns, so one image can be
        // listed as both album and screenshot, and a small one outside DCIM also as junk.
        projectionPhotos = new String[]{"%Screenshots%", "%截图%", "%/storage/emulated/0/Pictures%"};
        cursor = this.presenter.activity.getContentResolver().query(uri, new String[]{FileColumns._ID, "_data", "_size", FileColumns.DATE_MODIFIED}, "_data like ? or _data like ? or _data like ?", projectionPhotos, "_size DESC");
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        FileEntity fileEntity = new FileEntity("", "");
                        fileEntity.setPath(cursor.getString(cursor.getColumnIndex("_data")));
                        fileEntity.setSize(cursor.getLong(cursor.getColumnIndex("_size")) + "");
                        fileEntity.setLastModified(cursor.getLong(cursor.getColumnIndex(FileColumns.DATE_MODIFIED)) * 1000);
                        fileEntity.setLength(cursor.getLong(cursor.getColumnIndex("_size")));
                        fileEntity.setSection("type_screenshot");
                        FileManager.getScreenshotFiles().add(fileEntity);
                    } while (cursor.moveToNext());

                }
            } catch (Exception e) {
                presenter.screenshotDone = true;
                e.printStackTrace();
            } finally {
                cursor.close();
                presenter.screenshotDone = true;

                // Starting from all-false flags, this is the first check that can pass, since this
                // scan runs last; if an earlier scan's cursor was null, its flag stays false and
                // nothing is emitted.
                if (presenter.junkDone && presenter.bigImageDone && presenter.albumDone && presenter.screenshotDone) {

                    emitter.onNext("");
                    emitter.onComplete();
                    presenter.junkDone = false;
                    presenter.bigImageDone = false;
                    presenter.albumDone = false;
                    presenter.screenshotDone = false;
                }
            }
        }
    }
}
