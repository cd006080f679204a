/*
 * Reads and builds a FlatBuffers table of a required name string and a boolean active flag, at
 * vtable offsets 4 and 6. Readers wrap a position and read either field. lookupByName
 * binary-searches a vector of labels sorted by name bytes, which is how Inventory.lookupByKeySlot6
 * finds one. Writers call buildLabel, or the start, add and end steps, on one builder.
 */
package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Label extends Table {
    public static Label getRootAsLabel(ByteBuffer _bb) { return getRootAsLabel(_bb, new Label()); }
    public static Label getRootAsLabel(ByteBuffer _bb, Label obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        return (obj.wrap(_bb.getInt(_bb.position()) + _bb.position(), _bb));
    }
    public void setPosition(int i, ByteBuffer _bb) { __reset(i, _bb); }
    public Label wrap(int i, ByteBuffer _bb) {setPosition(i, _bb); return this; }
    public String name() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
    public ByteBuffer nameAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }
    /**
     * Any nonzero stored byte reads as true, and an absent slot reads as false.
     */
    public boolean active() { int o = __offset(6); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
    /**
     * Stores 1 or 0 into an existing slot. A label built with active false has no slot, because
     * false equals addBoolean's default, so this then returns false.
     */
    public boolean setActive(boolean active) { int o = __offset(6); if (o != 0) { bb.put(o + bb_pos, (byte) (active?1:0)); return true; } else { return false; } }
    @Override
    public int keysCompare(Integer o1, Integer o2, ByteBuffer _bb) { return Table.compareStrings(Table.__offset(4, o1, _bb), Table.__offset(4, o2, _bb), _bb); }

    // binary search over a vector sorted by name
    public static Label lookupByName(int vectorLocation, String key, ByteBuffer bb) {
        byte[] byteKey = key.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        int span = bb.getInt(vectorLocation - 4), start = 0;
        while (span != 0) {
            int middle = span / 2;
            // Element start+middle holds a relative offset, which __indirect adds to that
            // element's own position to find the table.
            int tableOffset = Table.__indirect(vectorLocation + 4 * (start + middle), bb);
            int comp = Table.compareStrings(Table.__offset(4, bb.array().length - tableOffset, bb), byteKey, bb);
            if (comp > 0) {
                span = middle;
            } else if (comp < 0) {
                // Moving start past middle drops the examined entry too: with span 3 and start 0,
                // a larger key leaves start 2 and span 1.
                middle++;
                start += middle;
                span -= middle;
            } else {
                return new Label().wrap(tableOffset, bb);
            }
        }
        return null;
    }

    public static int buildLabel(FlatBufferBuilder builder,
            int nameOffset,
            boolean active) {
        builder.startTable(2);
        addSlot0(builder, nameOffset);
        addSlotBool1(builder, active);
        return endTable(builder);
    }

    public static void startTable(FlatBufferBuilder builder) { builder.startTable(2); }
    public static void addSlot0(FlatBufferBuilder builder, int slot0Offset) { builder.addOffset(0, slot0Offset, 0); }
    public static void addSlotBool1(FlatBufferBuilder builder, boolean slotBool1) { builder.addBoolean(1, slotBool1, false); }

    public static int endTable(FlatBufferBuilder builder) {
        int o = builder.endTable();
        // Enforces that the name offset was added. A label built with nameOffset 0 fails here,
        // because addOffset skipped that value as the default.
        builder.required(o, 4);  // name is required
        return o;
    }
}
