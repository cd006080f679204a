/*
 * Reads and builds a FlatBuffers table of a required name string and a double value, at vtable
 * offsets 4 and 6. Readers wrap a position and read either field. lookupByName binary-searches a
 * vector of measures sorted by name bytes, which is how Inventory.lookupByKeySlot5 finds one.
 * Writers call buildMeasure, or the start, add and end steps, on one builder.
 */
package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Measure extends Table {
    public static Measure getRootAsMeasure(ByteBuffer _bb) { return getRootAsMeasure(_bb, new Measure()); }
    public static Measure getRootAsMeasure(ByteBuffer _bb, Measure obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        return (obj.wrap(_bb.getInt(_bb.position()) + _bb.position(), _bb));
    }
    public void setPosition(int i, ByteBuffer _bb) { __reset(i, _bb); }
    public Measure wrap(int i, ByteBuffer _bb) {setPosition(i, _bb); return this; }
    public String name() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
    public ByteBuffer nameAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }
    /**
     * An absent slot returns 0.0, so a stored 0.0 and a missing field read the same.
     */
    public double value() { int o = __offset(6); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }
    /**
     * Overwrites only an existing slot. A value of 0.0 at build time equals addDouble's default
     * and is omitted, so this then returns false.
     */
    public boolean setValue(double value) { int o = __offset(6); if (o != 0) { bb.putDouble(o + bb_pos, value); return true; } else { return false; } }
    @Override
    public int keysCompare(Integer o1, Integer o2, ByteBuffer _bb) { return Table.compareStrings(Table.__offset(4, o1, _bb), Table.__offset(4, o2, _bb), _bb); }

    // binary search over a vector sorted by name
    public static Measure lookupByName(int vectorLocation, String key, ByteBuffer bb) {
        byte[] byteKey = key.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // The vector length is read from the 4 bytes before its first element; a length of 0 skips
        // the loop and returns null.
        int span = bb.getInt(vectorLocation - 4), start = 0;
        while (span != 0) {
            int middle = span / 2;
            int tableOffset = Table.__indirect(vectorLocation + 4 * (start + middle), bb);
            // A negative result means the entry's name sorts before the UTF-8 key, so the search
            // moves upward.
            int comp = Table.compareStrings(Table.__offset(4, bb.array().length - tableOffset, bb), byteKey, bb);
            if (comp > 0) {
                // With span 6 and start 0, an entry at index 3 above the key narrows the range to
                // indices 0 to 2.
                span = middle;
            } else if (comp < 0) {
                middle++;
                start += middle;
                span -= middle;
            } else {
                return new Measure().wrap(tableOffset, bb);
            }
        }
        return null;
    }

    public static int buildMeasure(FlatBufferBuilder builder,
            int nameOffset,
            double value) {
        builder.startTable(2);
        // The 8-byte double is added before the 4-byte name offset so the larger value packs
        // first.
        addSlot1Double(builder, value);
        addSlot0(builder, nameOffset);
        return endTable(builder);
    }

    public static void startTable(FlatBufferBuilder builder) { builder.startTable(2); }
    public static void addSlot0(FlatBufferBuilder builder, int slot0Offset) { builder.addOffset(0, slot0Offset, 0); }
    public static void addSlot1Double(FlatBufferBuilder builder, double slot1Double) { builder.addDouble(1, slot1Double, 0.0); }

    public static int endTable(FlatBufferBuilder builder) {
        int o = builder.endTable();
        // Makes the builder reject the table when the name offset at vtable slot 4 was never
        // added.
        builder.required(o, 4);  // name is required
        return o;
    }
}
