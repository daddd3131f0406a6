/*
 * getImageList reads the path, size and album name of every external image in one MediaStore
 * query. queryAlbums reduces that list to the first image seen per album. Because the query sorts
 * by modification date, newest first, that first image is the album's newest. getInstance keeps
 * one repository bound to the application context.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reads the device's images from the MediaStore.
 */
public class ImageRepository {
    public static ImageRepository instance;
    public final Context context;

    public ImageRepository(Context context) {
        this.context = context;
    }

    public static synchronized ImageRepository getInstance(Context context) {
        if (instance == null) {
            // Only the application context is kept, so the shared instance never holds on to an
            // activity.
            instance = new ImageRepository(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * All images, newest first.
     */
    public List<ImageEntity> getImageList() {
        List<ImageEntity> images = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE,
                ImageManagerPresenter.BUCKET_DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        // A null cursor yields an empty list instead of an error.
        if (cursor == null) {
            return images;
        }
        try {
            while (cursor.moveToNext()) {
                // Indexes 0, 1 and 2 follow the projection's order: data, size, bucket name.
                images.add(new ImageEntity(cursor.getString(0), cursor.getLong(1), cursor.getString(2)));
            }
        } finally {
            // Runs even if reading a row throws, so the cursor is always closed.
            cursor.close();
        }
        return images;
    }

    /**
     * One entry per album: its newest image stands for it.
     */
    public List<ImageEntity> queryAlbums() {
        LinkedHashMap<String, ImageEntity> albums = new LinkedHashMap<>();
        for (ImageEntity image : getImageList()) {
            // Example: rows A in Camera, B in Screenshots and C in Camera give [A, B]; C is
            // skipped because Camera already has A. LinkedHashMap keeps albums in the order they
            // first appear, and all null bucket names count as one album.
            if (!albums.containsKey(image.bucketName)) {
                albums.put(image.bucketName, image);
            }
        }
        return new ArrayList<>(albums.values());
    }
}
