// Stands in for the AMap location SDK's packet encoding (not served): UTF-8 text, and fields written as a two-byte
// big-endian length followed by the bytes.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class PacketCodec {
    private PacketCodec() {
    }

    /** UTF-8 bytes; none for null. */
    public static byte[] toBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] lengthToBytes(int length) {
        return new byte[] {(byte) ((length >> 8) & 0xFF), (byte) (length & 0xFF)};
    }

    public static void writeField(ByteArrayOutputStream out, String value) {
        byte[] bytes = toBytes(value);
        out.write(lengthToBytes(bytes.length), 0, 2);
        out.write(bytes, 0, bytes.length);
    }
}
