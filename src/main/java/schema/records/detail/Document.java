/*
 * Builds a nine-slot table from three 64-bit and six 32-bit values and reads those slots back
 * under other accessors. Each accessor reads vtable offset 4 + 2 × slot: getCreated reads slot 0
 * written by addId, getContent reads slot 2 from addCount, getSection reads slot 7 from addStatus
 * and getItem reads slot 8 from addPriority. Writers run startDocument, the add methods and
 * endDocument. finishDocument then marks the table as root so getRootAsDocument can locate it.
 * Scalar setters change present values in place.
 */
package schema.records.detail;

import app.schema.Item;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Document extends Table {
  public static void startDocument(FlatBufferBuilder builder) { builder.startTable(9); }
  public static void addId(FlatBufferBuilder builder, long Id) { builder.addLong(0, Id, 0L); }
  public static void addRevision(FlatBufferBuilder builder, long revision) { builder.addLong(1, revision, 0L); }
  /**
   * addOffset stores the value as a reference to something already built, measured from the
   * current write point. Like each add here, it omits a value equal to the default 0.
   */
  public static void addCount(FlatBufferBuilder builder, int count) { builder.addOffset(2, count, 0); }
  public static void addStamp(FlatBufferBuilder builder, long stamp) { builder.addLong(3, stamp, 0L); }
  public static void addLevel(FlatBufferBuilder builder, int level) { builder.addOffset(4, level, 0); }
  public static void addWeight(FlatBufferBuilder builder, int weight) { builder.addOffset(5, weight, 0); }
  public static void addFlags(FlatBufferBuilder builder, int flags) { builder.addOffset(6, flags, 0); }
  public static void addStatus(FlatBufferBuilder builder, int status) { builder.addOffset(7, status, 0); }
  public static void addPriority(FlatBufferBuilder builder, int priority) { builder.addOffset(8, priority, 0); }
  public static int createDocument(FlatBufferBuilder builder,
      long Id,
      long revision,
      int count,
      long stamp,
      int level,
      int weight,
      int flags,
      int status,
      int priority) {
    builder.startTable(9);
    // The three longs go in before the six ints so the 8-byte fields are packed first and need
    // less padding.
    Document.addStamp(builder, stamp);
    Document.addRevision(builder, revision);
    Document.addId(builder, Id);
    Document.addPriority(builder, priority);
    Document.addStatus(builder, status);
    Document.addFlags(builder, flags);
    Document.addWeight(builder, weight);
    Document.addLevel(builder, level);
    Document.addCount(builder, count);
    return Document.endDocument(builder);
  }

  public static int endDocument(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  /**
   * finish writes the root offset at the start of the buffer; getRootAsDocument adds that offset
   * to the buffer position.
   */
  public static void finishDocument(FlatBufferBuilder builder, int offset) { builder.finish(offset); }

  public static Document getRootAsDocument(ByteBuffer _bb) { return getRootAsDocument(_bb, new Document()); }
  /**
   * Switches the caller's buffer to little-endian, then reads the 32-bit root offset at position
   * and adds position to locate the table.
   */
  public static Document getRootAsDocument(ByteBuffer _bb, Document obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb); }
  public Document assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public void init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  /**
   * Returns 0 when slot 0 is absent, which includes the case where addId was given an Id of 0,
   * since defaults are not written.
   */
  public long getCreated() { int offset = __offset(4); return offset != 0 ? bb.getLong(offset + bb_pos) : 0; }
  public long getUpdated() { int offset = __offset(6); return offset != 0 ? bb.getLong(offset + bb_pos) : 0; }
  /**
   * Reads slot 3, the long written by addStamp.
   */
  public long getScore() { int offset = __offset(10); return offset != 0 ? bb.getLong(offset + bb_pos) : 0; }
  public String getSummary() { int o = __offset(12); return o != 0 ? __string(o + bb_pos) : null; }
  public String getContent() { int o = __offset(8); return o != 0 ? __string(o + bb_pos) : null; }
  public String getAuthor() { int o = __offset(16); return o != 0 ? __string(o + bb_pos) : null; }
  public String getTitle() { int o = __offset(14); return o != 0 ? __string(o + bb_pos) : null; }
  public Container getSection(int j) { return getSectionInto(new Container(), j); }
  public Container getSectionInto(Container obj, int j) { int o = __offset(18); return o != 0 ? obj.assign(__indirect(j * 4 + __vector(o)), bb) : null; }
  /**
   * A missing vector counts as length 0, so loops bounded by it over getSection end at once.
   */
  public int getSectionsLength() { int o = __offset(18); return o != 0 ? __vector_len(o) : 0; }
  public Item getItem(int j) { return getItemInto(new Item(), j); }
  public Item getItemInto(Item obj, int j) { int o = __offset(20); return o != 0 ? obj.wrap(__indirect(j * 4 + __vector(o)), bb) : null; }
  public int getItemsLength() { int o = __offset(20); return o != 0 ? __vector_len(o) : 0; }
  /**
   * Each InBytes view covers the raw UTF-8 bytes of its string without decoding and is null when
   * the slot is absent.
   */
  public ByteBuffer getSummaryInBytes() { return __vector_as_bytebuffer(12, 1); }
  public ByteBuffer getContentInBytes() { return __vector_as_bytebuffer(8, 1); }
  public ByteBuffer getAuthorInBytes() { return __vector_as_bytebuffer(16, 1); }
  public ByteBuffer getTitleInBytes() { return __vector_as_bytebuffer(14, 1); }

  /**
   * Uses the same back-to-front order as the other vector helpers, so data[0] ends up first.
   */
  public static int createIdsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startIdsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int createTagsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startTagsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  /**
   * Returns false when slot 0 was never written, because a default value leaves no stored field to
   * overwrite.
   */
  public boolean setCreated(long created) { int offset = __offset(4); if (offset != 0) { bb.putLong(offset + bb_pos, created); return true; } else { return false; } }
  public boolean setUpdated(long updated) { int offset = __offset(6); if (offset != 0) { bb.putLong(offset + bb_pos, updated); return true; } else { return false; } }
  public boolean setScore(long score) { int offset = __offset(10); if (offset != 0) { bb.putLong(offset + bb_pos, score); return true; } else { return false; } }

}
