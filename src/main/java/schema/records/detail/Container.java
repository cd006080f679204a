package schema.records.detail;

import i.i.b.a.a.b;
import i.i.b.a.a.d;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Container extends d {
  public static void startContainer(b builder) { builder.Y(1); }
  public static void addCount(b builder, int count) { builder.o(0, count, 0); }
  public static int createContainer(b builder,
      int count) {
    builder.Y(1);
    Container.addCount(builder, count);
    return Container.endContainer(builder);
  }

  public static int endContainer(b builder) {
    int o = builder.A();
    return o;
  }

  public static Container getRootAsContainer(ByteBuffer _bb) { return getRootAsContainer(_bb, new Container()); }
  /**
   * Sets little-endian on the caller's buffer and reads the table start from the int at
   * position().
   */
  public static Container getRootAsContainer(ByteBuffer _bb, Container obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb); }
  public Container assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public void init(int _i, ByteBuffer _bb) { a = _i; b = _bb; }
  public Header getHeader(int j) { return getHeaderInto(new Header(), j); }
  /**
   * j is unchecked against getHeadersLength(); an absent vector returns null.
   */
  public Header getHeaderInto(Header obj, int j) { int o = d(4); return o != 0 ? obj.assign(b(j * 4 + h(o)), b) : null; }
  public int getHeadersLength() { int o = d(4); return o != 0 ? j(o) : 0; }

  /**
   * Walks data from last to first; an empty array adds nothing and a null one throws
   * NullPointerException.
   */
  public static int createHeadersVector(b builder, int[] data) { builder.Z(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.B(); }
  public static void startHeadersVector(b builder, int numElems) { builder.Z(4, numElems, 4); }
}
