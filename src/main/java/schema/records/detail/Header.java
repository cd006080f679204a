package schema.records.detail;

import i.i.b.a.a.b;
import i.i.b.a.a.d;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Header extends d {
  public static void startHeader(b builder) { builder.Y(6); }
  public static void addKind(b builder, int kind) { builder.o(0, kind, 0); }
  public static void addSize(b builder, int size) { builder.o(1, size, 0); }
  public static void addVersion(b builder, int version) { builder.o(2, version, 0); }
  public static void addChecksum(b builder, int checksum) { builder.o(3, checksum, 0); }
  public static void addCreatedTime(b builder, long createdTime) { builder.l(4, createdTime, 0L); }
  public static void addModifiedTime(b builder, long modifiedTime) { builder.l(5, modifiedTime, 0L); }
  public static int createHeader(b builder,
      int kind,
      int size,
      int version,
      int checksum,
      long createdTime,
      long modifiedTime) {
    // Both eight-byte times go in before the four-byte fields; keep new fields in that size order.
    builder.Y(6);
    Header.addModifiedTime(builder, modifiedTime);
    Header.addCreatedTime(builder, createdTime);
    Header.addChecksum(builder, checksum);
    Header.addVersion(builder, version);
    Header.addSize(builder, size);
    Header.addKind(builder, kind);
    return Header.endHeader(builder);
  }

  public static int endHeader(b builder) {
    int o = builder.A();
    return o;
  }

  public static Header getRootAsHeader(ByteBuffer _bb) { return getRootAsHeader(_bb, new Header()); }
  /**
   * Changes the caller's buffer to little-endian; the table sits at position() plus the int stored
   * there.
   */
  public static Header getRootAsHeader(ByteBuffer _bb, Header obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb); }
  public Header assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }
  public void init(int _i, ByteBuffer _bb) { a = _i; b = _bb; }
  /**
   * Absent strings come back as null.
   */
  public String getTitle() { int o = d(4); return o != 0 ? f(o + a) : null; }
  public String getDescription() { int o = d(6); return o != 0 ? f(o + a) : null; }
  public String getOwner() { int o = d(8); return o != 0 ? f(o + a) : null; }
  public String getLabel() { int o = d(10); return o != 0 ? f(o + a) : null; }
  /**
   * An absent field reads as 0, so a stored 0 cannot be told apart from unset.
   */
  public long getDeadline() { int offset = d(12); return offset != 0 ? b.getLong(offset + a) : 0; }
  public long getRetention() { int offset = d(14); return offset != 0 ? b.getLong(offset + a) : 0; }
  public ByteBuffer getTitleInBytes() { return i(4, 1); }
  public ByteBuffer getDescriptionInBytes() { return i(6, 1); }
  public ByteBuffer getOwnerInBytes() { return i(8, 1); }
  public ByteBuffer getLabelInBytes() { return i(10, 1); }
  /**
   * Writes in place only when the field exists in the buffer; otherwise returns false and leaves
   * the buffer unchanged.
   */
  public boolean setDeadline(long deadline) { int offset = d(12); if (offset != 0) { b.putLong(offset + a, deadline); return true; } else { return false; } }
  public boolean setRetention(long retention) { int offset = d(14); if (offset != 0) { b.putLong(offset + a, retention); return true; } else { return false; } }
}
