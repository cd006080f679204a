/*
 * Stores and reads meditation rows in the `meditations` table and meditation ids in
 * `taken_meditations`, through Room on an SQLite database. Writes use one of two paths: two
 * insertion adapters that bind each entity's fields to an INSERT OR REPLACE statement, or UPDATE
 * and DELETE statements built for the exact number of ids given. Each of these writes runs inside
 * its own transaction. Reads run a SELECT and turn each cursor row into a Meditation: they look up
 * every column index by name, then convert JSON text, stored longs and 0/1 integers back through
 * the shared __moshiConverters. Blocking readers release their statement at once, while LiveData
 * and Single readers keep it until their callback object is finalized.
 */
package app.meditation.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.api.converters.MoshiConverters;
import app.meditation.entity.Meditation;
import app.meditation.entity.TakenMeditationEntity;

import com.ixrira.app.domain.model.Audio;
import com.ixrira.app.domain.model.CoreVibrationType;
import com.ixrira.app.infrastructure.bluetooth.core.haptic.Haptic;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Every reader here rebuilds Meditation objects column by column from a cursor. The 31 column
 * names in the index lookups, the 31 values bound on insert and the 31 constructor arguments
 * therefore have to stay in step whenever a field is added, removed or reordered. Blocking methods
 * check with assertNotSuspendingTransaction before they touch the database, while the LiveData and
 * Single readers defer all database work to their callbacks.
 */
public final class MeditationRoomDao implements MeditationDao {
  /**
   * Database handle shared by every method. It opens the cursors, compiles the UPDATE and DELETE
   * statements, runs the transactions and supplies the invalidation tracker that drives the
   * LiveData readers. The anonymous adapters and callables below capture it, so their later work
   * depends on this database staying open.
   */
  public final RoomDatabase __db;

  /**
   * Reusable writer for whole Meditation rows; its insert(list) binds and executes one INSERT OR
   * REPLACE per element. It opens no transaction of its own, so insertMeditations wraps the call
   * in one.
   */
  public final androidx.room.EntityInsertionAdapter<Meditation> __insertionAdapterOfMeditation;

  /**
   * Writer for taken_meditations rows, which carry only a meditation id; insertTakenMeditations is
   * its only user in this class.
   */
  public final androidx.room.EntityInsertionAdapter<TakenMeditationEntity> __insertionAdapterOfTakenMeditationEntity;

  /**
   * One converter instance serves both the binding on insert and the parsing on read. A value
   * written as JSON text or as a long therefore comes back through the matching parse method or
   * longToDate. Changing a conversion on one side without the other would leave stored rows that
   * read back wrong or fail to parse.
   */
  public final MoshiConverters __moshiConverters = new MoshiConverters();

