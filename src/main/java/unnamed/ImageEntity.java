/*
 * Immutable once built. ImageRepository fills the fields straight from MediaStore columns, so path
 * or bucketName is null when that column is null.
 */
package unnamed;

/**
 * One image of the MediaStore: its path, byte size and the album (bucket) it is in.
 */
public class ImageEntity {
    public final String path;
    public final long length;
    public final String bucketName;

    public ImageEntity(String path, long length, String bucketName) {
        this.path = path;
        this.length = length;
        this.bucketName = bucketName;
    }
}
