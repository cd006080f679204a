package app.schema;

import i.i.b.a.a.b;
import i.i.b.a.a.d;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class NameIndex extends d {
  public static void startNameIndex(b builder) { builder.Y(2); }
  public static void addCount(b builder, int count) { builder.o(0, count, 0); }
  public static void addOffset(b builder, int offset) { builder.o(1, offset, 0); }
  public static int createNameIndex(b builder,
      int count,
      int offset) {
    builder.Y(2);
    NameIndex.addOffset(builder, offset);
    NameIndex.addCount(builder, count);
    return NameIndex.endNameIndex(builder);
  }

  public static int endNameIndex(b builder) {
    int o = builder.A();
    builder.U(o, 4);
    return o;
  }

  public static NameIndex getRootAsNameIndex(ByteBuffer _bb) { return getRootAsNameIndex(_bb, new NameIndex()); }
  public static NameIndex getRootAsNameIndex(ByteBuffer _bb, NameIndex obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb); }
  public NameIndex assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public void init(int _i, ByteBuffer _bb) { a = _i; b = _bb; }
  public String getName() { int o = d(4); return o != 0 ? f(o + a) : null; }
  public String getKey() { int o = d(6); return o != 0 ? f(o + a) : null; }
  public ByteBuffer getNameInBytes() { return i(4, 1); }
  public ByteBuffer getKeyInBytes() { return i(6, 1); }

  // Binary search over a vector of tables sorted by name.
  public static NameIndex lookupByName(int start, String name, ByteBuffer dict) {
    // The vector must be sorted on the field at offset 4, the same offset n compares, or matches
    // can be missed.
    byte[] byteName = name.getBytes(d_3.get());
    int left = 0;
    int right = dict.getInt(start - 4);
    while (true) {
      // An empty vector, or a name that is not present, ends here with null.
      if (right == 0) return null;
      // left is the first candidate and right the count still in range; with left 0 and right 5,
      // middle is 2.
      int middle = left + right / 2;
      int keysOffset = start + 4 * middle;
      int tablePos = i.i.b.a.a.d.c(keysOffset, dict);
      int fieldPos = 4;
      ByteBuffer fieldBuffer = i.i.b.a.a.d.e(fieldPos, dict.array().length - tablePos, dict);
      int comp = i.i.b.a.a.d.l(fieldBuffer, byteName, dict);
      if ( comp > 0 ) {
        right = right / 2;
      } else if ( comp < 0) {
        left = middle + 1;
        // Drops middle and everything before it: from left 0 and right 5 this gives left 3 and
        // right 2.
        right = right - (right / 2 + 1);
      } else {
        return new NameIndex().assign(tablePos, dict);
      }
    }
  }

  @Override
  public int n(Integer o1, Integer o2, ByteBuffer _bb) {
    ByteBuffer bb1 = i.i.b.a.a.d.e(4, o1, _bb);
    ByteBuffer bb2 = i.i.b.a.a.d.e(4, o2, _bb);
    return i.i.b.a.a.d.k(bb1, bb2, _bb);
  }

}