  /**
   * Builds both adapters up front; no SQL runs here, and each adapter keeps the passed database
   * for the inserts it performs later.
   */
  public MeditationRoomDao(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the bind positions in bind are linked only by their
    // order. Position 1 is `id`, position 11 is `durationInSeconds`, position 31 is `isTaken`, so
    // an insertion in the middle of the list shifts every later position.
    this.__insertionAdapterOfMeditation = new androidx.room.EntityInsertionAdapter<Meditation>(__db) {
      @Override
      public String createQuery() {
        // Thirty-one columns and thirty-one placeholders. With OR REPLACE, a new row that collides
        // with an existing one on a unique constraint makes SQLite delete the old row and insert
        // the new one whole. Every column then takes the new entity's value, isTaken included, so
        // re-inserting a meditation whose entity says isTaken false writes 0 over an earlier 1.
        return "INSERT OR REPLACE INTO `meditations` (`id`,`title`,`description`,`category`,`categoryId`,`subcategoryId`,`instructorId`,`imageUrl`,`thumbImageUrl`,`shareImageUrl`,`durationInSeconds`,`haptics`,`audio`,`techniques`,`updatedDate`,`publishedDate`,`createdDate`,`vibrationPattern`,`voiceType`,`reflectionPrompt`,`source`,`isPremium`,`topics`,`isDeviceRequired`,`position`,`isSoundscape`,`isVirtualStudio`,`isCoreWork`,`isBreathTraining`,`isCoreBasics`,`isTaken`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Meditation entity) {
        // Example: an entity with id "abc" binds that text at position 1; a null id binds SQL NULL
        // there instead.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategory());
        }
        if (entity.getSubtitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSubtitle());
        }
        if (entity.getSubcategoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubcategoryId());
        }
        if (entity.getInstructorName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getInstructorName());
        }
        // The three image URL strings at positions 8 to 10 are stored as given, each NULL when the
        // entity holds none.
        if (entity.getImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageUrl());
        }
        if (entity.getThumbImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getThumbImageUrl());
        }
        if (entity.getShareImageUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getShareImageUrl());
        }
        // The duration is bound with bindDouble and has no null branch, unlike the strings around
        // it. Readers take it back with getDouble into the constructor's double parameter.
        statement.bindDouble(11, entity.getDuration());
        // Haptics, audio and the technique list are stored as text produced by the converter. When
        // the converter returns null the column is set to NULL, and on read the same text, or
        // NULL, is handed to parseHaptics, parseAudio or parseStringList.
        final String _tmp = __moshiConverters.hapticsToJson(entity.getHaptics());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        // The Audio value is written as the text audioToJson gives for it; parseAudio on the read
        // side has to accept exactly that text.
        final String _tmp_1 = __moshiConverters.audioToJson(entity.getAudio());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        final String _tmp_2 = __moshiConverters.stringListToJson(entity.getTechniques());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_2);
        }
        // Dates are stored as integers through dateToLong. A null Long leaves the column NULL
        // rather than 0, which lets the readers tell a missing date apart from a stored 0 with
        // their isNull checks.
        final Long _tmp_3 = __moshiConverters.dateToLong(entity.getUpdatedDate());
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_3);
        }
        final Long _tmp_4 = __moshiConverters.dateToLong(entity.getPublishedDate());
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_4);
        }
        final Long _tmp_5 = __moshiConverters.dateToLong(entity.getCreatedDate());
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_5);
        }
        // The vibration pattern is stored as the string vibrationTypeToString returns and read
        // back with parseVibrationType; the two must agree on the text used for each
        // CoreVibrationType.
        final String _tmp_6 = __moshiConverters.vibrationTypeToString(entity.getVibrationPattern());
        if (_tmp_6 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_6);
        }
        // voiceType, reflectionPrompt and source are plain strings at positions 19 to 21, written
        // unchanged or as NULL.
        if (entity.getVoiceType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getVoiceType());
        }
        if (entity.getReflectionPrompt() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getReflectionPrompt());
        }
        if (entity.getSource() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getSource());
        }
        // Booleans become 1 or 0, since SQLite has no boolean column type. Example: isPremium()
        // true binds 1, false binds 0; the readers turn any non-zero value back into true.
        final int _tmp_7 = entity.isPremium() ? 1 : 0;
        statement.bindLong(22, _tmp_7);
        // The tag list from getMeditationTags() is written as JSON text into the `topics` column.
        // The readers parse that column into the topics argument of the Meditation constructor.
        final String _tmp_8 = __moshiConverters.stringListToJson(entity.getMeditationTags());
        if (_tmp_8 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_8);
        }
        final int _tmp_9 = entity.isDeviceRequired() ? 1 : 0;
        statement.bindLong(24, _tmp_9);
        // Position is the one nullable integer here: a null Integer binds NULL, not 0. The
        // soundscape, all-meditations and core-basics LiveData queries sort by this column, and
        // SQLite places NULL before every number in ascending order. An entity written without a
        // position therefore comes first in those lists.
        if (entity.getPosition() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getPosition());
        }
        // Positions 26 to 31 hold the five category flags and isTaken, in the column list's order.
        // The WHERE clauses below test these columns directly, so for example `WHERE isSoundscape`
        // matches the rows bound with 1 here.
        final int _tmp_10 = entity.isSoundscape() ? 1 : 0;
        statement.bindLong(26, _tmp_10);
        final int _tmp_11 = entity.isVirtualStudio() ? 1 : 0;
        statement.bindLong(27, _tmp_11);
        final int _tmp_12 = entity.isCoreWork() ? 1 : 0;
        statement.bindLong(28, _tmp_12);
        final int _tmp_13 = entity.isBreathTraining() ? 1 : 0;
        statement.bindLong(29, _tmp_13);
        final int _tmp_14 = entity.isCoreBasics() ? 1 : 0;
        statement.bindLong(30, _tmp_14);
        final int _tmp_15 = entity.isTaken() ? 1 : 0;
        statement.bindLong(31, _tmp_15);
      }
    };
    // Adapter for the one-column taken_meditations table. OR REPLACE changes the outcome only when
    // an insert hits a unique constraint on that table; the old row is then dropped and the new
    // one kept.
    this.__insertionAdapterOfTakenMeditationEntity = new androidx.room.EntityInsertionAdapter<TakenMeditationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `taken_meditations` (`id`) VALUES (?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TakenMeditationEntity entity) {
        if (entity.getMeditationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMeditationId());
        }
      }
    };
  }

  @Override
  public void insertMeditations(final List<Meditation> meditations) {
    // Throws when the calling thread runs in a coroutine context taken from a suspending Room
    // transaction, where this blocking transaction may not start.
    __db.assertNotSuspendingTransaction();
    // beginTransaction sits before the try, so the finally only ends a transaction that actually
    // began.
    __db.beginTransaction();
    try {
      // __db.setTransactionSuccessful() is reached only after h() has gone through the whole list. If any element makes
      // h() throw, A() is skipped and the finally still runs __db.endTransaction().
      __insertionAdapterOfMeditation.insert(meditations);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits when setTransactionSuccessful was reached and rolls back otherwise.
      // Because it runs on every path, the database is not left inside an open transaction after
      // an exception.
      __db.endTransaction();
    }
  }

  @Override
  public void insertTakenMeditations(final List<TakenMeditationEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One INSERT OR REPLACE per element, in list order; a failure on any element rolls back the
      // earlier ones.
      __insertionAdapterOfTakenMeditationEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Meditation> getSoundscapes() throws IOException {
    // `WHERE isSoundscape` tests the 1/0 flag as a truth value, so rows holding 0 or NULL are left
    // out.
    final String _sql = "SELECT * FROM meditations WHERE isSoundscape ORDER BY position";
    // acquire takes a statement object from Room's shared pool, sized for 0 bind arguments. The
    // release in the finally hands it back, and it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments ask for no cursor copy and no cancellation signal, so rows are
    // read straight from the database until the cursor is closed.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, not once per row. If the result
      // lacks one of these names, getColumnIndexOrThrow throws and the method fails before
      // building any Meditation.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubcategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryId");
      final int _cursorIndexOfInstructorId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instructorId");
      final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfThumbImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImageUrl");
      final int _cursorIndexOfShareImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shareImageUrl");
      final int _cursorIndexOfDurationInSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationInSeconds");
      final int _cursorIndexOfHaptics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "haptics");
      final int _cursorIndexOfAudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfTechniques = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "techniques");
      final int _cursorIndexOfUpdatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfPublishedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
      final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfVibrationPattern = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationPattern");
      final int _cursorIndexOfVoiceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
      final int _cursorIndexOfReflectionPrompt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionPrompt");
      final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfIsPremium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
      final int _cursorIndexOfIsDeviceRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceRequired");
      final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsSoundscape = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSoundscape");
      final int _cursorIndexOfIsVirtualStudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtualStudio");
      final int _cursorIndexOfIsCoreWork = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreWork");
      final int _cursorIndexOfIsBreathTraining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBreathTraining");
      final int _cursorIndexOfIsCoreBasics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreBasics");
      final int _cursorIndexOfIsTaken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTaken");
      // Sizing the list with getCount only avoids regrowth; the number of elements still comes
      // from the rows the loop visits.
      final List<Meditation> _result = new ArrayList<Meditation>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last; with zero rows the body never runs.
      while (_cursor.moveToNext()) {
        final Meditation _item;
        final String _tmpId;
        // Plain text columns are handed to the constructor exactly as the cursor returns them.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpSubcategoryId;
        _tmpSubcategoryId = _cursor.getString(_cursorIndexOfSubcategoryId);
        final String _tmpInstructorId;
        _tmpInstructorId = _cursor.getString(_cursorIndexOfInstructorId);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpThumbImageUrl;
        _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
        final String _tmpShareImageUrl;
        _tmpShareImageUrl = _cursor.getString(_cursorIndexOfShareImageUrl);
        final double _tmpDurationInSeconds;
        // getDouble turns the stored number into a double; a whole number such as 300 comes back
        // as 300.0.
        _tmpDurationInSeconds = _cursor.getDouble(_cursorIndexOfDurationInSeconds);
        final List<Haptic> _tmpHaptics;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfHaptics);
        // The raw column text goes to parseHaptics unchanged; how that converter treats NULL or
        // malformed text decides the Haptic list passed to Meditation.
        _tmpHaptics = __moshiConverters.parseHaptics(_tmp);
        final Audio _tmpAudio;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAudio);
        // parseAudio rebuilds the Audio object from the text audioToJson produced when the row was
        // inserted.
        _tmpAudio = __moshiConverters.parseAudio(_tmp_1);
        final List<String> _tmpTechniques;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTechniques);
        // The techniques column holds the JSON list written from getTechniques(); parseStringList
        // turns it back into a List<String>.
        _tmpTechniques = __moshiConverters.parseStringList(_tmp_2);
        final Date _tmpUpdatedDate;
        final Long _tmp_3;
        // isNull is checked first because what Cursor.getLong returns for NULL is left to the
        // cursor implementation. This branch maps NULL to a null Long, so longToDate receives null
        // rather than some number.
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __moshiConverters.longToDate(_tmp_3);
        final Date _tmpPublishedDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfPublishedDate);
        }
        _tmpPublishedDate = __moshiConverters.longToDate(_tmp_4);
        final Date _tmpCreatedDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __moshiConverters.longToDate(_tmp_5);
        final CoreVibrationType _tmpVibrationPattern;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfVibrationPattern);
        // The stored string goes back through parseVibrationType; text that the converter does not
        // recognise is handled however that method handles it.
        _tmpVibrationPattern = __moshiConverters.parseVibrationType(_tmp_6);
        final String _tmpVoiceType;
        _tmpVoiceType = _cursor.getString(_cursorIndexOfVoiceType);
        final String _tmpReflectionPrompt;
        _tmpReflectionPrompt = _cursor.getString(_cursorIndexOfReflectionPrompt);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        final boolean _tmpIsPremium;
        final int _tmp_7;
        // Example: a stored 1 gives true, 0 gives false, and any other non-zero value such as 2
        // also gives true.
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsPremium);
        _tmpIsPremium = _tmp_7 != 0;
        final List<String> _tmpTopics;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfTopics);
        // The `topics` column carries the list bound from getMeditationTags(), read here into the
        // topics argument.
        _tmpTopics = __moshiConverters.parseStringList(_tmp_8);
        final boolean _tmpIsDeviceRequired;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeviceRequired);
        _tmpIsDeviceRequired = _tmp_9 != 0;
        final Integer _tmpPosition;
        // Position keeps its NULL: the Integer is set to null instead of calling getInt, so a row
        // without a position is not read as position 0.
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        final boolean _tmpIsSoundscape;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsSoundscape);
        _tmpIsSoundscape = _tmp_10 != 0;
        final boolean _tmpIsVirtualStudio;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsVirtualStudio);
        _tmpIsVirtualStudio = _tmp_11 != 0;
        final boolean _tmpIsCoreWork;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsCoreWork);
        _tmpIsCoreWork = _tmp_12 != 0;
        final boolean _tmpIsBreathTraining;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsBreathTraining);
        _tmpIsBreathTraining = _tmp_13 != 0;
        final boolean _tmpIsCoreBasics;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsCoreBasics);
        _tmpIsCoreBasics = _tmp_14 != 0;
        final boolean _tmpIsTaken;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsTaken);
        _tmpIsTaken = _tmp_15 != 0;
        // Arguments follow the Meditation constructor's order. Swapping two String arguments would
        // still compile but would put each value into the wrong field.
        _item = new Meditation(_tmpId,_tmpTitle,_tmpDescription,_tmpCategory,_tmpCategoryId,_tmpSubcategoryId,_tmpInstructorId,_tmpImageUrl,_tmpThumbImageUrl,_tmpShareImageUrl,_tmpDurationInSeconds,_tmpHaptics,_tmpAudio,_tmpTechniques,_tmpUpdatedDate,_tmpPublishedDate,_tmpCreatedDate,_tmpVibrationPattern,_tmpVoiceType,_tmpReflectionPrompt,_tmpSource,_tmpIsPremium,_tmpTopics,_tmpIsDeviceRequired,_tmpPosition,_tmpIsSoundscape,_tmpIsVirtualStudio,_tmpIsCoreWork,_tmpIsBreathTraining,_tmpIsCoreBasics,_tmpIsTaken);
        _result.add(_item);
      }
      // The list keeps the cursor's row order, which here is the ORDER BY position of the query.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both steps run even
      // when a conversion above throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Meditation> getAllMeditations() throws IOException {
    final String _sql = "SELECT * FROM meditations";
    // The SQL has no placeholders, so the pooled statement is acquired with a bind count of 0 and
    // nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, and every row is read and converted before the method
    // returns.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // The select is `*`, so these lookups are the only place tying each constructor argument to
      // a column by name; a column that exists in the table but is not looked up here is simply
      // ignored.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubcategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryId");
      final int _cursorIndexOfInstructorId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instructorId");
      final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfThumbImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImageUrl");
      final int _cursorIndexOfShareImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shareImageUrl");
      final int _cursorIndexOfDurationInSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationInSeconds");
      final int _cursorIndexOfHaptics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "haptics");
      final int _cursorIndexOfAudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfTechniques = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "techniques");
      final int _cursorIndexOfUpdatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfPublishedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
      final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfVibrationPattern = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationPattern");
      final int _cursorIndexOfVoiceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
      final int _cursorIndexOfReflectionPrompt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionPrompt");
      final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfIsPremium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
      final int _cursorIndexOfIsDeviceRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceRequired");
      final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsSoundscape = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSoundscape");
      final int _cursorIndexOfIsVirtualStudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtualStudio");
      final int _cursorIndexOfIsCoreWork = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreWork");
      final int _cursorIndexOfIsBreathTraining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBreathTraining");
      final int _cursorIndexOfIsCoreBasics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreBasics");
      final int _cursorIndexOfIsTaken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTaken");
      final List<Meditation> _result = new ArrayList<Meditation>(_cursor.getCount());
      // One Meditation per row of the table, with no row skipped.
      while (_cursor.moveToNext()) {
        final Meditation _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpSubcategoryId;
        _tmpSubcategoryId = _cursor.getString(_cursorIndexOfSubcategoryId);
        final String _tmpInstructorId;
        _tmpInstructorId = _cursor.getString(_cursorIndexOfInstructorId);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpThumbImageUrl;
        _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
        final String _tmpShareImageUrl;
        _tmpShareImageUrl = _cursor.getString(_cursorIndexOfShareImageUrl);
        final double _tmpDurationInSeconds;
        _tmpDurationInSeconds = _cursor.getDouble(_cursorIndexOfDurationInSeconds);
        final List<Haptic> _tmpHaptics;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfHaptics);
        _tmpHaptics = __moshiConverters.parseHaptics(_tmp);
        final Audio _tmpAudio;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAudio);
        // Audio is rebuilt by parseAudio from the stored text, the same way in every reader of
        // this class.
        _tmpAudio = __moshiConverters.parseAudio(_tmp_1);
        final List<String> _tmpTechniques;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTechniques);
        _tmpTechniques = __moshiConverters.parseStringList(_tmp_2);
        final Date _tmpUpdatedDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        // longToDate turns the stored long back into a Date; dateToLong on the insert side decides
        // what the number stands for.
        _tmpUpdatedDate = __moshiConverters.longToDate(_tmp_3);
        final Date _tmpPublishedDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfPublishedDate);
        }
        _tmpPublishedDate = __moshiConverters.longToDate(_tmp_4);
        final Date _tmpCreatedDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __moshiConverters.longToDate(_tmp_5);
        final CoreVibrationType _tmpVibrationPattern;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfVibrationPattern);
        // The vibration pattern comes back as a CoreVibrationType through the converter paired
        // with vibrationTypeToString.
        _tmpVibrationPattern = __moshiConverters.parseVibrationType(_tmp_6);
        final String _tmpVoiceType;
        _tmpVoiceType = _cursor.getString(_cursorIndexOfVoiceType);
        final String _tmpReflectionPrompt;
        _tmpReflectionPrompt = _cursor.getString(_cursorIndexOfReflectionPrompt);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        final boolean _tmpIsPremium;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsPremium);
        _tmpIsPremium = _tmp_7 != 0;
        final List<String> _tmpTopics;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfTopics);
        // parseStringList is used for both techniques and topics, since both columns hold JSON
        // string lists.
        _tmpTopics = __moshiConverters.parseStringList(_tmp_8);
        final boolean _tmpIsDeviceRequired;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeviceRequired);
        _tmpIsDeviceRequired = _tmp_9 != 0;
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        final boolean _tmpIsSoundscape;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsSoundscape);
        _tmpIsSoundscape = _tmp_10 != 0;
        final boolean _tmpIsVirtualStudio;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsVirtualStudio);
        _tmpIsVirtualStudio = _tmp_11 != 0;
        final boolean _tmpIsCoreWork;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsCoreWork);
        _tmpIsCoreWork = _tmp_12 != 0;
        final boolean _tmpIsBreathTraining;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsBreathTraining);
        _tmpIsBreathTraining = _tmp_13 != 0;
        final boolean _tmpIsCoreBasics;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsCoreBasics);
        _tmpIsCoreBasics = _tmp_14 != 0;
        final boolean _tmpIsTaken;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsTaken);
        // isTaken reflects both the value inserted with the row and later updates from
        // markTakenByIds, which set it to 1.
        _tmpIsTaken = _tmp_15 != 0;
        _item = new Meditation(_tmpId,_tmpTitle,_tmpDescription,_tmpCategory,_tmpCategoryId,_tmpSubcategoryId,_tmpInstructorId,_tmpImageUrl,_tmpThumbImageUrl,_tmpShareImageUrl,_tmpDurationInSeconds,_tmpHaptics,_tmpAudio,_tmpTechniques,_tmpUpdatedDate,_tmpPublishedDate,_tmpCreatedDate,_tmpVibrationPattern,_tmpVoiceType,_tmpReflectionPrompt,_tmpSource,_tmpIsPremium,_tmpTopics,_tmpIsDeviceRequired,_tmpPosition,_tmpIsSoundscape,_tmpIsVirtualStudio,_tmpIsCoreWork,_tmpIsBreathTraining,_tmpIsCoreBasics,_tmpIsTaken);
        _result.add(_item);
      }
      // An empty table gives an empty list here, not null.
      return _result;
    } finally {
      _cursor.close();
      // A blocking reader uses its statement only once, so it returns it to the pool at once; the
      // LiveData readers below have to keep theirs.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Meditation>> observeSoundscapes() {
    final String _sql = "SELECT * FROM meditations WHERE isSoundscape ORDER BY position";
    // The statement is acquired once here and shared by every later run of call(); it goes back to
    // the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names what invalidates this LiveData: any insert, update or delete on
    // meditations, including markTakenByIds and deleteMeditationsByIds, makes call() run again.
    // The false argument means call() is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"meditations"}, false, new Callable<List<Meditation>>() {
      @Override
      public List<Meditation> call() throws Exception {
        // There is no assertNotSuspendingTransaction here, since call() runs on the query executor
        // rather than on the thread that created the LiveData.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up again on each run, because each run opens a new cursor.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubcategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryId");
          final int _cursorIndexOfInstructorId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instructorId");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfThumbImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImageUrl");
          final int _cursorIndexOfShareImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shareImageUrl");
          final int _cursorIndexOfDurationInSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationInSeconds");
          final int _cursorIndexOfHaptics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "haptics");
          final int _cursorIndexOfAudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfTechniques = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "techniques");
          final int _cursorIndexOfUpdatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfPublishedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
          final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfVibrationPattern = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationPattern");
          final int _cursorIndexOfVoiceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
          final int _cursorIndexOfReflectionPrompt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionPrompt");
          final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsPremium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
          final int _cursorIndexOfIsDeviceRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceRequired");
          final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsSoundscape = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSoundscape");
          final int _cursorIndexOfIsVirtualStudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtualStudio");
          final int _cursorIndexOfIsCoreWork = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreWork");
          final int _cursorIndexOfIsBreathTraining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBreathTraining");
          final int _cursorIndexOfIsCoreBasics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreBasics");
          final int _cursorIndexOfIsTaken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTaken");
          // With no soundscape rows an empty list is built and delivered to observers as the new
          // value.
          final List<Meditation> _result = new ArrayList<Meditation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Meditation _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpSubcategoryId;
            _tmpSubcategoryId = _cursor.getString(_cursorIndexOfSubcategoryId);
            final String _tmpInstructorId;
            _tmpInstructorId = _cursor.getString(_cursorIndexOfInstructorId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpThumbImageUrl;
            _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            final String _tmpShareImageUrl;
            _tmpShareImageUrl = _cursor.getString(_cursorIndexOfShareImageUrl);
            final double _tmpDurationInSeconds;
            _tmpDurationInSeconds = _cursor.getDouble(_cursorIndexOfDurationInSeconds);
            final List<Haptic> _tmpHaptics;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfHaptics);
            _tmpHaptics = __moshiConverters.parseHaptics(_tmp);
            final Audio _tmpAudio;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAudio);
            _tmpAudio = __moshiConverters.parseAudio(_tmp_1);
            final List<String> _tmpTechniques;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTechniques);
            // Techniques are parsed per row, so each Meditation gets its own list from its own
            // column text.
            _tmpTechniques = __moshiConverters.parseStringList(_tmp_2);
            final Date _tmpUpdatedDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = __moshiConverters.longToDate(_tmp_3);
            final Date _tmpPublishedDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfPublishedDate);
            }
            _tmpPublishedDate = __moshiConverters.longToDate(_tmp_4);
            final Date _tmpCreatedDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __moshiConverters.longToDate(_tmp_5);
            final CoreVibrationType _tmpVibrationPattern;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfVibrationPattern);
            // As in the blocking readers, the vibration text is turned back into a
            // CoreVibrationType per row.
            _tmpVibrationPattern = __moshiConverters.parseVibrationType(_tmp_6);
            final String _tmpVoiceType;
            _tmpVoiceType = _cursor.getString(_cursorIndexOfVoiceType);
            final String _tmpReflectionPrompt;
            _tmpReflectionPrompt = _cursor.getString(_cursorIndexOfReflectionPrompt);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final boolean _tmpIsPremium;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp_7 != 0;
            final List<String> _tmpTopics;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfTopics);
            _tmpTopics = __moshiConverters.parseStringList(_tmp_8);
            final boolean _tmpIsDeviceRequired;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeviceRequired);
            _tmpIsDeviceRequired = _tmp_9 != 0;
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final boolean _tmpIsSoundscape;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsSoundscape);
            _tmpIsSoundscape = _tmp_10 != 0;
            final boolean _tmpIsVirtualStudio;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsVirtualStudio);
            _tmpIsVirtualStudio = _tmp_11 != 0;
            final boolean _tmpIsCoreWork;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsCoreWork);
            _tmpIsCoreWork = _tmp_12 != 0;
            final boolean _tmpIsBreathTraining;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsBreathTraining);
            _tmpIsBreathTraining = _tmp_13 != 0;
            final boolean _tmpIsCoreBasics;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsCoreBasics);
            _tmpIsCoreBasics = _tmp_14 != 0;
            final boolean _tmpIsTaken;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsTaken);
            _tmpIsTaken = _tmp_15 != 0;
            // One Meditation per matching row, appended in cursor order, which the ORDER BY
            // position fixes.
            _item = new Meditation(_tmpId,_tmpTitle,_tmpDescription,_tmpCategory,_tmpCategoryId,_tmpSubcategoryId,_tmpInstructorId,_tmpImageUrl,_tmpThumbImageUrl,_tmpShareImageUrl,_tmpDurationInSeconds,_tmpHaptics,_tmpAudio,_tmpTechniques,_tmpUpdatedDate,_tmpPublishedDate,_tmpCreatedDate,_tmpVibrationPattern,_tmpVoiceType,_tmpReflectionPrompt,_tmpSource,_tmpIsPremium,_tmpTopics,_tmpIsDeviceRequired,_tmpPosition,_tmpIsSoundscape,_tmpIsVirtualStudio,_tmpIsCoreWork,_tmpIsBreathTraining,_tmpIsCoreBasics,_tmpIsTaken);
            _result.add(_item);
          }
          // Each run returns a new list object, so observers receive a fresh value even when the
          // rows did not change.
          return _result;
        } finally {
          // Only the cursor is closed after a run; the statement stays bound and ready for the
          // next invalidation.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Meditation>> observeAllMeditations() {
    final String _sql = "SELECT * FROM meditations ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Invalidated by the same table as the other meditation readers, so one write re-runs every
    // active meditation LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"meditations"}, false, new Callable<List<Meditation>>() {
      @Override
      public List<Meditation> call() throws Exception {
        // Each run opens a fresh cursor over the same pooled statement; the previous run's cursor
        // was already closed in its finally.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubcategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryId");
          final int _cursorIndexOfInstructorId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instructorId");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfThumbImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImageUrl");
          final int _cursorIndexOfShareImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shareImageUrl");
          final int _cursorIndexOfDurationInSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationInSeconds");
          final int _cursorIndexOfHaptics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "haptics");
          final int _cursorIndexOfAudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfTechniques = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "techniques");
          final int _cursorIndexOfUpdatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfPublishedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
          final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfVibrationPattern = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationPattern");
          final int _cursorIndexOfVoiceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
          final int _cursorIndexOfReflectionPrompt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionPrompt");
          final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsPremium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
          final int _cursorIndexOfIsDeviceRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceRequired");
          final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsSoundscape = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSoundscape");
          final int _cursorIndexOfIsVirtualStudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtualStudio");
          final int _cursorIndexOfIsCoreWork = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreWork");
          final int _cursorIndexOfIsBreathTraining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBreathTraining");
          final int _cursorIndexOfIsCoreBasics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreBasics");
          final int _cursorIndexOfIsTaken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTaken");
          final List<Meditation> _result = new ArrayList<Meditation>(_cursor.getCount());
          // Every row of the table is visited, since this query has no WHERE clause.
          while (_cursor.moveToNext()) {
            final Meditation _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpSubcategoryId;
            _tmpSubcategoryId = _cursor.getString(_cursorIndexOfSubcategoryId);
            final String _tmpInstructorId;
            _tmpInstructorId = _cursor.getString(_cursorIndexOfInstructorId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpThumbImageUrl;
            _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            final String _tmpShareImageUrl;
            _tmpShareImageUrl = _cursor.getString(_cursorIndexOfShareImageUrl);
            final double _tmpDurationInSeconds;
            _tmpDurationInSeconds = _cursor.getDouble(_cursorIndexOfDurationInSeconds);
            final List<Haptic> _tmpHaptics;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfHaptics);
            _tmpHaptics = __moshiConverters.parseHaptics(_tmp);
            final Audio _tmpAudio;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAudio);
            _tmpAudio = __moshiConverters.parseAudio(_tmp_1);
            final List<String> _tmpTechniques;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTechniques);
            _tmpTechniques = __moshiConverters.parseStringList(_tmp_2);
            final Date _tmpUpdatedDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            // Date path example: a NULL updatedDate gives a null Long, and longToDate receives
            // that null; a stored number skips the null branch and is passed through as a Long.
            _tmpUpdatedDate = __moshiConverters.longToDate(_tmp_3);
            final Date _tmpPublishedDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfPublishedDate);
            }
            _tmpPublishedDate = __moshiConverters.longToDate(_tmp_4);
            final Date _tmpCreatedDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __moshiConverters.longToDate(_tmp_5);
            final CoreVibrationType _tmpVibrationPattern;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfVibrationPattern);
            _tmpVibrationPattern = __moshiConverters.parseVibrationType(_tmp_6);
            final String _tmpVoiceType;
            _tmpVoiceType = _cursor.getString(_cursorIndexOfVoiceType);
            final String _tmpReflectionPrompt;
            _tmpReflectionPrompt = _cursor.getString(_cursorIndexOfReflectionPrompt);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final boolean _tmpIsPremium;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp_7 != 0;
            final List<String> _tmpTopics;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfTopics);
            _tmpTopics = __moshiConverters.parseStringList(_tmp_8);
            final boolean _tmpIsDeviceRequired;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeviceRequired);
            _tmpIsDeviceRequired = _tmp_9 != 0;
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              // Position is read only to hand it to the Meditation; the sorting itself was already
              // done by SQLite through ORDER BY.
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final boolean _tmpIsSoundscape;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsSoundscape);
            _tmpIsSoundscape = _tmp_10 != 0;
            final boolean _tmpIsVirtualStudio;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsVirtualStudio);
            _tmpIsVirtualStudio = _tmp_11 != 0;
            final boolean _tmpIsCoreWork;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsCoreWork);
            _tmpIsCoreWork = _tmp_12 != 0;
            final boolean _tmpIsBreathTraining;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsBreathTraining);
            _tmpIsBreathTraining = _tmp_13 != 0;
            final boolean _tmpIsCoreBasics;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsCoreBasics);
            _tmpIsCoreBasics = _tmp_14 != 0;
            final boolean _tmpIsTaken;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsTaken);
            _tmpIsTaken = _tmp_15 != 0;
            _item = new Meditation(_tmpId,_tmpTitle,_tmpDescription,_tmpCategory,_tmpCategoryId,_tmpSubcategoryId,_tmpInstructorId,_tmpImageUrl,_tmpThumbImageUrl,_tmpShareImageUrl,_tmpDurationInSeconds,_tmpHaptics,_tmpAudio,_tmpTechniques,_tmpUpdatedDate,_tmpPublishedDate,_tmpCreatedDate,_tmpVibrationPattern,_tmpVoiceType,_tmpReflectionPrompt,_tmpSource,_tmpIsPremium,_tmpTopics,_tmpIsDeviceRequired,_tmpPosition,_tmpIsSoundscape,_tmpIsVirtualStudio,_tmpIsCoreWork,_tmpIsBreathTraining,_tmpIsCoreBasics,_tmpIsTaken);
            _result.add(_item);
          }
          // The whole table is delivered as one list on every change, so large tables are read in
          // full each time.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Meditation> observeRandomSoundscape() {
    // ORDER BY RANDOM() shuffles the matching rows and LIMIT 1 keeps the first, so each run reads
    // at most one row. Example: with soundscapes A, B and C, three successive runs may give B, B,
    // then A.
    final String _sql = "SELECT * FROM meditations WHERE isSoundscape ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable's type is a single Meditation rather than a list, matching the LIMIT 1 query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"meditations"}, false, new Callable<Meditation>() {
      @Override
      public Meditation call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubcategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryId");
          final int _cursorIndexOfInstructorId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instructorId");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfThumbImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImageUrl");
          final int _cursorIndexOfShareImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shareImageUrl");
          final int _cursorIndexOfDurationInSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationInSeconds");
          final int _cursorIndexOfHaptics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "haptics");
          final int _cursorIndexOfAudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfTechniques = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "techniques");
          final int _cursorIndexOfUpdatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfPublishedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
          final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfVibrationPattern = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationPattern");
          final int _cursorIndexOfVoiceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
          final int _cursorIndexOfReflectionPrompt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionPrompt");
          final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsPremium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
          final int _cursorIndexOfIsDeviceRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceRequired");
          final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsSoundscape = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSoundscape");
          final int _cursorIndexOfIsVirtualStudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtualStudio");
          final int _cursorIndexOfIsCoreWork = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreWork");
          final int _cursorIndexOfIsBreathTraining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBreathTraining");
          final int _cursorIndexOfIsCoreBasics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreBasics");
          final int _cursorIndexOfIsTaken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTaken");
          final Meditation _result;
          // moveToFirst returns false when nothing matched; otherwise the single row is mapped
          // below.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpSubcategoryId;
            _tmpSubcategoryId = _cursor.getString(_cursorIndexOfSubcategoryId);
            final String _tmpInstructorId;
            _tmpInstructorId = _cursor.getString(_cursorIndexOfInstructorId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpThumbImageUrl;
            _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            final String _tmpShareImageUrl;
            _tmpShareImageUrl = _cursor.getString(_cursorIndexOfShareImageUrl);
            final double _tmpDurationInSeconds;
            _tmpDurationInSeconds = _cursor.getDouble(_cursorIndexOfDurationInSeconds);
            final List<Haptic> _tmpHaptics;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfHaptics);
            _tmpHaptics = __moshiConverters.parseHaptics(_tmp);
            final Audio _tmpAudio;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAudio);
            _tmpAudio = __moshiConverters.parseAudio(_tmp_1);
            final List<String> _tmpTechniques;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTechniques);
            _tmpTechniques = __moshiConverters.parseStringList(_tmp_2);
            final Date _tmpUpdatedDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = __moshiConverters.longToDate(_tmp_3);
            final Date _tmpPublishedDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfPublishedDate);
            }
            _tmpPublishedDate = __moshiConverters.longToDate(_tmp_4);
            final Date _tmpCreatedDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __moshiConverters.longToDate(_tmp_5);
            final CoreVibrationType _tmpVibrationPattern;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfVibrationPattern);
            _tmpVibrationPattern = __moshiConverters.parseVibrationType(_tmp_6);
            final String _tmpVoiceType;
            _tmpVoiceType = _cursor.getString(_cursorIndexOfVoiceType);
            final String _tmpReflectionPrompt;
            _tmpReflectionPrompt = _cursor.getString(_cursorIndexOfReflectionPrompt);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final boolean _tmpIsPremium;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp_7 != 0;
            final List<String> _tmpTopics;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfTopics);
            _tmpTopics = __moshiConverters.parseStringList(_tmp_8);
            final boolean _tmpIsDeviceRequired;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeviceRequired);
            _tmpIsDeviceRequired = _tmp_9 != 0;
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final boolean _tmpIsSoundscape;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsSoundscape);
            _tmpIsSoundscape = _tmp_10 != 0;
            final boolean _tmpIsVirtualStudio;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsVirtualStudio);
            _tmpIsVirtualStudio = _tmp_11 != 0;
            final boolean _tmpIsCoreWork;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsCoreWork);
            _tmpIsCoreWork = _tmp_12 != 0;
            final boolean _tmpIsBreathTraining;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsBreathTraining);
            _tmpIsBreathTraining = _tmp_13 != 0;
            final boolean _tmpIsCoreBasics;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsCoreBasics);
            _tmpIsCoreBasics = _tmp_14 != 0;
            final boolean _tmpIsTaken;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsTaken);
            _tmpIsTaken = _tmp_15 != 0;
            // The Meditation is built from the one randomly chosen row; which row that is can
            // differ on every run.
            _result = new Meditation(_tmpId,_tmpTitle,_tmpDescription,_tmpCategory,_tmpCategoryId,_tmpSubcategoryId,_tmpInstructorId,_tmpImageUrl,_tmpThumbImageUrl,_tmpShareImageUrl,_tmpDurationInSeconds,_tmpHaptics,_tmpAudio,_tmpTechniques,_tmpUpdatedDate,_tmpPublishedDate,_tmpCreatedDate,_tmpVibrationPattern,_tmpVoiceType,_tmpReflectionPrompt,_tmpSource,_tmpIsPremium,_tmpTopics,_tmpIsDeviceRequired,_tmpPosition,_tmpIsSoundscape,_tmpIsVirtualStudio,_tmpIsCoreWork,_tmpIsBreathTraining,_tmpIsCoreBasics,_tmpIsTaken);
          } else {
            // When no row is a soundscape, null is the value delivered to observers, so they must
            // handle a null Meditation.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Same deferred release as the other LiveData readers: the statement stays reserved until
        // this callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Meditation>> observeCoreBasics() {
    // Nothing in this class keeps the flags exclusive: a row written with both isCoreBasics and
    // isSoundscape set to 1 appears in this list and in the soundscape readers.
    final String _sql = "SELECT * FROM meditations WHERE isCoreBasics ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to meditations re-runs this query, whether or not it touches a core-basics row.
    return __db.getInvalidationTracker().createLiveData(new String[] {"meditations"}, false, new Callable<List<Meditation>>() {
      @Override
      public List<Meditation> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubcategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryId");
          final int _cursorIndexOfInstructorId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instructorId");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfThumbImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImageUrl");
          final int _cursorIndexOfShareImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shareImageUrl");
          final int _cursorIndexOfDurationInSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationInSeconds");
          final int _cursorIndexOfHaptics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "haptics");
          final int _cursorIndexOfAudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfTechniques = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "techniques");
          final int _cursorIndexOfUpdatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfPublishedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
          final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfVibrationPattern = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationPattern");
          final int _cursorIndexOfVoiceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
          final int _cursorIndexOfReflectionPrompt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionPrompt");
          final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsPremium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
          final int _cursorIndexOfIsDeviceRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceRequired");
          final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsSoundscape = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSoundscape");
          final int _cursorIndexOfIsVirtualStudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtualStudio");
          final int _cursorIndexOfIsCoreWork = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreWork");
          final int _cursorIndexOfIsBreathTraining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBreathTraining");
          final int _cursorIndexOfIsCoreBasics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreBasics");
          final int _cursorIndexOfIsTaken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTaken");
          final List<Meditation> _result = new ArrayList<Meditation>(_cursor.getCount());
          // Each visited row already has a non-zero isCoreBasics value, because the WHERE clause
          // filtered the rest.
          while (_cursor.moveToNext()) {
            final Meditation _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpSubcategoryId;
            _tmpSubcategoryId = _cursor.getString(_cursorIndexOfSubcategoryId);
            final String _tmpInstructorId;
            _tmpInstructorId = _cursor.getString(_cursorIndexOfInstructorId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpThumbImageUrl;
            _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            final String _tmpShareImageUrl;
            _tmpShareImageUrl = _cursor.getString(_cursorIndexOfShareImageUrl);
            final double _tmpDurationInSeconds;
            _tmpDurationInSeconds = _cursor.getDouble(_cursorIndexOfDurationInSeconds);
            final List<Haptic> _tmpHaptics;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfHaptics);
            _tmpHaptics = __moshiConverters.parseHaptics(_tmp);
            final Audio _tmpAudio;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAudio);
            _tmpAudio = __moshiConverters.parseAudio(_tmp_1);
            final List<String> _tmpTechniques;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTechniques);
            _tmpTechniques = __moshiConverters.parseStringList(_tmp_2);
            final Date _tmpUpdatedDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = __moshiConverters.longToDate(_tmp_3);
            final Date _tmpPublishedDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfPublishedDate);
            }
            _tmpPublishedDate = __moshiConverters.longToDate(_tmp_4);
            final Date _tmpCreatedDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __moshiConverters.longToDate(_tmp_5);
            final CoreVibrationType _tmpVibrationPattern;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfVibrationPattern);
            _tmpVibrationPattern = __moshiConverters.parseVibrationType(_tmp_6);
            final String _tmpVoiceType;
            _tmpVoiceType = _cursor.getString(_cursorIndexOfVoiceType);
            final String _tmpReflectionPrompt;
            _tmpReflectionPrompt = _cursor.getString(_cursorIndexOfReflectionPrompt);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final boolean _tmpIsPremium;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp_7 != 0;
            final List<String> _tmpTopics;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfTopics);
            _tmpTopics = __moshiConverters.parseStringList(_tmp_8);
            final boolean _tmpIsDeviceRequired;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeviceRequired);
            _tmpIsDeviceRequired = _tmp_9 != 0;
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              // A NULL position is kept as null, which is also how such rows reached the front of
              // this ordered list.
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final boolean _tmpIsSoundscape;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsSoundscape);
            _tmpIsSoundscape = _tmp_10 != 0;
            final boolean _tmpIsVirtualStudio;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsVirtualStudio);
            _tmpIsVirtualStudio = _tmp_11 != 0;
            final boolean _tmpIsCoreWork;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsCoreWork);
            _tmpIsCoreWork = _tmp_12 != 0;
            final boolean _tmpIsBreathTraining;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsBreathTraining);
            _tmpIsBreathTraining = _tmp_13 != 0;
            final boolean _tmpIsCoreBasics;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsCoreBasics);
            // isCoreBasics is still read and passed on even though every row here has it set, so
            // the Meditation carries the same value as the table.
            _tmpIsCoreBasics = _tmp_14 != 0;
            final boolean _tmpIsTaken;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsTaken);
            _tmpIsTaken = _tmp_15 != 0;
            _item = new Meditation(_tmpId,_tmpTitle,_tmpDescription,_tmpCategory,_tmpCategoryId,_tmpSubcategoryId,_tmpInstructorId,_tmpImageUrl,_tmpThumbImageUrl,_tmpShareImageUrl,_tmpDurationInSeconds,_tmpHaptics,_tmpAudio,_tmpTechniques,_tmpUpdatedDate,_tmpPublishedDate,_tmpCreatedDate,_tmpVibrationPattern,_tmpVoiceType,_tmpReflectionPrompt,_tmpSource,_tmpIsPremium,_tmpTopics,_tmpIsDeviceRequired,_tmpPosition,_tmpIsSoundscape,_tmpIsVirtualStudio,_tmpIsCoreWork,_tmpIsBreathTraining,_tmpIsCoreBasics,_tmpIsTaken);
            _result.add(_item);
          }
          // The list reaches observers in position order; an empty list means no core-basics rows
          // exist.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement for this query goes back to the pool only when the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Meditation> observeMeditationSingle(final String id) {
    final String _sql = "SELECT * FROM meditations WHERE id = ?";
    // One placeholder, so the pooled statement is acquired with a bind count of 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound once, when this method runs, not when the returned Single is used; every later
    // call() reads this same binding. A null id binds SQL NULL, and `id = NULL` is never true in
    // SQL. So a null id always ends in the exception below.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Creating the Single runs no query; the query runs when a subscriber arrives, and subscribing
    // twice runs it twice.
    return RxRoom.createSingle(new Callable<Meditation>() {
      @Override
      public Meditation call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups repeat on every subscription, since each call() opens a new cursor.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubcategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryId");
          final int _cursorIndexOfInstructorId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instructorId");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfThumbImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImageUrl");
          final int _cursorIndexOfShareImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shareImageUrl");
          final int _cursorIndexOfDurationInSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationInSeconds");
          final int _cursorIndexOfHaptics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "haptics");
          final int _cursorIndexOfAudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfTechniques = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "techniques");
          final int _cursorIndexOfUpdatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfPublishedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
          final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfVibrationPattern = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationPattern");
          final int _cursorIndexOfVoiceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
          final int _cursorIndexOfReflectionPrompt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionPrompt");
          final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsPremium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
          final int _cursorIndexOfIsDeviceRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceRequired");
          final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsSoundscape = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSoundscape");
          final int _cursorIndexOfIsVirtualStudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtualStudio");
          final int _cursorIndexOfIsCoreWork = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreWork");
          final int _cursorIndexOfIsBreathTraining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBreathTraining");
          final int _cursorIndexOfIsCoreBasics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreBasics");
          final int _cursorIndexOfIsTaken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTaken");
          final Meditation _result;
          // At most one row is used: if several rows shared this id, only the first one the cursor
          // returns would be mapped.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpSubcategoryId;
            _tmpSubcategoryId = _cursor.getString(_cursorIndexOfSubcategoryId);
            final String _tmpInstructorId;
            _tmpInstructorId = _cursor.getString(_cursorIndexOfInstructorId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpThumbImageUrl;
            _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            final String _tmpShareImageUrl;
            _tmpShareImageUrl = _cursor.getString(_cursorIndexOfShareImageUrl);
            final double _tmpDurationInSeconds;
            _tmpDurationInSeconds = _cursor.getDouble(_cursorIndexOfDurationInSeconds);
            final List<Haptic> _tmpHaptics;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfHaptics);
            _tmpHaptics = __moshiConverters.parseHaptics(_tmp);
            final Audio _tmpAudio;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAudio);
            _tmpAudio = __moshiConverters.parseAudio(_tmp_1);
            final List<String> _tmpTechniques;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTechniques);
            _tmpTechniques = __moshiConverters.parseStringList(_tmp_2);
            final Date _tmpUpdatedDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = __moshiConverters.longToDate(_tmp_3);
            final Date _tmpPublishedDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfPublishedDate);
            }
            _tmpPublishedDate = __moshiConverters.longToDate(_tmp_4);
            final Date _tmpCreatedDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __moshiConverters.longToDate(_tmp_5);
            final CoreVibrationType _tmpVibrationPattern;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfVibrationPattern);
            _tmpVibrationPattern = __moshiConverters.parseVibrationType(_tmp_6);
            final String _tmpVoiceType;
            _tmpVoiceType = _cursor.getString(_cursorIndexOfVoiceType);
            final String _tmpReflectionPrompt;
            _tmpReflectionPrompt = _cursor.getString(_cursorIndexOfReflectionPrompt);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final boolean _tmpIsPremium;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp_7 != 0;
            final List<String> _tmpTopics;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfTopics);
            _tmpTopics = __moshiConverters.parseStringList(_tmp_8);
            final boolean _tmpIsDeviceRequired;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeviceRequired);
            _tmpIsDeviceRequired = _tmp_9 != 0;
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final boolean _tmpIsSoundscape;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsSoundscape);
            _tmpIsSoundscape = _tmp_10 != 0;
            final boolean _tmpIsVirtualStudio;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsVirtualStudio);
            _tmpIsVirtualStudio = _tmp_11 != 0;
            final boolean _tmpIsCoreWork;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsCoreWork);
            _tmpIsCoreWork = _tmp_12 != 0;
            final boolean _tmpIsBreathTraining;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsBreathTraining);
            _tmpIsBreathTraining = _tmp_13 != 0;
            final boolean _tmpIsCoreBasics;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsCoreBasics);
            _tmpIsCoreBasics = _tmp_14 != 0;
            final boolean _tmpIsTaken;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsTaken);
            _tmpIsTaken = _tmp_15 != 0;
            // The row found for the bound id becomes the emitted Meditation.
            _result = new Meditation(_tmpId,_tmpTitle,_tmpDescription,_tmpCategory,_tmpCategoryId,_tmpSubcategoryId,_tmpInstructorId,_tmpImageUrl,_tmpThumbImageUrl,_tmpShareImageUrl,_tmpDurationInSeconds,_tmpHaptics,_tmpAudio,_tmpTechniques,_tmpUpdatedDate,_tmpPublishedDate,_tmpCreatedDate,_tmpVibrationPattern,_tmpVoiceType,_tmpReflectionPrompt,_tmpSource,_tmpIsPremium,_tmpTopics,_tmpIsDeviceRequired,_tmpPosition,_tmpIsSoundscape,_tmpIsVirtualStudio,_tmpIsCoreWork,_tmpIsBreathTraining,_tmpIsCoreBasics,_tmpIsTaken);
          } else {
            _result = null;
          }
          // Unlike getMeditationById, which hands back null, a miss here is not passed on as a
          // value. It is raised as f.b0.h_2 with the message "Query returned empty result set: "
          // followed by whatever _statement.getSql() returns. Callers of the Single must expect a failure,
          // not a null item.
          if (_result == null) {
            throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed whether the row was found or the empty-result exception was
          // thrown.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The bound statement goes back to the pool only when this callable is collected, so it
        // stays reserved as long as the Single can still be subscribed to.
        _statement.release();
      }
    });
  }

  @Override
  public int countTakenById(final String id) {
    final String _sql = "SELECT COUNT(*) FROM taken_meditations WHERE id = ?";
    // Bind count of 1 for the single id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The guard runs after binding, which touches only the in-memory statement, and before the
    // query reaches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always produces exactly one row, so moveToFirst succeeds; the 0 branch only
      // covers a cursor with no rows at all.
      if (_cursor.moveToFirst()) {
        // Column 0 holds the count, the only column this query returns.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement served this one call, so it is released right after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<Meditation> getMeditationsByIds(final Set<String> ids) throws IOException {
    // The SQL text is built per call because the number of placeholders depends on ids.size().
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM meditations WHERE id IN (");
    // The size is read once and used both for the placeholder count and for the bind count.
    final int _inputSize = ids.size();
    // Appends one `?` per id, separated by commas. Example: three ids give `SELECT * FROM
    // meditations WHERE id IN (?,?,?)`.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The bind count equals the number of ids; the leading 0 counts the query's fixed
    // placeholders, of which there are none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, so the first id goes to position 1.
    int _argIndex = 1;
    // Ids are bound in the set's iteration order, each to the next position. A null element binds
    // NULL, which matches no row.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The guard comes after the statement is fully bound and before the query touches the
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubcategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryId");
      final int _cursorIndexOfInstructorId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instructorId");
      final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfThumbImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImageUrl");
      final int _cursorIndexOfShareImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shareImageUrl");
      final int _cursorIndexOfDurationInSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationInSeconds");
      final int _cursorIndexOfHaptics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "haptics");
      final int _cursorIndexOfAudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfTechniques = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "techniques");
      final int _cursorIndexOfUpdatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfPublishedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
      final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfVibrationPattern = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationPattern");
      final int _cursorIndexOfVoiceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
      final int _cursorIndexOfReflectionPrompt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionPrompt");
      final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfIsPremium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
      final int _cursorIndexOfIsDeviceRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceRequired");
      final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsSoundscape = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSoundscape");
      final int _cursorIndexOfIsVirtualStudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtualStudio");
      final int _cursorIndexOfIsCoreWork = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreWork");
      final int _cursorIndexOfIsBreathTraining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBreathTraining");
      final int _cursorIndexOfIsCoreBasics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreBasics");
      final int _cursorIndexOfIsTaken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTaken");
      // The list holds one entry per matching row. An empty set leaves the IN list with no values,
      // which SQLite accepts and which matches nothing, so the result is empty.
      final List<Meditation> _result = new ArrayList<Meditation>(_cursor.getCount());
      // Each row of the result belongs to one of the requested ids; an id that is not in the table
      // contributes no row.
      while (_cursor.moveToNext()) {
        final Meditation _item_1;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpSubcategoryId;
        _tmpSubcategoryId = _cursor.getString(_cursorIndexOfSubcategoryId);
        final String _tmpInstructorId;
        _tmpInstructorId = _cursor.getString(_cursorIndexOfInstructorId);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpThumbImageUrl;
        _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
        final String _tmpShareImageUrl;
        _tmpShareImageUrl = _cursor.getString(_cursorIndexOfShareImageUrl);
        final double _tmpDurationInSeconds;
        _tmpDurationInSeconds = _cursor.getDouble(_cursorIndexOfDurationInSeconds);
        final List<Haptic> _tmpHaptics;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfHaptics);
        _tmpHaptics = __moshiConverters.parseHaptics(_tmp);
        final Audio _tmpAudio;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAudio);
        _tmpAudio = __moshiConverters.parseAudio(_tmp_1);
        final List<String> _tmpTechniques;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTechniques);
        _tmpTechniques = __moshiConverters.parseStringList(_tmp_2);
        final Date _tmpUpdatedDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __moshiConverters.longToDate(_tmp_3);
        final Date _tmpPublishedDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfPublishedDate);
        }
        _tmpPublishedDate = __moshiConverters.longToDate(_tmp_4);
        final Date _tmpCreatedDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __moshiConverters.longToDate(_tmp_5);
        final CoreVibrationType _tmpVibrationPattern;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfVibrationPattern);
        _tmpVibrationPattern = __moshiConverters.parseVibrationType(_tmp_6);
        final String _tmpVoiceType;
        _tmpVoiceType = _cursor.getString(_cursorIndexOfVoiceType);
        final String _tmpReflectionPrompt;
        _tmpReflectionPrompt = _cursor.getString(_cursorIndexOfReflectionPrompt);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        final boolean _tmpIsPremium;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsPremium);
        _tmpIsPremium = _tmp_7 != 0;
        final List<String> _tmpTopics;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfTopics);
        _tmpTopics = __moshiConverters.parseStringList(_tmp_8);
        final boolean _tmpIsDeviceRequired;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeviceRequired);
        _tmpIsDeviceRequired = _tmp_9 != 0;
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        final boolean _tmpIsSoundscape;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsSoundscape);
        _tmpIsSoundscape = _tmp_10 != 0;
        final boolean _tmpIsVirtualStudio;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsVirtualStudio);
        _tmpIsVirtualStudio = _tmp_11 != 0;
        final boolean _tmpIsCoreWork;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsCoreWork);
        _tmpIsCoreWork = _tmp_12 != 0;
        final boolean _tmpIsBreathTraining;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsBreathTraining);
        _tmpIsBreathTraining = _tmp_13 != 0;
        final boolean _tmpIsCoreBasics;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsCoreBasics);
        _tmpIsCoreBasics = _tmp_14 != 0;
        final boolean _tmpIsTaken;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsTaken);
        _tmpIsTaken = _tmp_15 != 0;
        _item_1 = new Meditation(_tmpId,_tmpTitle,_tmpDescription,_tmpCategory,_tmpCategoryId,_tmpSubcategoryId,_tmpInstructorId,_tmpImageUrl,_tmpThumbImageUrl,_tmpShareImageUrl,_tmpDurationInSeconds,_tmpHaptics,_tmpAudio,_tmpTechniques,_tmpUpdatedDate,_tmpPublishedDate,_tmpCreatedDate,_tmpVibrationPattern,_tmpVoiceType,_tmpReflectionPrompt,_tmpSource,_tmpIsPremium,_tmpTopics,_tmpIsDeviceRequired,_tmpPosition,_tmpIsSoundscape,_tmpIsVirtualStudio,_tmpIsCoreWork,_tmpIsBreathTraining,_tmpIsCoreBasics,_tmpIsTaken);
        _result.add(_item_1);
      }
      // The result may be shorter than the set when some ids are not in the table.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void markTakenByIds(final List<String> ids) {
    // The guard runs before any SQL is built or compiled.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Only isTaken is written; every other column of the matching rows keeps its value.
    _stringBuilder.append("UPDATE meditations SET isTaken = 1 WHERE id IN (");
    // Example: ids ["a","b"] produce `UPDATE meditations SET isTaken = 1 WHERE id IN (?,?)`.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on ids.size(), so the statement is compiled for each call here rather
    // than kept as a field. Every value is bound before __db.beginTransaction() is called, so a failure while
    // binding happens before c(), and only the execute sits inside the try.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows list order: position 1 gets ids.get(0), position 2 gets ids.get(1). A null
    // element binds NULL and matches nothing.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of changed rows is returned here and discarded, so the caller cannot tell how
      // many ids matched.
      _stmt.executeUpdateDelete();
      // __db.setTransactionSuccessful() is reached only when executeUpdateDelete returns normally. The finally still runs
      // __db.endTransaction() when the update throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TakenMeditationEntity>> observeTakenMeditations() {
    // No WHERE and no ORDER BY, so every row is returned in whatever order SQLite produces.
    final String _sql = "SELECT * FROM taken_meditations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation list names taken_meditations only, so writes to meditations, markTakenByIds
    // included, do not re-run this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"taken_meditations"}, false, new Callable<List<TakenMeditationEntity>>() {
      @Override
      public List<TakenMeditationEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Only the id column is looked up, since the entity has just that one field.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // An empty table yields an empty list for observers, not null.
          final List<TakenMeditationEntity> _result = new ArrayList<TakenMeditationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TakenMeditationEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            // The string read from the id column becomes the entity's meditation id, the same
            // value insertTakenMeditations bound from getMeditationId().
            _item = new TakenMeditationEntity(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the statement held for all runs of this callable once it is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Meditation>> observeVirtualStudios() {
    // The order depends on the long that dateToLong stored, since the sort runs on that integer
    // column.
    final String _sql = "SELECT * FROM meditations WHERE isVirtualStudio ORDER BY publishedDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on any change to meditations, like the other meditation readers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"meditations"}, false, new Callable<List<Meditation>>() {
      @Override
      public List<Meditation> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubcategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryId");
          final int _cursorIndexOfInstructorId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instructorId");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfThumbImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImageUrl");
          final int _cursorIndexOfShareImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shareImageUrl");
          final int _cursorIndexOfDurationInSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationInSeconds");
          final int _cursorIndexOfHaptics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "haptics");
          final int _cursorIndexOfAudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfTechniques = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "techniques");
          final int _cursorIndexOfUpdatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfPublishedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
          final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfVibrationPattern = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationPattern");
          final int _cursorIndexOfVoiceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
          final int _cursorIndexOfReflectionPrompt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionPrompt");
          final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsPremium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
          final int _cursorIndexOfIsDeviceRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceRequired");
          final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsSoundscape = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSoundscape");
          final int _cursorIndexOfIsVirtualStudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtualStudio");
          final int _cursorIndexOfIsCoreWork = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreWork");
          final int _cursorIndexOfIsBreathTraining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBreathTraining");
          final int _cursorIndexOfIsCoreBasics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreBasics");
          final int _cursorIndexOfIsTaken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTaken");
          final List<Meditation> _result = new ArrayList<Meditation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Meditation _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpSubcategoryId;
            _tmpSubcategoryId = _cursor.getString(_cursorIndexOfSubcategoryId);
            final String _tmpInstructorId;
            _tmpInstructorId = _cursor.getString(_cursorIndexOfInstructorId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpThumbImageUrl;
            _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            final String _tmpShareImageUrl;
            _tmpShareImageUrl = _cursor.getString(_cursorIndexOfShareImageUrl);
            final double _tmpDurationInSeconds;
            _tmpDurationInSeconds = _cursor.getDouble(_cursorIndexOfDurationInSeconds);
            final List<Haptic> _tmpHaptics;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfHaptics);
            _tmpHaptics = __moshiConverters.parseHaptics(_tmp);
            final Audio _tmpAudio;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAudio);
            _tmpAudio = __moshiConverters.parseAudio(_tmp_1);
            final List<String> _tmpTechniques;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTechniques);
            _tmpTechniques = __moshiConverters.parseStringList(_tmp_2);
            final Date _tmpUpdatedDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = __moshiConverters.longToDate(_tmp_3);
            final Date _tmpPublishedDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfPublishedDate);
            }
            // The publishedDate the query sorted on is converted back to a Date here, so list
            // order and dates agree.
            _tmpPublishedDate = __moshiConverters.longToDate(_tmp_4);
            final Date _tmpCreatedDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __moshiConverters.longToDate(_tmp_5);
            final CoreVibrationType _tmpVibrationPattern;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfVibrationPattern);
            _tmpVibrationPattern = __moshiConverters.parseVibrationType(_tmp_6);
            final String _tmpVoiceType;
            _tmpVoiceType = _cursor.getString(_cursorIndexOfVoiceType);
            final String _tmpReflectionPrompt;
            _tmpReflectionPrompt = _cursor.getString(_cursorIndexOfReflectionPrompt);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final boolean _tmpIsPremium;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp_7 != 0;
            final List<String> _tmpTopics;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfTopics);
            _tmpTopics = __moshiConverters.parseStringList(_tmp_8);
            final boolean _tmpIsDeviceRequired;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeviceRequired);
            _tmpIsDeviceRequired = _tmp_9 != 0;
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final boolean _tmpIsSoundscape;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsSoundscape);
            _tmpIsSoundscape = _tmp_10 != 0;
            final boolean _tmpIsVirtualStudio;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsVirtualStudio);
            _tmpIsVirtualStudio = _tmp_11 != 0;
            final boolean _tmpIsCoreWork;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsCoreWork);
            _tmpIsCoreWork = _tmp_12 != 0;
            final boolean _tmpIsBreathTraining;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsBreathTraining);
            _tmpIsBreathTraining = _tmp_13 != 0;
            final boolean _tmpIsCoreBasics;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsCoreBasics);
            _tmpIsCoreBasics = _tmp_14 != 0;
            final boolean _tmpIsTaken;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsTaken);
            _tmpIsTaken = _tmp_15 != 0;
            _item = new Meditation(_tmpId,_tmpTitle,_tmpDescription,_tmpCategory,_tmpCategoryId,_tmpSubcategoryId,_tmpInstructorId,_tmpImageUrl,_tmpThumbImageUrl,_tmpShareImageUrl,_tmpDurationInSeconds,_tmpHaptics,_tmpAudio,_tmpTechniques,_tmpUpdatedDate,_tmpPublishedDate,_tmpCreatedDate,_tmpVibrationPattern,_tmpVoiceType,_tmpReflectionPrompt,_tmpSource,_tmpIsPremium,_tmpTopics,_tmpIsDeviceRequired,_tmpPosition,_tmpIsSoundscape,_tmpIsVirtualStudio,_tmpIsCoreWork,_tmpIsBreathTraining,_tmpIsCoreBasics,_tmpIsTaken);
            _result.add(_item);
          }
          // Observers receive the list in descending publishedDate order, or an empty list when no
          // row is flagged.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement goes back to the pool only when this callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Meditation>> observeVirtualStudiosByInstructor(final String instructorId) {
    final String _sql = "SELECT * FROM meditations WHERE isVirtualStudio AND instructorId = ? ORDER BY publishedDate DESC";
    // Bind count of 1 for the instructorId placeholder; the flag test and the ordering take no
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (instructorId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, instructorId);
    }
    // Each re-run reuses the instructorId bound above; nothing in the LiveData can change it
    // afterwards.
    return __db.getInvalidationTracker().createLiveData(new String[] {"meditations"}, false, new Callable<List<Meditation>>() {
      @Override
      public List<Meditation> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubcategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryId");
          final int _cursorIndexOfInstructorId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instructorId");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfThumbImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImageUrl");
          final int _cursorIndexOfShareImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shareImageUrl");
          final int _cursorIndexOfDurationInSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationInSeconds");
          final int _cursorIndexOfHaptics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "haptics");
          final int _cursorIndexOfAudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfTechniques = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "techniques");
          final int _cursorIndexOfUpdatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfPublishedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
          final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfVibrationPattern = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationPattern");
          final int _cursorIndexOfVoiceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
          final int _cursorIndexOfReflectionPrompt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionPrompt");
          final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsPremium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
          final int _cursorIndexOfIsDeviceRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceRequired");
          final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsSoundscape = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSoundscape");
          final int _cursorIndexOfIsVirtualStudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtualStudio");
          final int _cursorIndexOfIsCoreWork = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreWork");
          final int _cursorIndexOfIsBreathTraining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBreathTraining");
          final int _cursorIndexOfIsCoreBasics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreBasics");
          final int _cursorIndexOfIsTaken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTaken");
          final List<Meditation> _result = new ArrayList<Meditation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Meditation _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpSubcategoryId;
            _tmpSubcategoryId = _cursor.getString(_cursorIndexOfSubcategoryId);
            final String _tmpInstructorId;
            // Every row returned has this column equal to the requested instructorId, as the WHERE
            // clause demands.
            _tmpInstructorId = _cursor.getString(_cursorIndexOfInstructorId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpThumbImageUrl;
            _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            final String _tmpShareImageUrl;
            _tmpShareImageUrl = _cursor.getString(_cursorIndexOfShareImageUrl);
            final double _tmpDurationInSeconds;
            _tmpDurationInSeconds = _cursor.getDouble(_cursorIndexOfDurationInSeconds);
            final List<Haptic> _tmpHaptics;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfHaptics);
            _tmpHaptics = __moshiConverters.parseHaptics(_tmp);
            final Audio _tmpAudio;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAudio);
            _tmpAudio = __moshiConverters.parseAudio(_tmp_1);
            final List<String> _tmpTechniques;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTechniques);
            _tmpTechniques = __moshiConverters.parseStringList(_tmp_2);
            final Date _tmpUpdatedDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDate);
            }
            _tmpUpdatedDate = __moshiConverters.longToDate(_tmp_3);
            final Date _tmpPublishedDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfPublishedDate);
            }
            _tmpPublishedDate = __moshiConverters.longToDate(_tmp_4);
            final Date _tmpCreatedDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = __moshiConverters.longToDate(_tmp_5);
            final CoreVibrationType _tmpVibrationPattern;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfVibrationPattern);
            _tmpVibrationPattern = __moshiConverters.parseVibrationType(_tmp_6);
            final String _tmpVoiceType;
            _tmpVoiceType = _cursor.getString(_cursorIndexOfVoiceType);
            final String _tmpReflectionPrompt;
            _tmpReflectionPrompt = _cursor.getString(_cursorIndexOfReflectionPrompt);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final boolean _tmpIsPremium;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp_7 != 0;
            final List<String> _tmpTopics;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfTopics);
            _tmpTopics = __moshiConverters.parseStringList(_tmp_8);
            final boolean _tmpIsDeviceRequired;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeviceRequired);
            _tmpIsDeviceRequired = _tmp_9 != 0;
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final boolean _tmpIsSoundscape;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsSoundscape);
            _tmpIsSoundscape = _tmp_10 != 0;
            final boolean _tmpIsVirtualStudio;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsVirtualStudio);
            _tmpIsVirtualStudio = _tmp_11 != 0;
            final boolean _tmpIsCoreWork;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsCoreWork);
            _tmpIsCoreWork = _tmp_12 != 0;
            final boolean _tmpIsBreathTraining;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsBreathTraining);
            _tmpIsBreathTraining = _tmp_13 != 0;
            final boolean _tmpIsCoreBasics;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsCoreBasics);
            _tmpIsCoreBasics = _tmp_14 != 0;
            final boolean _tmpIsTaken;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsTaken);
            _tmpIsTaken = _tmp_15 != 0;
            _item = new Meditation(_tmpId,_tmpTitle,_tmpDescription,_tmpCategory,_tmpCategoryId,_tmpSubcategoryId,_tmpInstructorId,_tmpImageUrl,_tmpThumbImageUrl,_tmpShareImageUrl,_tmpDurationInSeconds,_tmpHaptics,_tmpAudio,_tmpTechniques,_tmpUpdatedDate,_tmpPublishedDate,_tmpCreatedDate,_tmpVibrationPattern,_tmpVoiceType,_tmpReflectionPrompt,_tmpSource,_tmpIsPremium,_tmpTopics,_tmpIsDeviceRequired,_tmpPosition,_tmpIsSoundscape,_tmpIsVirtualStudio,_tmpIsCoreWork,_tmpIsBreathTraining,_tmpIsCoreBasics,_tmpIsTaken);
            _result.add(_item);
          }
          // The list holds only this instructor's virtual-studio rows, newest stored publishedDate
          // first.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The bound statement is returned to the pool when this callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteMeditationsByIds(final List<String> ids) {
    // The guard runs before the statement is built or compiled.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM meditations WHERE id IN (");
    // Example: ids ["a","b","c"] produce `DELETE FROM meditations WHERE id IN (?,?,?)`.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call because its text depends on ids.size().
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bound in list order from position 1; a null element binds NULL and deletes nothing.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned here and dropped; the commit invalidates the
      // meditations LiveData readers.
      _stmt.executeUpdateDelete();
      // As in markTakenByIds, __db.setTransactionSuccessful() is skipped when the delete throws, while __db.endTransaction() in the
      // finally always runs.
      __db.setTransactionSuccessful();
    } finally {
      // Commits the delete when the success flag was set, otherwise rolls it back.
      __db.endTransaction();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM meditations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and reads a single integer.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, in which case it holds 0; the fallback
      // only covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      // Example: a table with five meditations returns 5, whatever their flags.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Meditation getMeditationById(final String id) throws IOException {
    final String _sql = "SELECT * FROM meditations WHERE id = ?";
    // Bind count of 1 for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, so this method blocks until the row, if any, is read.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // The same name-based index lookups as the other readers, here for at most one row.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubcategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryId");
      final int _cursorIndexOfInstructorId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instructorId");
      final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfThumbImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImageUrl");
      final int _cursorIndexOfShareImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shareImageUrl");
      final int _cursorIndexOfDurationInSeconds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationInSeconds");
      final int _cursorIndexOfHaptics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "haptics");
      final int _cursorIndexOfAudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfTechniques = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "techniques");
      final int _cursorIndexOfUpdatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfPublishedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
      final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfVibrationPattern = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationPattern");
      final int _cursorIndexOfVoiceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
      final int _cursorIndexOfReflectionPrompt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionPrompt");
      final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfIsPremium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfTopics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
      final int _cursorIndexOfIsDeviceRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeviceRequired");
      final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsSoundscape = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSoundscape");
      final int _cursorIndexOfIsVirtualStudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtualStudio");
      final int _cursorIndexOfIsCoreWork = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreWork");
      final int _cursorIndexOfIsBreathTraining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBreathTraining");
      final int _cursorIndexOfIsCoreBasics = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCoreBasics");
      final int _cursorIndexOfIsTaken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTaken");
      final Meditation _result;
      // moveToFirst is false for a missing id; when it is true, only that first row is mapped.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpSubcategoryId;
        _tmpSubcategoryId = _cursor.getString(_cursorIndexOfSubcategoryId);
        final String _tmpInstructorId;
        _tmpInstructorId = _cursor.getString(_cursorIndexOfInstructorId);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpThumbImageUrl;
        _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
        final String _tmpShareImageUrl;
        _tmpShareImageUrl = _cursor.getString(_cursorIndexOfShareImageUrl);
        final double _tmpDurationInSeconds;
        _tmpDurationInSeconds = _cursor.getDouble(_cursorIndexOfDurationInSeconds);
        final List<Haptic> _tmpHaptics;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfHaptics);
        _tmpHaptics = __moshiConverters.parseHaptics(_tmp);
        final Audio _tmpAudio;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAudio);
        _tmpAudio = __moshiConverters.parseAudio(_tmp_1);
        final List<String> _tmpTechniques;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTechniques);
        _tmpTechniques = __moshiConverters.parseStringList(_tmp_2);
        final Date _tmpUpdatedDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        _tmpUpdatedDate = __moshiConverters.longToDate(_tmp_3);
        final Date _tmpPublishedDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfPublishedDate);
        }
        _tmpPublishedDate = __moshiConverters.longToDate(_tmp_4);
        final Date _tmpCreatedDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = __moshiConverters.longToDate(_tmp_5);
        final CoreVibrationType _tmpVibrationPattern;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfVibrationPattern);
        _tmpVibrationPattern = __moshiConverters.parseVibrationType(_tmp_6);
        final String _tmpVoiceType;
        _tmpVoiceType = _cursor.getString(_cursorIndexOfVoiceType);
        final String _tmpReflectionPrompt;
        _tmpReflectionPrompt = _cursor.getString(_cursorIndexOfReflectionPrompt);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        final boolean _tmpIsPremium;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsPremium);
        _tmpIsPremium = _tmp_7 != 0;
        final List<String> _tmpTopics;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfTopics);
        _tmpTopics = __moshiConverters.parseStringList(_tmp_8);
        final boolean _tmpIsDeviceRequired;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeviceRequired);
        _tmpIsDeviceRequired = _tmp_9 != 0;
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        final boolean _tmpIsSoundscape;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsSoundscape);
        _tmpIsSoundscape = _tmp_10 != 0;
        final boolean _tmpIsVirtualStudio;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsVirtualStudio);
        _tmpIsVirtualStudio = _tmp_11 != 0;
        final boolean _tmpIsCoreWork;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsCoreWork);
        _tmpIsCoreWork = _tmp_12 != 0;
        final boolean _tmpIsBreathTraining;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsBreathTraining);
        _tmpIsBreathTraining = _tmp_13 != 0;
        final boolean _tmpIsCoreBasics;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsCoreBasics);
        _tmpIsCoreBasics = _tmp_14 != 0;
        final boolean _tmpIsTaken;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsTaken);
        _tmpIsTaken = _tmp_15 != 0;
        // The single matching row becomes the returned Meditation.
        _result = new Meditation(_tmpId,_tmpTitle,_tmpDescription,_tmpCategory,_tmpCategoryId,_tmpSubcategoryId,_tmpInstructorId,_tmpImageUrl,_tmpThumbImageUrl,_tmpShareImageUrl,_tmpDurationInSeconds,_tmpHaptics,_tmpAudio,_tmpTechniques,_tmpUpdatedDate,_tmpPublishedDate,_tmpCreatedDate,_tmpVibrationPattern,_tmpVoiceType,_tmpReflectionPrompt,_tmpSource,_tmpIsPremium,_tmpTopics,_tmpIsDeviceRequired,_tmpPosition,_tmpIsSoundscape,_tmpIsVirtualStudio,_tmpIsCoreWork,_tmpIsBreathTraining,_tmpIsCoreBasics,_tmpIsTaken);
      } else {
        // A miss is returned as null, not thrown, so callers must check the result before using
        // it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away, since the statement served only this call.
      _statement.release();
    }
  }
}
