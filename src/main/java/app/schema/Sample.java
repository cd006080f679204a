package app.schema;

import i.i.b.a.a.b;
import i.i.b.a.a.d;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Sample extends d {
  public static void startSample(b builder) { builder.Y(2); }
  /**
   * The cast keeps only the low 32 bits; 4294967296 is stored as 0.
   */
  public static void addCount(b builder, long count) { builder.k(1, (int) count, 0); }
  public static void addStamp(b builder, long stamp) { builder.l(0, stamp, 0L); }
  public static int createSample(b builder,
      long stamp,
      long count) {
    builder.Y(2);
    Sample.addStamp(builder, stamp);
    Sample.addCount(builder, count);
    return Sample.endSample(builder);
  }
  public static int endSample(b builder) {
    return builder.A();
  }

  public static Sample getRootAsSample(ByteBuffer _bb) { return getRootAsSample(_bb, new Sample()); }
  /**
   * Sets little-endian on the caller's buffer; position 8 holding 16 puts the table at 24.
   */
  public static Sample getRootAsSample(ByteBuffer _bb, Sample obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb); }
  public Sample assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public void init(int _i, ByteBuffer _bb) { a = _i; b = _bb; }
  public long getStamp() { int offset = d(4); return offset != 0 ? b.getLong(offset + a) : 0; }
  /**
   * The mask reads the 32 bits as unsigned, so a stored -1 returns 4294967295.
   */
  public long getCount() { int offset = d(6); return offset != 0 ? (long)b.getInt(offset + a) & 0xFFFFFFFFL : 0L; }
  /**
   * False means the field is absent and nothing was written.
   */
  public boolean setCount(long count) { int offset = d(6); if (offset != 0) { b.putInt(offset + a, (int) count); return true; } else { return false; } }

  public boolean setStamp(long stamp) { int offset = d(4); if (offset != 0) { b.putLong(offset + a, stamp); return true; } else { return false; } }

}
