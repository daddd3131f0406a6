/*
 * Builds FlatBuffers with BufferUtils and PacketEncoder and reads them back through Root, a
 * minimal Table over the finished buffer. Root finds the root table from the offset stored at the
 * buffer's position, then reads each field through the vtable. The tests therefore check both
 * where each value lands and what it is.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import org.junit.Test;

import java.nio.ByteBuffer;

public class FlatBuffersTablesTest {
    /** Reads a finished buffer's root table field by field. */
    static class Root extends Table {
        Root(ByteBuffer buffer) {
            // The root offset is relative to the buffer's position, so adding the position gives
            // the table's absolute start.
            __reset(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        }

        int field(int slot) {
            // Vtable entries begin after the vtable's two size shorts, so slot 0 is at 4, slot 1
            // at 6 and slot 3 at 10; __offset gives 0 for an absent field.
            return __offset(4 + 2 * slot);
        }

        int at(int slot) {
            // Turns the field's table-relative offset into an absolute buffer index.
            return bb_pos + field(slot);
        }

        int[] ints(int slot) {
            // __vector follows the field's offset to the first element; the length comes from
            // __vector_len, and each int lies 4 bytes after the previous one.
            int start = __vector(field(slot));
            int[] values = new int[__vector_len(field(slot))];
            for (int i = 0; i < values.length; i++) {
                values[i] = bb.getInt(start + 4 * i);
            }
            return values;
        }
    }

    @Test
    public void bufferUtilsWritesARootTableHoldingAnIntVector() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int vector = BufferUtils.createIntVector(builder, new int[] {7, 8, 9});
        builder.finish(BufferUtils.writeRootOffset(builder, vector));

        Root root = new Root(builder.dataBuffer());
        assertEquals(7, root.ints(0)[0]);
        assertEquals(9, root.ints(0)[2]);
        assertEquals(3, root.ints(0).length);
    }

    @Test
    public void packetEncoderPutsEachFieldInItsSlot() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        builder.finish(PacketEncoder.encode(builder, 7, 512, 3, (short) 0x1234));

        Root packet = new Root(builder.dataBuffer());
        ByteBuffer bb = builder.dataBuffer();
        // Slot 0 holds the byte 2 that encode writes by itself, and slots 1 to 4 hold the four
        // arguments in order.
        assertEquals(2, bb.get(packet.at(0)));
        assertEquals(7, bb.getInt(packet.at(1)));
        assertEquals(512, bb.getInt(packet.at(2)));
        assertEquals(3, bb.getInt(packet.at(3)));
        assertEquals(0x1234, bb.getShort(packet.at(4)));
    }
}
