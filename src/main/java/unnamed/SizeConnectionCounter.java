package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

public class

SizeConnectionCounter implements FileDownloadHelper.ConnectionCountAdapter {

    public static final long SIZE_100MB = 100 * 1024 * 1024;
    public static final long SIZE_50MB = 50 * 1024 * 1024;
    public static final long SIZE_5MB = 5 * 1024 * 1024;
    public static final long SIZE_1MB = 1024 * 1024;

    // Larger files get more parallel connections, up to 5.
    @Override
    public int determineConnectionCount(int id, String url, String filenameFromHeader, long totalLength) {
        if (totalLength < SIZE_1MB) {
            return 1;
        }
        if (totalLength < SIZE_5MB) {
            return 2;
        }
        if (totalLength < SIZE_50MB) {
            return 3;
        }
        if (totalLength < SIZE_100MB) {
            return 4;
        }

        return 5;
    }
}
