package unnamed;

/**
 * Byte counts as text for the image detail pages, the same as {@link SizeFormatter#format(long)}.
 */
public final class FileSizeFormatter2 {

    private FileSizeFormatter2() {
    }

    public static String format(long size) {
        return SizeFormatter.format(size);
    }

    public static String formatSize(long size) {
        return SizeFormatter.format(size);
    }
}
