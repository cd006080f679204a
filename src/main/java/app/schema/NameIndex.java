/*
 * Builds and reads a FlatBuffers table with two int slots, which are written through addOffset and
 * read back as strings. It also searches a sorted vector of these tables by the string in slot 0.
 * Writers call startNameIndex, the add methods and endNameIndex. Readers get a view through
 * getRootAsNameIndex or assign. keysCompare defines the order that lookupByName depends on.
 */
package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class NameIndex extends Table {
  public static void startNameIndex(FlatBufferBuilder builder) { builder.startTable(2); }
  public static void addCount(FlatBufferBuilder builder, int count) { builder.addOffset(0, count, 0); }
  public static void addOffset(FlatBufferBuilder builder, int offset) { builder.addOffset(1, offset, 0); }
  public static int createNameIndex(FlatBufferBuilder builder,
      int count,
      int offset) {
    builder.startTable(2);
    NameIndex.addOffset(builder, offset);
    NameIndex.addCount(builder, count);
    return NameIndex.endNameIndex(builder);
  }

  public static int endNameIndex(FlatBufferBuilder builder) {
    int o = builder.endTable();
    // Slot 0 is the slot addCount fills. A count of 0 equals the default and is not written, so
    // required then throws an AssertionError.
    builder.required(o, 4);
    return o;
  }

  public static NameIndex getRootAsNameIndex(ByteBuffer _bb) { return getRootAsNameIndex(_bb, new NameIndex()); }
  public static NameIndex getRootAsNameIndex(ByteBuffer _bb, NameIndex obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb); }
  public NameIndex assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public void init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public String getName() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public String getKey() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer getNameInBytes() { return __vector_as_bytebuffer(4, 1); }
  public ByteBuffer getKeyInBytes() { return __vector_as_bytebuffer(6, 1); }

  // Binary search over a vector of tables sorted by name.
  public static NameIndex lookupByName(int start, String name, ByteBuffer dict) {
    byte[] byteName = name.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    int left = 0;
    // The vector length sits in the int just before start. right is the width of the span still
    // open, not an end index, and a width of 0 ends the search with null.
    int right = dict.getInt(start - 4);
    while (true) {
      if (right == 0) return null;
      // With 5 tables, middle is 2. If that name sorts after the target, right becomes 2 and
      // middle becomes 1. If it sorts before, left becomes 3, right becomes 5 − 3 = 2 and middle
      // becomes 4.
      int middle = left + right / 2;
      int keysOffset = start + 4 * middle;
      int tablePos = Table.__indirect(keysOffset, dict);
      int fieldPos = 4;
      // The static __offset expects the table position counted from the buffer end, hence array
      // length minus tablePos. dict must be array-backed, or array() throws.
      int fieldBuffer = Table.__offset(fieldPos, dict.array().length - tablePos, dict);
      int comp = Table.compareStrings(fieldBuffer, byteName, dict);
      if ( comp > 0 ) {
        right = right / 2;
      } else if ( comp < 0) {
        left = middle + 1;
        right = right - (right / 2 + 1);
      } else {
        return new NameIndex().assign(tablePos, dict);
      }
    }
  }

  @Override
  protected int keysCompare(Integer o1, Integer o2, ByteBuffer _bb) {
    // o1 and o2 use the same end-relative form, so tables sorted with this order are in the UTF-8
    // byte order that lookupByName searches.
    int bb1 = Table.__offset(4, o1, _bb);
    int bb2 = Table.__offset(4, o2, _bb);
    return Table.compareStrings(bb1, bb2, _bb);
  }

}
