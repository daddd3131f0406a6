/*
 * Stands in for the media content provider by serving MediaStore's authority from an in-memory
 * SQLite table. install registers the provider and must run first. addImage writes a zero-filled
 * file and inserts its row through the content resolver, so the row arrives via this provider's
 * insert. paths reads back the _data column, so a test can see which rows remain after code under
 * test deletes through the resolver. query, delete and update hand the caller's selection to
 * SQLite unchanged, so the app's own where clauses run as written.
 */
package com.quatatec.cleanking.ui.main;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media provider for tests (the host has none): one images table in SQLite that the
 * code's own selections run against. Images are real files written to storage and inserted here.
 */
public class TestMediaStore extends ContentProvider {
    /**
     * Set in onCreate, which Robolectric calls when install registers the provider;
     * SQLiteDatabase.create(null) is in memory, so each install starts with an empty table.
     */
    private SQLiteDatabase db;

    public static void install() {
        // Without this call the resolver has no provider for the media authority, and addImage and
        // paths have nothing to talk to.
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Writes a file of the given size and inserts its row, as the media scanner would. */
    public static File addImage(File dir, String name, int bytes) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is all zero bytes; only the length matters to the rows and to the code
            // that sums sizes.
            out.write(new byte[bytes]);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        // DATE_MODIFIED is stored in seconds while File.lastModified returns milliseconds, hence
        // the division; 5000 ms becomes 5.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        // The bucket is the folder's last path segment: a dir of DCIM/Camera gives Camera.
        values.put("bucket_display_name", dir.getName());
        // Inserting through the resolver, not db, routes the row through insert as any other
        // client's insert would go.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    /** The paths the store still lists. */
    public static List<String> paths() {
        List<String> paths = new ArrayList<>();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        return paths;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // The column names equal MediaStore's constants (_data, _size, date_modified), so
        // ContentValues keys and the app's projections map onto them unchanged.
        db.execSQL("create table images (_id integer primary key, _data text, _size integer, date_modified integer, bucket_display_name text)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The uri is ignored, so every media uri reads the same images table; groupBy and having
        // are always null.
        return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // db.insert's row id (-1 if the insert fails) is appended to the given uri as the new
        // item's uri.
        return ContentUris.withAppendedId(uri, db.insert("images", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("images", selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("images", values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
