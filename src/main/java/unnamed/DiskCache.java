/*
 * A Cache on disk under the app's cache folder. Every method is synchronized on the instance, so
 * one DiskCache keeps its own reads and writes in order, but two instances for the same key do not
 * coordinate.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.file.Files;

/** A Cache on disk: one folder per key (named by its md5) in the app's cache folder, one file per entry. */
public class DiskCache implements Cache {
    public final File dir;

    /** With create, the folder is made at once and a folder that cannot be made throws. */
    public DiskCache(Context context, CacheKey key, boolean create) throws IOException {
        // The folder name is the key's md5, so equal keys share a folder.
        this.dir = new File(context.getCacheDir(), key.getMd5());
        if (create) {
            makeDir();
        }
    }

    private void makeDir() throws IOException {
        // mkdirs returns false when the folder already exists, so isDirectory is checked first to
        // avoid throwing in that case.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
    }

    private File file(String name) throws UnsupportedEncodingException {
        // URL-encoding makes any entry name a single file name: a/b becomes a%2Fb, so a name
        // cannot reach into a subfolder.
        return new File(dir, URLEncoder.encode(name, "UTF-8"));
    }

    @Override
    public synchronized void put(String name, byte[] data) throws IOException {
        // The folder is made again on every put, so an instance built without create, or whose
        // folder was removed, can still write.
        makeDir();
        // FileOutputStream truncates the file, so a second put under the same name replaces the
        // entry.
        try (OutputStream out = new FileOutputStream(file(name))) {
            out.write(data);
        }
    }

    @Override
    public synchronized byte[] get(String name) throws IOException {
        File file = file(name);
        // A missing entry reads as null rather than throwing.
        return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    }

    @Override
    public synchronized void clear() {
        // listFiles returns null for a folder that does not exist, so clear then does nothing.
        // Only the entry files are deleted, not the folder itself.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
