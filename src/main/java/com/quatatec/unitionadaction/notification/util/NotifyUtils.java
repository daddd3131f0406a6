/*
 * Fetches a notification icon on an io thread, sets it into a RemoteViews view on the main thread,
 * then calls the caller's done step whether or not the image arrived. BitmapLoader turns the URL
 * into a bitmap. The returned Disposable lets the caller cancel, and once it is disposed done no
 * longer runs.
 */
package com.quatatec.unitionadaction.notification.util;

import android.content.Context;
import android.util.Log;
import android.widget.RemoteViews;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.BitmapLoader;

/**
 * Loads the notification's icons off the main thread.
 */
public class NotifyUtils {
    public final Context context;

    public NotifyUtils(Context context) {
        this.context = context;
    }

    /**
     * Sets the image at iconUrl into the view of the RemoteViews, then runs done on the main thread; done runs as well
     * when there is no image to be had, and the view keeps what it showed.
     */
    public Disposable loadIcon(String iconUrl, RemoteViews remoteViews, int viewId, Runnable done) {
        // fromCallable emits the URL only on subscription. In RxJava a null URL, or a null bitmap
        // from the loader, becomes an error, so both cases end in the error branch, which logs and
        // still runs done.
        return Observable.fromCallable(() -> iconUrl)
                .map(new BitmapLoader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    remoteViews.setImageViewBitmap(viewId, bitmap);
                    done.run();
                }, e -> {
                    Log.w("NotifyUtils", "no icon from " + iconUrl, e);
                    done.run();
                });
    }
}
