/*
 * Reads and builds a little-endian FlatBuffers table that holds a required name string and a long
 * count, at vtable offsets 4 and 6. Readers place an instance on a buffer position with
 * getRootAsCounter or wrap, then read each field through its vtable offset. lookupByName
 * binary-searches a vector of such tables that is sorted by name. Writers call buildCounter, or
 * startTable, the add methods and endTable in that order, on one builder.
 */
package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Counter extends Table {
    public static Counter getRootAsCounter(ByteBuffer _bb) { return getRootAsCounter(_bb, new Counter()); }
    public static Counter getRootAsCounter(ByteBuffer _bb, Counter obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        // The first 4 bytes at position hold the root table's offset relative to position, so a
        // value of 12 read at position 0 puts the table at byte 12.
        return (obj.wrap(_bb.getInt(_bb.position()) + _bb.position(), _bb));
    }
    public void setPosition(int i, ByteBuffer _bb) { __reset(i, _bb); }
    public Counter wrap(int i, ByteBuffer _bb) {setPosition(i, _bb); return this; }
    public String name() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
    public ByteBuffer nameAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }
    public long count() { int o = __offset(6); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
    /**
     * Writes in place only when the slot exists. addLong omits a count equal to its default 0, so
     * for such a table setCount returns false and writes nothing.
     */
    public boolean setCount(long count) { int o = __offset(6); if (o != 0) { bb.putLong(o + bb_pos, count); return true; } else { return false; } }
    @Override
    public int keysCompare(Integer o1, Integer o2, ByteBuffer _bb) { return Table.compareStrings(Table.__offset(4, o1, _bb), Table.__offset(4, o2, _bb), _bb); }

    // binary search over a vector sorted by name
    public static Counter lookupByName(int vectorLocation, String key, ByteBuffer bb) {
        byte[] byteKey = key.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // The vector's element count sits in the 4 bytes just before its first element.
        int span = bb.getInt(vectorLocation - 4), start = 0;
        while (span != 0) {
            int middle = span / 2;
            int tableOffset = Table.__indirect(vectorLocation + 4 * (start + middle), bb);
            int comp = Table.compareStrings(Table.__offset(4, bb.array().length - tableOffset, bb), byteKey, bb);
            if (comp > 0) {
                span = middle;
            } else if (comp < 0) {
                // Skipping past middle also drops the entry just examined: with span 5 and start
                // 0, a key above index 2 leaves start 3 and span 2.
                middle++;
                start += middle;
                span -= middle;
            } else {
                return new Counter().wrap(tableOffset, bb);
            }
        }
        return null;
    }

    public static int buildCounter(FlatBufferBuilder builder,
            int nameOffset,
            long count) {
        builder.startTable(2);
        // The 8-byte long goes in before the 4-byte offset, largest first, so the table needs less
        // padding.
        addSlot1Long(builder, count);
        addSlot0(builder, nameOffset);
        return endTable(builder);
    }

    public static void startTable(FlatBufferBuilder builder) { builder.startTable(2); }
    public static void addSlot0(FlatBufferBuilder builder, int slot0Offset) { builder.addOffset(0, slot0Offset, 0); }
    public static void addSlot1Long(FlatBufferBuilder builder, long slot1Long) { builder.addLong(1, slot1Long, 0L); }

    public static int endTable(FlatBufferBuilder builder) {
        int o = builder.endTable();
        builder.required(o, 4);  // name is required
        return o;
    }
}
