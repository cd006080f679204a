/*
 * Reads and builds a FlatBuffers table holding a nested Item, an unsigned byte, a name string and
 * a long, at vtable offsets 4, 6, 8 and 10. None of its fields is required, so each reader falls
 * back to null or 0 when its slot is absent. Writers build the Item and the name string first.
 * They then call buildRecord, or startTable, the add methods and endTable.
 */
package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Record extends Table {
    public static Record getRootAsRecord(ByteBuffer _bb) { return getRootAsRecord(_bb, new Record()); }
    public static Record getRootAsRecord(ByteBuffer _bb, Record obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        return (obj.wrap(_bb.getInt(_bb.position()) + _bb.position(), _bb));
    }
    public void setPosition(int i, ByteBuffer _bb) { __reset(i, _bb); }
    public Record wrap(int i, ByteBuffer _bb) {setPosition(i, _bb); return this; }
    public Item detail() { return detail(new Item()); }
    /**
     * The slot holds a relative offset to the Item table; __indirect resolves it and the passed
     * Item is repositioned onto it.
     */
    public Item detail(Item obj) { int o = __offset(4); return o != 0 ? obj.wrap(__indirect(o + bb_pos), bb) : null; }
    /**
     * Masking with 0xFF reads the byte as unsigned, so a stored -1 comes back as 255.
     */
    public int byteField() { int o = __offset(6); return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0; }
    /**
     * The cast to byte keeps only the low 8 bits, so writing 256 stores 0.
     */
    public boolean setByteField(int byte_field) { int o = __offset(6); if (o != 0) { bb.put(o + bb_pos, (byte) byte_field); return true; } else { return false; } }
    public String name() { int o = __offset(8); return o != 0 ? __string(o + bb_pos) : null; }
    public ByteBuffer nameAsByteBuffer() { return __vector_as_bytebuffer(8, 1); }
    public long longField() { int o = __offset(10); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
    public boolean setLongField(long long_field) { int o = __offset(10); if (o != 0) { bb.putLong(o + bb_pos, long_field); return true; } else { return false; } }

    public static int buildRecord(FlatBufferBuilder builder,
            int detailOffset,
            int byteField,
            int nameOffset,
            long longField) {
        builder.startTable(4);
        // Fields go in by size (the long, then the 4-byte offsets, then the byte), so the builder
        // pads least.
        addSlot3Long(builder, longField);
        addSlot2(builder, nameOffset);
        addSlot0(builder, detailOffset);
        addSlot1Byte(builder, byteField);
        return endTable(builder);
    }

    public static void startTable(FlatBufferBuilder builder) { builder.startTable(4); }
    public static void addSlot0(FlatBufferBuilder builder, int slot0Offset) { builder.addOffset(0, slot0Offset, 0); }
    public static void addSlot1Byte(FlatBufferBuilder builder, int slot1Byte) { builder.addByte(1, (byte)slot1Byte, 0); }
    public static void addSlot2(FlatBufferBuilder builder, int slot2Offset) { builder.addOffset(2, slot2Offset, 0); }
    public static void addSlot3Long(FlatBufferBuilder builder, long slot3Long) { builder.addLong(3, slot3Long, 0L); }

    public static int endTable(FlatBufferBuilder builder) {
        int o = builder.endTable();
        return o;
    }
}
