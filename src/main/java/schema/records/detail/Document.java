package schema.records.detail;

import app.schema.records.model.items.Item;
import i.i.b.a.a.b;
import i.i.b.a.a.d;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Document extends d {
  public static void startDocument(b builder) { builder.Y(9); }
  public static void addId(b builder, long Id) { builder.l(0, Id, 0L); }
  public static void addRevision(b builder, long revision) { builder.l(1, revision, 0L); }
  public static void addCount(b builder, int count) { builder.o(2, count, 0); }
  public static void addStamp(b builder, long stamp) { builder.l(3, stamp, 0L); }
  public static void addLevel(b builder, int level) { builder.o(4, level, 0); }
  public static void addWeight(b builder, int weight) { builder.o(5, weight, 0); }
  public static void addFlags(b builder, int flags) { builder.o(6, flags, 0); }
  public static void addStatus(b builder, int status) { builder.o(7, status, 0); }
  public static void addPriority(b builder, int priority) { builder.o(8, priority, 0); }
  public static int createDocument(b builder,
      long Id,
      long revision,
      int count,
      long stamp,
      int level,
      int weight,
      int flags,
      int status,
      int priority) {
    // The three eight-byte fields go in first, then the four-byte ones; keep new fields in that
    // size order.
    builder.Y(9);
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

  public static int endDocument(b builder) {
    int o = builder.A();
    return o;
  }
  public static void finishDocument(b builder, int offset) { builder.C(offset); }

  public static Document getRootAsDocument(ByteBuffer _bb) { return getRootAsDocument(_bb, new Document()); }
  /**
   * Switches the caller's buffer to little-endian; position 0 holding 32 puts the document at 32.
   */
  public static Document getRootAsDocument(ByteBuffer _bb, Document obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb); }
  public Document assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public void init(int _i, ByteBuffer _bb) { a = _i; b = _bb; }
  public long getCreated() { int offset = d(4); return offset != 0 ? b.getLong(offset + a) : 0; }
  public long getUpdated() { int offset = d(6); return offset != 0 ? b.getLong(offset + a) : 0; }
  public long getScore() { int offset = d(10); return offset != 0 ? b.getLong(offset + a) : 0; }
  public String getSummary() { int o = d(12); return o != 0 ? f(o + a) : null; }
  public String getContent() { int o = d(8); return o != 0 ? f(o + a) : null; }
  public String getAuthor() { int o = d(16); return o != 0 ? f(o + a) : null; }
  public String getTitle() { int o = d(14); return o != 0 ? f(o + a) : null; }
  public Container getSection(int j) { return getSectionInto(new Container(), j); }
  /**
   * j is not checked against getSectionsLength(), so callers keep it in range. An absent vector
   * gives null, so getSection can also return null.
   */
  public Container getSectionInto(Container obj, int j) { int o = d(18); return o != 0 ? obj.assign(b(j * 4 + h(o)), b) : null; }
  /**
   * Gives 0 when the vector is absent, so loops over 0 to length-1 skip it.
   */
  public int getSectionsLength() { int o = d(18); return o != 0 ? j(o) : 0; }
  public Item getItem(int j) { return getItemInto(new Item(), j); }
  /**
   * Same rule as sections: j is unchecked and an absent vector gives null.
   */
  public Item getItemInto(Item obj, int j) { int o = d(20); return o != 0 ? obj.assign(b(j * 4 + h(o)), b) : null; }
  public int getItemsLength() { int o = d(20); return o != 0 ? j(o) : 0; }
  public ByteBuffer getSummaryInBytes() { return i(12, 1); }
  public ByteBuffer getContentInBytes() { return i(8, 1); }
  public ByteBuffer getAuthorInBytes() { return i(16, 1); }
  public ByteBuffer getTitleInBytes() { return i(14, 1); }

  /**
   * Walks data from last to first; an empty array adds no elements and a null array throws
   * NullPointerException.
   */
  public static int createIdsVector(b builder, int[] data) { builder.Z(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.B(); }
  public static void startIdsVector(b builder, int numElems) { builder.Z(4, numElems, 4); }
  public static int createTagsVector(b builder, int[] data) { builder.Z(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.B(); }
  public static void startTagsVector(b builder, int numElems) { builder.Z(4, numElems, 4); }
  public boolean setCreated(long created) { int offset = d(4); if (offset != 0) { b.putLong(offset + a, created); return true; } else { return false; } }
  public boolean setUpdated(long updated) { int offset = d(6); if (offset != 0) { b.putLong(offset + a, updated); return true; } else { return false; } }
  /**
   * Returns false without writing when the field is absent, so this cannot add a missing value.
   */
  public boolean setScore(long score) { int offset = d(10); if (offset != 0) { b.putLong(offset + a, score); return true; } else { return false; } }

}
