/*
 * returnBitMap reads the whole image through java.net.URL on the calling thread, so it must not
 * run on the main thread when the URL is remote.
 */
package com.quatatec.unitionadaction.notification.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Images for the notification.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** The image at the URL (http, https, file) as a Bitmap; null when it cannot be read or decoded. */
    public static Bitmap returnBitMap(Context context, String url) {
        try (InputStream in = new URL(url).openStream()) {
            // decodeStream returns null for data it cannot decode, and try-with-resources closes
            // the stream in every case.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.w("ImageUtils", "cannot read " + url, e);
            return null;
        }
    }
}
