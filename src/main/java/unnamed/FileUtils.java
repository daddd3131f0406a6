/*
 * Static directory helper.
 */
package unnamed;

import java.io.File;

public class FileUtils {
    /** Creates the directory and its parents; true if it exists afterwards. */
    public static boolean makeDirs(File dir) {
        // mkdirs runs only when dir is not a directory yet; a plain file there gives false.
        return dir.isDirectory() || dir.mkdirs();
    }
}
