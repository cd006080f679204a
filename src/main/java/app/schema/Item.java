/*
 * Reads and builds a FlatBuffers table with a required name string and two longs, at vtable
 * offsets 4, 6 and 8. Readers wrap a position and read each field, falling back to 0 or null when
 * it is absent. findByKey binary-searches a vector of Item tables sorted by name, and
 * Record.detail returns one of these tables. Writers call buildItem, or startTable, the add
 * methods and endTable, on one builder.
 */
package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Item extends Table {
    public static Item getRootAsItem(ByteBuffer _bb) { return getRootAsItem(_bb, new Item()); }
    public static Item getRootAsItem(ByteBuffer _bb, Item obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        return (obj.wrap(_bb.getInt(_bb.position()) + _bb.position(), _bb));
    }
    public void setPosition(int i, ByteBuffer _bb) { __reset(i, _bb); }
    public Item wrap(int i, ByteBuffer _bb) {setPosition(i, _bb); return this; }
    public String name() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
    public ByteBuffer nameAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }
    public long firstLong() { int o = __offset(6); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
    /**
     * Only overwrites an existing slot. An Item built with firstLong 0 stores no slot, so this
     * returns false and leaves the buffer unchanged.
     */
    public boolean setFirstLong(long first_long) { int o = __offset(6); if (o != 0) { bb.putLong(o + bb_pos, first_long); return true; } else { return false; } }
    public long secondLong() { int o = __offset(8); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
    public boolean setSecondLong(long second_long) { int o = __offset(8); if (o != 0) { bb.putLong(o + bb_pos, second_long); return true; } else { return false; } }
    @Override
    public int keysCompare(Integer o1, Integer o2, ByteBuffer _bb) { return Table.compareStrings(Table.__offset(4, o1, _bb), Table.__offset(4, o2, _bb), _bb); }

    // binary search over a vector sorted by name
    public static Item findByKey(int vectorLocation, String key, ByteBuffer bb) {
        byte[] byteKey = key.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // span counts the candidates still in range and start is the first of them. The loop
        // returns null once span reaches 0.
        int span = bb.getInt(vectorLocation - 4), start = 0;
        while (span != 0) {
            int middle = span / 2;
            int tableOffset = Table.__indirect(vectorLocation + 4 * (start + middle), bb);
            // compareStrings reads the name of the table at tableOffset and compares its bytes
            // with the UTF-8 key. A positive result means the entry sorts after the key.
            int comp = Table.compareStrings(Table.__offset(4, bb.array().length - tableOffset, bb), byteKey, bb);
            if (comp > 0) {
                // Keeps the lower half: with span 4 the middle is 2, so the next range is start
                // and start+1.
                span = middle;
            } else if (comp < 0) {
                middle++;
                start += middle;
                span -= middle;
            } else {
                return new Item().wrap(tableOffset, bb);
            }
        }
        return null;
    }

    public static int buildItem(FlatBufferBuilder builder,
            int nameOffset,
            long firstLong,
            long secondLong) {
        builder.startTable(3);
        // Both longs are added before the 4-byte name offset, so the 8-byte values pack first.
        addSlot2Long(builder, secondLong);
        addSlot1Long(builder, firstLong);
        addSlot0(builder, nameOffset);
        return endTable(builder);
    }

    public static void startTable(FlatBufferBuilder builder) { builder.startTable(3); }
    public static void addSlot0(FlatBufferBuilder builder, int slot0Offset) { builder.addOffset(0, slot0Offset, 0); }
    public static void addSlot1Long(FlatBufferBuilder builder, long slot1Long) { builder.addLong(1, slot1Long, 0L); }
    public static void addSlot2Long(FlatBufferBuilder builder, long slot2Long) { builder.addLong(2, slot2Long, 0L); }

    public static int endTable(FlatBufferBuilder builder) {
        int o = builder.endTable();
        // Makes the builder reject the finished table if the name at vtable offset 4 was never
        // added.
        builder.required(o, 4);  // name is required
        return o;
    }
}
