/*
 * Minimal random-access file contract: seek, resize, write part of a buffer, flush with sync, and
 * close.
 */
package unnamed;

import java.io.IOException;

public interface SeekableFile {
    void close() throws IOException;

    void flushAndSync() throws IOException;

    void seek(long position) throws IOException, IllegalAccessException;

    void setLength(long length) throws IOException, IllegalAccessException;

    void write(byte[] buf, int off, int len) throws IOException;
}
