// Stands in for TakePhoto's Luban compression options (org.devio.takephoto, not served), under the short
// builder names the app calls: a(int) the largest width, c(int) the largest height, b(int) the largest size
// in bytes, a() builds.
package org.devio.takephoto.model;

public class LubanOptions {
    private int maxWidth;
    private int maxHeight;
    private int maxSize;

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        public Builder a(int maxWidth) {
            options.maxWidth = maxWidth;
            return this;
        }

        public Builder c(int maxHeight) {
            options.maxHeight = maxHeight;
            return this;
        }

        public Builder b(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        public LubanOptions a() {
            return options;
        }
    }
}
