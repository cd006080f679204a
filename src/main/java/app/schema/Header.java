/*
 * Reads and builds a FlatBuffers root table holding one vector of Inventory tables at vtable
 * offset 4. Writers first create the Inventory tables and pack their offsets with createIntVector.
 * They then pass that vector to buildHeader and call finishBuffer. Readers call getRootAsHeader
 * and index with inventories(j) for j below inventoriesLength().
 */
package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Header extends Table {
    public static Header getRootAsHeader(ByteBuffer _bb) { return getRootAsHeader(_bb, new Header()); }
    public static Header getRootAsHeader(ByteBuffer _bb, Header obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        return (obj.wrap(_bb.getInt(_bb.position()) + _bb.position(), _bb));
    }
    public void setPosition(int i, ByteBuffer _bb) { __reset(i, _bb); }
    public Header wrap(int i, ByteBuffer _bb) {setPosition(i, _bb); return this; }
    public Inventory inventories(int j) { return inventories(new Inventory(), j); }
    /**
     * Element j's slot sits 4*j bytes past the vector start and holds a relative offset, which
     * __indirect turns into the table's absolute position. j is not checked against the length
     * here.
     */
    public Inventory inventories(Inventory obj, int j) { int o = __offset(4); return o != 0 ? obj.wrap(__indirect(j * 4 + __vector(o)), bb) : null; }
    public int inventoriesLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }

    public static int buildHeader(FlatBufferBuilder builder,
            int inventoriesOffset) {
        builder.startTable(1);
        addInventories(builder, inventoriesOffset);
        return endTable(builder);
    }

    public static void startTable(FlatBufferBuilder builder) { builder.startTable(1); }
    public static void addInventories(FlatBufferBuilder builder, int inventoriesOffset) { builder.addOffset(0, inventoriesOffset, 0); }
    /**
     * The builder writes back to front, so offsets are added from last to first, which makes them
     * come out in array order.
     */
    public static int createIntVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
    public static void startIntVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endTable();
    }
    public static void finishBuffer(FlatBufferBuilder builder, int offset) { builder.finish(offset); }
}
