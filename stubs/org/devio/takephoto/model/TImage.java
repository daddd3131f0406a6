// Stands in for TakePhoto's picked image (org.devio.takephoto, not served): the copy of the picked picture and
// its compressed copy (the same file when it was not compressed).
package org.devio.takephoto.model;

public class TImage {
    private final String originalPath;
    private final String compressPath;

    public TImage(String originalPath, String compressPath) {
        this.originalPath = originalPath;
        this.compressPath = compressPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
