package unnamed;

public final class BufferUtils extends BufferTable {

    // Builds a table with a single offset field and returns its offset.
    public static int writeRootOffset(TableBuilder builder, int rootOffset) {
        builder.startTable(1);
        addOffset(builder, rootOffset);
        return finishTable(builder);
    }


    public static int finishTable(TableBuilder builder) {
        return builder.endTable();

    }

    public static int createIntVector(TableBuilder builder, int[] intDataArray) {
        builder.startVector(4, intDataArray.length, 4);
        for (int i = intDataArray.length - 1; i >= 0; i--) builder.addInt(intDataArray[i]);
        return builder.endVector();
    }


    public static void addOffset(TableBuilder builder, int offset) {
        builder.addOffset(0, offset);
    }

}
