package unnamed;

public final class PacketEncoder extends PacketBase {
    public static void writeType(PacketBuilder builder, int type) {
        builder.addField(3, type);
    }

    public static void writeSequence(PacketBuilder builder, int sequence) {
        builder.addField(1, sequence);
    }

    public static void writeSize(PacketBuilder builder, int size) {
        builder.addField(2, size);
    }

    public static void writeTerminator(PacketBuilder builder) {
        // Slot 0 always holds the constant byte 2, never a caller value.
        builder.addField(0, (byte) 2);
    }

    public static void writeChecksum(PacketBuilder builder, short checksum) {
        builder.addField(4, checksum);
    }

    public static int finish(PacketBuilder builder) {
        return builder.endPacket();
    }

    /**
     * Fields are written in an order unrelated to their slot ids, and the result of endPacket is
     * returned unchanged.
     */
    public static int encode(PacketBuilder builder, int sequence, int size, int type, short checksum) {
        // five fields follow
        builder.startPacket(5);
        writeType(builder, type);
        writeSize(builder, size);
        writeSequence(builder, sequence);
        writeChecksum(builder, checksum);
        writeTerminator(builder);
        return finish(builder);
    }
}
