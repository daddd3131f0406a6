/*
 * Static helpers that write one five-slot FlatBuffers table: a byte in slot 0, ints in slots 1 to
 * 3 and a short in slot 4. encode runs startTable, all five writes and endTable in one pass. It
 * returns the table offset, which the caller still has to finish or nest within the builder.
 */
package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class PacketEncoder extends Table {
    public static void writeType(FlatBufferBuilder builder, int type) {
        // Every add here passes a default of 0. Under FlatBuffers rules a value equal to the
        // default is not stored and reads back as 0.
        builder.addInt(3, type, 0);
    }

    public static void writeSequence(FlatBufferBuilder builder, int sequence) {
        builder.addInt(1, sequence, 0);
    }

    public static void writeSize(FlatBufferBuilder builder, int size) {
        builder.addInt(2, size, 0);
    }

    public static void writeTerminator(FlatBufferBuilder builder) {
        // Always stores 2, which differs from the default of 0, so this slot is always written.
        builder.addByte(0, (byte) 2, 0);
    }

    public static void writeChecksum(FlatBufferBuilder builder, short checksum) {
        builder.addShort(4, checksum, 0);
    }

    public static int finish(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    /**
     * Fields are written in an order unrelated to their slot ids, and the result of endTable is
     * returned unchanged.
     */
    public static int encode(FlatBufferBuilder builder, int sequence, int size, int type, short checksum) {
        // five fields follow
        builder.startTable(5);
        writeType(builder, type);
        writeSize(builder, size);
        writeSequence(builder, sequence);
        writeChecksum(builder, checksum);
        writeTerminator(builder);
        return finish(builder);
    }
}
