package unnamed;

/**
 * Byte counts as text for the image-cleaning hub and the image detail pages, the same as
 * {@link SizeFormatter#format(long)}.
 */
public final class FileSizeFormatter {

    private FileSizeFormatter() {
    }

    public static String format(long size) {
        return SizeFormatter.format(size);
    }

    public static String formatSize(long size) {
        return SizeFormatter.format(size);
    }
}
