/*
 * Reads and builds a FlatBuffers table with seven optional fields: one Record, one Sample, and
 * vectors of NameIndex, Document, Counter, Measure and Label entries. The slotN names do not
 * follow field order. Each accessor's vtable offset is 4 plus twice the field id its add method
 * uses, so slot0 is field 5 at offset 14 and slot2 is field 0 at offset 4. The lookupByKey methods
 * hand a vector's start to the element type's own binary search, so those vectors must be built
 * sorted by name. Writers create children and vectors first, then call buildInventory, or
 * startTable, the add methods and endTable.
 */
package app.schema;

import schema.records.detail.Document;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Inventory extends Table {
    public static Inventory getRootAsInventory(ByteBuffer _bb) { return getRootAsInventory(_bb, new Inventory()); }
    public static Inventory getRootAsInventory(ByteBuffer _bb, Inventory obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        return (obj.wrap(_bb.getInt(_bb.position()) + _bb.position(), _bb));
    }
    public void setPosition(int i, ByteBuffer _bb) { __reset(i, _bb); }
    public Inventory wrap(int i, ByteBuffer _bb) {setPosition(i, _bb); return this; }
    public Record slot0() { return slot0(new Record()); }
    /**
     * A missing field gives null instead of a default object. When the field is present, the
     * passed obj is repositioned and returned.
     */
    public Record slot0(Record obj) { int o = __offset(14); return o != 0 ? obj.wrap(__indirect(o + bb_pos), bb) : null; }
    public Sample slot1() { return slot1(new Sample()); }
    public Sample slot1(Sample obj) { int o = __offset(16); return o != 0 ? obj.assign(__indirect(o + bb_pos), bb) : null; }
    public NameIndex slot2(int j) { return slot2(new NameIndex(), j); }
    /**
     * j must be below slot2Length(), and nothing here checks it. obj is repositioned on each call,
     * so one instance can walk the whole vector.
     */
    public NameIndex slot2(NameIndex obj, int j) { int o = __offset(4); return o != 0 ? obj.assign(__indirect(j * 4 + __vector(o)), bb) : null; }
    public int slot2Length() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
    /**
     * Returns null without searching when the vector field is absent.
     */
    public NameIndex lookupByKeySlot2(String key) { int o = __offset(4); return o != 0 ? NameIndex.lookupByName(__vector(o), key, bb) : null; }
    public Document slot3(int j) { return slot3(new Document(), j); }
    public Document slot3(Document obj, int j) { int o = __offset(12); return o != 0 ? obj.assign(__indirect(j * 4 + __vector(o)), bb) : null; }
    public int slot3Length() { int o = __offset(12); return o != 0 ? __vector_len(o) : 0; }
    public Counter slot4(int j) { return slot4(new Counter(), j); }
    public Counter slot4(Counter obj, int j) { int o = __offset(6); return o != 0 ? obj.wrap(__indirect(j * 4 + __vector(o)), bb) : null; }
    public int slot4Length() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
    /**
     * Counter.lookupByName relies on this vector being sorted by name bytes. In a vector built
     * unsorted, the search can miss entries that are present.
     */
    public Counter lookupByKeySlot4(String key) { int o = __offset(6); return o != 0 ? Counter.lookupByName(__vector(o), key, bb) : null; }
    public Measure slot5(int j) { return slot5(new Measure(), j); }
    public Measure slot5(Measure obj, int j) { int o = __offset(8); return o != 0 ? obj.wrap(__indirect(j * 4 + __vector(o)), bb) : null; }
    public int slot5Length() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }
    public Measure lookupByKeySlot5(String key) { int o = __offset(8); return o != 0 ? Measure.lookupByName(__vector(o), key, bb) : null; }
    public Label slot6(int j) { return slot6(new Label(), j); }
    public Label slot6(Label obj, int j) { int o = __offset(10); return o != 0 ? obj.wrap(__indirect(j * 4 + __vector(o)), bb) : null; }
    public int slot6Length() { int o = __offset(10); return o != 0 ? __vector_len(o) : 0; }
    public Label lookupByKeySlot6(String key) { int o = __offset(10); return o != 0 ? Label.lookupByName(__vector(o), key, bb) : null; }

    public static int buildInventory(FlatBufferBuilder builder,
            int slot0,
            int slot1,
            int slot2,
            int slot3,
            int slot4,
            int slot5,
            int slot6) {
        // Each add call passes 0 as the default, and addOffset skips a value equal to its default.
        // So passing 0 for any argument leaves that field absent, and its reader returns null or a
        // length of 0.
        builder.startTable(7);
        addSlot6(builder, slot6);
        addSlot5(builder, slot5);
        addSlot4(builder, slot4);
        addSlot3(builder, slot3);
        addSlot2(builder, slot2);
        addSlot1(builder, slot1);
        addSlot0(builder, slot0);
        return endTable(builder);
    }

    public static void startTable(FlatBufferBuilder builder) { builder.startTable(7); }
    /**
     * Field id 5 here matches the vtable offset 14 that slot0 reads; changing one without the
     * other breaks reads.
     */
    public static void addSlot0(FlatBufferBuilder builder, int slot0Offset) { builder.addOffset(5, slot0Offset, 0); }
    public static void addSlot1(FlatBufferBuilder builder, int slot1Offset) { builder.addOffset(6, slot1Offset, 0); }
    public static void addSlot2(FlatBufferBuilder builder, int slot2Offset) { builder.addOffset(0, slot2Offset, 0); }
    public static void addSlot3(FlatBufferBuilder builder, int slot3Offset) { builder.addOffset(4, slot3Offset, 0); }
    public static void addSlot4(FlatBufferBuilder builder, int slot4Offset) { builder.addOffset(1, slot4Offset, 0); }
    /**
     * Offsets go in from the last array element to the first because the builder grows backwards,
     * so the vector keeps array order. None of these vector helpers sorts, so arrays meant for a
     * lookupByKey method must already be sorted by name.
     */
    public static int createIntVector4(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
    public static void startIntVector4(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
    public static void addSlot5(FlatBufferBuilder builder, int slot5Offset) { builder.addOffset(2, slot5Offset, 0); }
    public static int createIntVector5(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
    public static void startIntVector5(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
    public static void addSlot6(FlatBufferBuilder builder, int slot6Offset) { builder.addOffset(3, slot6Offset, 0); }
    public static int createIntVector6(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
    public static void startIntVector6(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
    public static int createIntVector3(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
    public static void startIntVector3(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
    public static int createIntVector2(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
    public static void startIntVector2(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }

    public static int endTable(FlatBufferBuilder builder) {
        // No field is marked required here, so an empty Inventory ends without error.
        int o = builder.endTable();
        return o;
    }
}
