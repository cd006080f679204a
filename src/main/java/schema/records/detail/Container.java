/*
 * Builds a table whose single slot is written as an offset and reads that same slot back as a
 * vector of Header tables. Headers are built first and gathered with createHeadersVector, or with
 * startHeadersVector plus endVector. The resulting vector offset is then passed to addCount
 * between startContainer and endContainer.
 */
package schema.records.detail;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Container extends Table {
  public static void startContainer(FlatBufferBuilder builder) { builder.startTable(1); }
  public static void addCount(FlatBufferBuilder builder, int count) { builder.addOffset(0, count, 0); }
  public static int createContainer(FlatBufferBuilder builder,
      int count) {
    builder.startTable(1);
    Container.addCount(builder, count);
    return Container.endContainer(builder);
  }

  public static int endContainer(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static Container getRootAsContainer(ByteBuffer _bb) { return getRootAsContainer(_bb, new Container()); }
  public static Container getRootAsContainer(ByteBuffer _bb, Container obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb); }
  public Container assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public void init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public Header getHeader(int j) { return getHeaderInto(new Header(), j); }
  /**
   * Elements are 4-byte offsets starting at __vector(o), so j*4 steps to element j and __indirect
   * follows it to the table. j must be below getHeadersLength(), which nothing here checks.
   * Passing obj lets a caller reuse one view.
   */
  public Header getHeaderInto(Header obj, int j) { int o = __offset(4); return o != 0 ? obj.assign(__indirect(j * 4 + __vector(o)), bb) : null; }
  public int getHeadersLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }

  /**
   * The builder writes back to front, so adding data in reverse leaves data[0] first. An empty
   * array gives an empty vector.
   */
  public static int createHeadersVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startHeadersVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
}
