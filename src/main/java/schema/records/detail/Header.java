/*
 * Builds a six-slot table from four 32-bit and two 64-bit values and reads the slots back as four
 * strings and two longs. Each accessor reads vtable offset 4 + 2 × slot: getTitle reads slot 0
 * from addKind, getDeadline reads slot 4 from addCreatedTime and getRetention reads slot 5 from
 * addModifiedTime. Tables built here can fill the vector that Container reads. The two long
 * setters overwrite stored values in place.
 */
package schema.records.detail;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Header extends Table {
  public static void startHeader(FlatBufferBuilder builder) { builder.startTable(6); }
  public static void addKind(FlatBufferBuilder builder, int kind) { builder.addOffset(0, kind, 0); }
  public static void addSize(FlatBufferBuilder builder, int size) { builder.addOffset(1, size, 0); }
  public static void addVersion(FlatBufferBuilder builder, int version) { builder.addOffset(2, version, 0); }
  public static void addChecksum(FlatBufferBuilder builder, int checksum) { builder.addOffset(3, checksum, 0); }
  public static void addCreatedTime(FlatBufferBuilder builder, long createdTime) { builder.addLong(4, createdTime, 0L); }
  public static void addModifiedTime(FlatBufferBuilder builder, long modifiedTime) { builder.addLong(5, modifiedTime, 0L); }
  public static int createHeader(FlatBufferBuilder builder,
      int kind,
      int size,
      int version,
      int checksum,
      long createdTime,
      long modifiedTime) {
    builder.startTable(6);
    // Both longs are added first, modified time before created time, so the 8-byte fields precede
    // the 4-byte ones and padding stays small.
    Header.addModifiedTime(builder, modifiedTime);
    Header.addCreatedTime(builder, createdTime);
    Header.addChecksum(builder, checksum);
    Header.addVersion(builder, version);
    Header.addSize(builder, size);
    // Each add skips a value equal to its default of 0. That slot is then absent, and its getter
    // returns null or 0.
    Header.addKind(builder, kind);
    return Header.endHeader(builder);
  }

  public static int endHeader(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static Header getRootAsHeader(ByteBuffer _bb) { return getRootAsHeader(_bb, new Header()); }
  /**
   * Gives a correct view only for a buffer whose first four bytes hold a root offset, as
   * FlatBufferBuilder.finish writes; nothing here checks this.
   */
  public static Header getRootAsHeader(ByteBuffer _bb, Header obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb); }
  public Header assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }
  public void init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public String getTitle() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public String getDescription() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public String getOwner() { int o = __offset(8); return o != 0 ? __string(o + bb_pos) : null; }
  public String getLabel() { int o = __offset(10); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * Reads slot 4, the long written by addCreatedTime, and returns 0 when that slot is absent.
   */
  public long getDeadline() { int offset = __offset(12); return offset != 0 ? bb.getLong(offset + bb_pos) : 0; }
  public long getRetention() { int offset = __offset(14); return offset != 0 ? bb.getLong(offset + bb_pos) : 0; }
  public ByteBuffer getTitleInBytes() { return __vector_as_bytebuffer(4, 1); }
  public ByteBuffer getDescriptionInBytes() { return __vector_as_bytebuffer(6, 1); }
  public ByteBuffer getOwnerInBytes() { return __vector_as_bytebuffer(8, 1); }
  public ByteBuffer getLabelInBytes() { return __vector_as_bytebuffer(10, 1); }
  /**
   * Returns false and changes nothing when slot 4 is absent, as happens after addCreatedTime is
   * given 0.
   */
  public boolean setDeadline(long deadline) { int offset = __offset(12); if (offset != 0) { bb.putLong(offset + bb_pos, deadline); return true; } else { return false; } }
  public boolean setRetention(long retention) { int offset = __offset(14); if (offset != 0) { bb.putLong(offset + bb_pos, retention); return true; } else { return false; } }
}
