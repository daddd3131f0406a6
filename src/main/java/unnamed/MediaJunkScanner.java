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

    public final ImageManagerPresenter presenter;

    public MediaJunkScanner(ImageManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        Cursor cursor1;
        Uri uri = Media.EXTERNAL_CONTENT_URI;
        String[] projectionPhotos = new String[]{FileColumns._ID, "_data", "_size", FileColumns.DATE_MODIFIED};
        if (uri != null) {
            // Junk means files under 1048576 bytes (1024 × 1024) whose path does not contain the
            // DCIM folder, largest first.
            cursor1 = ImageManagerPresenter.getActivity(this.presenter).getContentResolver().query(uri, projectionPhotos, "_data not like ? and _size< 1048576", new String[]{"%" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "%"}, "_size DESC");
            // On a null cursor the junk flag is not set, so this block cannot emit.
            if (cursor1 != null) {
                try {
                    if (cursor1.moveToFirst()) {
                        do {
                            FileEntity fileEntity = new FileEntity("", "");
                            fileEntity.setPath(cursor1.getString(cursor1.getColumnIndex("_data")));
                            fileEntity.setSize(cursor1.getLong(cursor1.getColumnIndex("_size")) + "");
                            // DATE_MODIFIED is in seconds. Multiplying by 1000 gives milliseconds,
                            // e.g. 1600000000 becomes 1600000000000.
                            fileEntity.setLastModified(cursor1.getLong(cursor1.getColumnIndex(FileColumns.DATE_MODIFIED)) * 1000);
                            fileEntity.setLength(cursor1.getLong(cursor1.getColumnIndex("_size")));
                            fileEntity.setSection("type_junk");
                            FileManager.getJunkFiles().add(fileEntity);

                        } while (cursor1.moveToNext());

                    }
                } catch (Exception e) {
                    ImageManagerPresenter.setJunkDone(presenter, true);
                    e.printStackTrace();

                } finally {
                    cursor1.close();
                    ImageManagerPresenter.setJunkDone(presenter, true);
                    if (ImageManagerPresenter.isJunkDone(presenter) && ImageManagerPresenter.isBigImageDone(presenter) && ImageManagerPresenter.isAlbumDone(presenter) && ImageManagerPresenter.isScreenshotDone(presenter)) {
                        emitter.onNext("");
                        emitter.onComplete();
                        ImageManagerPresenter.setJunkDone(presenter, false);
                        ImageManagerPresenter.setBigImageDone(presenter, false);
                        ImageManagerPresenter.setAlbumDone(presenter, false);
                        ImageManagerPresenter.setScreenshotDone(presenter, false);
                    }
                }
            }
        }


        // Big images are those over 5242880 bytes (5 × 1024 × 1024), from any folder. They can
        // also match the album or screenshot queries.
        cursor1 = ImageManagerPresenter.getActivity(this.presenter).getContentResolver().query(uri, projectionPhotos, "_size> 5242880", null, "_size DESC");
        if (cursor1 != null) {
            try {
                if (cursor1.moveToFirst()) {
                    do {
                        FileEntity fileEntity2 = new FileEntity("", "");
                        fileEntity2.setPath(cursor1.getString(cursor1.getColumnIndex("_data")));
                        fileEntity2.setSize(cursor1.getLong(cursor1.getColumnIndex("_size")) + "");
                        fileEntity2.setLastModified(cursor1.getLong(cursor1.getColumnIndex(FileColumns.DATE_MODIFIED)) * 1000);
                        fileEntity2.setLength(cursor1.getLong(cursor1.getColumnIndex("_size")));
                        fileEntity2.setSection("type_big_image");
                        FileManager.getBigImageFiles().add(fileEntity2);
                    } while (cursor1.moveToNext());

                }
            } catch (Exception e2) {
                ImageManagerPresenter.setBigImageDone(presenter, true);
                e2.printStackTrace();
            } finally {
                cursor1.close();
                ImageManagerPresenter.setBigImageDone(presenter, true);

                if (ImageManagerPresenter.isJunkDone(presenter) && ImageManagerPresenter.isBigImageDone(presenter) && ImageManagerPresenter.isAlbumDone(presenter) && ImageManagerPresenter.isScreenshotDone(presenter)) {
                    emitter.onNext("");
                    emitter.onComplete();
                    ImageManagerPresenter.setJunkDone(presenter, false);
                    ImageManagerPresenter.setBigImageDone(presenter, false);
                    ImageManagerPresenter.setAlbumDone(presenter, false);
                    ImageManagerPresenter.setScreenshotDone(presenter, false);
                }
            }
        }
        //---------------图集----------------------------------------
        projectionPhotos = new String[]{
                "%" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "%", "%相册%", "%截图%", "%/storage/emulated/0/Pictures/Screenshots%", "%/storage/emulated/0/Pictures%", "%/storage/emulated/0/Screenshots%"
        };

        cursor1 = ImageManagerPresenter.getActivity(this.presenter).getContentResolver().query(uri, new String[]{FileColumns._ID, "_data", "_size", FileColumns.DATE_MODIFIED}, "_data like ? or _data like ? or _data like ? or _data like ? or _data like ? or _data like ?", projectionPhotos, "_size DESC");
        if (cursor1 != null) {
            try {
                if (cursor1.moveToFirst()) {
                    do {
                        FileEntity fileEntity3 = new FileEntity("", "");
                        fileEntity3.setPath(cursor1.getString(cursor1.getColumnIndex("_data")));
                        fileEntity3.setSize(cursor1.getLong(cursor1.getColumnIndex("_size")) + "");
                        fileEntity3.setLastModified(cursor1.getLong(cursor1.getColumnIndex(FileColumns.DATE_MODIFIED)) * 1000);
                        fileEntity3.setLength(cursor1.getLong(cursor1.getColumnIndex("_size")));
                        fileEntity3.setSection("type_album");
                        FileManager.getAlbumFiles().add(fileEntity3);
                    } while (cursor1.moveToNext());

                }
            } catch (Exception e22) {
                ImageManagerPresenter.setAlbumDone(presenter, true);
                e22.printStackTrace();
            } finally {
                cursor1.close();
                ImageManagerPresenter.setAlbumDone(presenter, true);
                if (ImageManagerPresenter.isJunkDone(presenter) && ImageManagerPresenter.isBigImageDone(presenter) && ImageManagerPresenter.isAlbumDone(presenter) && ImageManagerPresenter.isScreenshotDone(presenter)) {
                    emitter.onNext("");
                    emitter.onComplete();
                    ImageManagerPresenter.setJunkDone(presenter, false);
                    ImageManagerPresenter.setBigImageDone(presenter, false);
                    ImageManagerPresenter.setAlbumDone(presenter, false);
                    ImageManagerPresenter.setScreenshotDone(presenter, false);
                }
            }
        }

        // This shares the Pictures pattern with the album query, so one file can be in both lists.
        projectionPhotos = new String[]{"%Screenshots%", "%截图%", "%/storage/emulated/0/Pictures%"};
        cursor1 = ImageManagerPresenter.getActivity(this.presenter).getContentResolver().query(uri, new String[]{FileColumns._ID, "_data", "_size", FileColumns.DATE_MODIFIED}, "_data like ? or _data like ? or _data like ?", projectionPhotos, "_size DESC");
        if (cursor1 != null) {
            try {
                if (cursor1.moveToFirst()) {
                    do {
                        FileEntity fileEntity5 = new FileEntity("", "");
                        fileEntity5.setPath(cursor1.getString(cursor1.getColumnIndex("_data")));
                        fileEntity5.setSize(cursor1.getLong(cursor1.getColumnIndex("_size")) + "");
                        fileEntity5.setLastModified(cursor1.getLong(cursor1.getColumnIndex(FileColumns.DATE_MODIFIED)) * 1000);
                        fileEntity5.setLength(cursor1.getLong(cursor1.getColumnIndex("_size")));
                        fileEntity5.setSection("type_screenshot");
                        FileManager.getScreenshotFiles().add(fileEntity5);
                    } while (cursor1.moveToNext());

                }
            } catch (Exception e222) {
                ImageManagerPresenter.setScreenshotDone(presenter, true);
                e222.printStackTrace();
            } finally {
                cursor1.close();
                ImageManagerPresenter.setScreenshotDone(presenter, true);

                if (ImageManagerPresenter.isJunkDone(presenter) && ImageManagerPresenter.isBigImageDone(presenter) && ImageManagerPresenter.isAlbumDone(presenter) && ImageManagerPresenter.isScreenshotDone(presenter)) {

                    emitter.onNext("");
                    emitter.onComplete();
                    ImageManagerPresenter.setJunkDone(presenter, false);
                    ImageManagerPresenter.setBigImageDone(presenter, false);
                    ImageManagerPresenter.setAlbumDone(presenter, false);
                    ImageManagerPresenter.setScreenshotDone(presenter, false);
                }
            }
        }
    }
}
