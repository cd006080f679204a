/*
 * Builds and reads a table with a 64-bit stamp in slot 0 and a 32-bit count in slot 1. Either
 * value can be overwritten in place once it has been written.
 */
package app.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Sample extends Table {
  public static void startSample(FlatBufferBuilder builder) { builder.startTable(2); }
  /**
   * The cast keeps only the low 32 bits: 4294967296 becomes 0, which equals the default, so
   * nothing is written.
   */
  public static void addCount(FlatBufferBuilder builder, long count) { builder.addInt(1, (int) count, 0); }
  public static void addStamp(FlatBufferBuilder builder, long stamp) { builder.addLong(0, stamp, 0L); }
  public static int createSample(FlatBufferBuilder builder,
      long stamp,
      long count) {
    builder.startTable(2);
    // The 8-byte stamp is added before the 4-byte count so that larger fields are packed first and
    // padding stays small.
    Sample.addStamp(builder, stamp);
    Sample.addCount(builder, count);
    return Sample.endSample(builder);
  }
  public static int endSample(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static Sample getRootAsSample(ByteBuffer _bb) { return getRootAsSample(_bb, new Sample()); }
  public static Sample getRootAsSample(ByteBuffer _bb, Sample obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb); }
  public Sample assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public void init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public long getStamp() { int offset = __offset(4); return offset != 0 ? bb.getLong(offset + bb_pos) : 0; }
  /**
   * The mask reads the stored bits as unsigned, so a stored 0xFFFFFFFF yields 4294967295, not -1.
   */
  public long getCount() { int offset = __offset(6); return offset != 0 ? (long)bb.getInt(offset + bb_pos) & 0xFFFFFFFFL : 0L; }
  /**
   * Only a field present in the buffer can change. A count left at its default was never written,
   * so this returns false and changes nothing.
   */
  public boolean setCount(long count) { int offset = __offset(6); if (offset != 0) { bb.putInt(offset + bb_pos, (int) count); return true; } else { return false; } }

  public boolean setStamp(long stamp) { int offset = __offset(4); if (offset != 0) { bb.putLong(offset + bb_pos, stamp); return true; } else { return false; } }

}
