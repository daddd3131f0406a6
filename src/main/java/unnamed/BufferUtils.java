package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class BufferUtils extends Table {

    // Builds a table with a single offset field and returns its offset.
    public static int writeRootOffset(FlatBufferBuilder builder, int rootOffset) {
        builder.startTable(1);
        addOffset(builder, rootOffset);
        return finishTable(builder);
    }


    public static int finishTable(FlatBufferBuilder builder) {
        return builder.endTable();

    }

    public static int createIntVector(FlatBufferBuilder builder, int[] intDataArray) {
        builder.startVector(4, intDataArray.length, 4);
        for (int i = intDataArray.length - 1; i >= 0; i--) builder.addInt(intDataArray[i]);
        return builder.endVector();
    }


    public static void addOffset(FlatBufferBuilder builder, int offset) {
        builder.addOffset(0, offset, 0);
    }

}
