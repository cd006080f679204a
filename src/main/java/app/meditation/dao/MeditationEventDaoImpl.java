/*
 * Stores and reads meditation events and reflections in two SQLite tables through Room. Writes go
 * through two insertion adapters built in the constructor, each turning an entity into positional
 * bindings of an INSERT OR REPLACE statement, and each write or delete runs inside its own
 * transaction on the shared database. Reads take a pooled query, bind its arguments and map each
 * cursor row back into an entity, converting dates and structured fields through the one converter
 * instance and integer flags into nullable Booleans. Observable reads hand this mapping to
 * LiveData or a Single and release the query when that wrapper is finalized, while blocking reads
 * release it in a finally block. The soft-delete flag ties the methods together: the listing reads
 * hide rows whose isDeleted is exactly 1, and getDeletedEventUuids returns exactly those rows.
 */
package app.meditation.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.api.converters.MoshiConverters;
import app.meditation.entity.MeditationEventEntity;
import app.meditation.entity.ReflectionEntity;

import com.ixrira.app.infrastructure.coreapi.events.MeditationEventAlgoData;
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventDetailedResults;
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventSensorResults;
import com.ixrira.app.infrastructure.coreapi.events.MeditationInsight;
import com.ixrira.app.infrastructure.db.entities.MeditationEventResults;

import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements MeditationEventDao against the meditation_events and reflections tables. Each read
 * resolves its columns by name, so a cursor that lacks an expected column makes the read throw
 * rather than build a partially filled entity.
 */
@SuppressWarnings("unchecked")
public final class MeditationEventDaoImpl implements MeditationEventDao {
  /**
   * Shared database handle: it opens and ends every transaction here, compiles the delete
   * statements, runs every cursor query and supplies the invalidation tracker that drives the
   * LiveData reads.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by saveEvent and insertEvents, so both go through the
   * same eighteen-column statement and the same bind logic.
   */
  public final EntityInsertionAdapter<MeditationEventEntity> __insertionAdapterOfMeditationEventEntity;

  /**
   * Built once in the constructor and used only by saveReflection.
   */
  public final EntityInsertionAdapter<ReflectionEntity> __insertionAdapterOfReflectionEntity;

  /**
   * One converter instance for both directions. Each column is written with one of its methods and
   * read back with the counterpart, for example stringListToJson on insert and parseStringList on
   * read, so changing one side of a pair means changing the other as well.
   */
  public final MoshiConverters converters = new MoshiConverters();

  /**
   * Stores the database and builds both insertion adapters against it; no SQL runs until a DAO
   * method is called.
   */
  public MeditationEventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Maps a MeditationEventEntity onto one row of meditation_events for both saveEvent and
    // insertEvents.
    this.__insertionAdapterOfMeditationEventEntity = new EntityInsertionAdapter<MeditationEventEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary-key constraint get deleted
        // and the new row inserted, so a save overwrites all eighteen columns rather than merging
        // with what was stored. The column order here fixes the 1-based positions that bind must
        // use.
        return "INSERT OR REPLACE INTO `meditation_events` (`uuid`,`startedAt`,`timeZone`,`meditationId`,`previewMode`,`reflection`,`promoImage`,`techniquesUsed`,`reflectionPrompt`,`source`,`meditationResults`,`insights`,`detailedResults`,`sensorResults`,`algoData`,`isSaved`,`isDeleted`,`loadedDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MeditationEventEntity value) {
        if (value.getUuidValue() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUuidValue());
        }
        final Long _tmp;
        // The start time is stored as the long the converter produces. A null result leaves the
        // column NULL, and the ORDER BY startedAt DESC reads then place such rows after all dated
        // ones, because SQLite sorts NULL below any number.
        _tmp = getConverters(MeditationEventDaoImpl.this).dateToLong(value.getStartedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (value.getTimeZoneName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTimeZoneName());
        }
        if (value.getMeditationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getMeditationId());
        }
        final Integer _tmp_1;
        // A nullable Boolean stays three-valued in storage: true becomes 1, false becomes 0 and
        // null becomes NULL, so an unknown preview flag remains distinct from false when read
        // back.
        if(value.getPreviewMode() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getPreviewMode() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (value.getReflection() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getReflection());
        }
        if (value.getPromoImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPromoImage());
        }
        final String _tmp_2;
        // The technique list is stored as one text column; the read paths rebuild it with
        // parseStringList.
        _tmp_2 = getConverters(MeditationEventDaoImpl.this).stringListToJson(value.getTechniquesUsed());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        if (value.getReflectionPrompt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getReflectionPrompt());
        }
        // getSourceText is written into the column named source; every read path maps that column
        // back into the same constructor slot.
        if (value.getSourceText() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getSourceText());
        }
        final String _tmp_3;
        // From here to algoData each structured field is stored as a single text column through
        // its converter, so none of them can be filtered in SQL and every read parses them again
        // row by row.
        _tmp_3 = getConverters(MeditationEventDaoImpl.this).eventResultsToJson(value.getMeditationResults());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = getConverters(MeditationEventDaoImpl.this).insightsToJson(value.getInsights());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = getConverters(MeditationEventDaoImpl.this).detailedResultsToJson(value.getDetailedResultsValue());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = getConverters(MeditationEventDaoImpl.this).sensorResultsToJson(value.getSensorResults());
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = getConverters(MeditationEventDaoImpl.this).algoDataToJson(value.getAlgoDataValue());
        if (_tmp_7 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_7);
        }
        final Integer _tmp_8;
        // Written as 1, 0 or NULL. getUnsavedEvents matches only isSaved = 0, so an event stored
        // with a null flag is not returned there, and one stored with true is not either.
        if(value.isSaved() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isSaved() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_8);
        }
        final Integer _tmp_9;
        // Stored in the isDeleted column. The listing reads filter with IS NOT 1, so only a stored
        // 1 hides an event, while 0 and NULL both leave it visible; getDeletedEventUuids selects
        // exactly the rows holding 1.
        if(value.getDeletedFlag() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getDeletedFlag() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_9);
        }
        final Integer _tmp_10;
        // Same three-valued encoding as the other flags, in the last placeholder position.
        if(value.getLoadedDetails() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getLoadedDetails() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_10);
        }
      }
    };
    // Maps a ReflectionEntity onto one row of reflections with the same replace-on-conflict
    // behaviour, four columns in the order uuid, reflection, lastUpdated, isSaved.
    this.__insertionAdapterOfReflectionEntity = new EntityInsertionAdapter<ReflectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reflections` (`uuid`,`reflection`,`lastUpdated`,`isSaved`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ReflectionEntity value) {
        if (value.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUuid());
        }
        // The title value is written into the reflection column, and both reflection readers map
        // that column back into the same constructor slot.
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        final Long _tmp;
        // lastEditedAt is stored in the lastUpdated column as the converter's long, or NULL when
        // the converter returns null.
        _tmp = getConverters(MeditationEventDaoImpl.this).dateToLong(value.getLastEditedAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        // isShared is stored in the isSaved column, the one getUnsavedReflections filters on; a
        // false value is written as 0, so such a reflection is returned by that query.
        if(value.isShared() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isShared() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
      }
    };
  }

  /**
   * Static accessor that the anonymous adapter and Callable classes use to reach the converter
   * field of a given instance; the blocking reads use the field directly and reach the same
   * object.
   */
  public static MoshiConverters getConverters(MeditationEventDaoImpl dao) {
    return dao.converters;
  }

  /**
   * Static accessor for the database handle of a given instance, in the same form as
   * getConverters.
   */
  public static RoomDatabase getDatabase(MeditationEventDaoImpl dao) {
    return dao.__db;
  }

  @Override
  public void saveEvent(MeditationEventEntity event) {
    // Room's guard against calling this blocking write from inside a suspending transaction; it
    // runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeditationEventEntity.insert(event);
      // Reached only if insert did not throw. Without this mark endTransaction rolls the work
      // back, so a failed bind or constraint error leaves the table as it was.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, whether the insert succeeded or threw.
      __db.endTransaction();
    }
  }

  @Override
  public void insertEvents(List<MeditationEventEntity> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter inserts the events one after another in list order, so if two entries clash on
      // a unique key the later one replaces the earlier.
      __insertionAdapterOfMeditationEventEntity.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveReflection(ReflectionEntity reflection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReflectionEntity.insert(reflection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<MeditationEventEntity> observeEventByUuid(String uuid) {
    // IS NOT 1 keeps rows whose isDeleted is 0 or NULL. A plain != 1 would also drop the NULL
    // rows, because NULL != 1 evaluates to NULL rather than true.
    final String _sql = "SELECT * FROM meditation_events WHERE uuid = ? AND isDeleted IS NOT 1";
    // Takes a pooled query object with room for one argument. It stays bound and held for the
    // whole life of the LiveData and goes back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as SQL NULL; uuid = NULL is never true, so in that case the LiveData
    // always emits null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The LiveData runs call() when it becomes active and again whenever the invalidation tracker
    // reports a write to meditation_events, so inserts and deletes on that table push a fresh
    // value to observers, while writes to reflections do not. The false argument means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"meditation_events"}, false, new Callable<MeditationEventEntity>() {
      @Override
      public MeditationEventEntity call() throws Exception {
        // Runs the bound query on each refresh; false asks for the cursor as returned and null
        // passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, so they follow the table's actual
          // column order rather than a fixed numbering.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfMeditationId = CursorUtil.getColumnIndexOrThrow(_cursor, "meditationId");
          final int _cursorIndexOfPreviewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "previewMode");
          final int _cursorIndexOfReflection = CursorUtil.getColumnIndexOrThrow(_cursor, "reflection");
          final int _cursorIndexOfPromoImage = CursorUtil.getColumnIndexOrThrow(_cursor, "promoImage");
          final int _cursorIndexOfTechniquesUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "techniquesUsed");
          final int _cursorIndexOfReflectionPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionPrompt");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfMeditationResults = CursorUtil.getColumnIndexOrThrow(_cursor, "meditationResults");
          final int _cursorIndexOfInsights = CursorUtil.getColumnIndexOrThrow(_cursor, "insights");
          final int _cursorIndexOfDetailedResults = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedResults");
          final int _cursorIndexOfSensorResults = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorResults");
          final int _cursorIndexOfAlgoData = CursorUtil.getColumnIndexOrThrow(_cursor, "algoData");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLoadedDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "loadedDetails");
          final MeditationEventEntity _result;
          // Only the first matching row is mapped. With no match, or when the event's isDeleted is
          // 1, observers receive null rather than an error.
          if(_cursor.moveToFirst()) {
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final Long _tmp;
            // Checked with isNull first because getLong has no way to return NULL; without the
            // check a missing start time would be read as a number and converted into a date
            // instead of staying null.
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartedAt);
            }
            final Date _tmpStartedAt;
            _tmpStartedAt = getConverters(MeditationEventDaoImpl.this).longToDate(_tmp);
            final String _tmpTimeZoneName;
            _tmpTimeZoneName = _cursor.getString(_cursorIndexOfTimeZone);
            final String _tmpMeditationId;
            _tmpMeditationId = _cursor.getString(_cursorIndexOfMeditationId);
            final Boolean _tmpPreviewMode;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPreviewMode)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPreviewMode);
            }
            // Any non-zero integer reads back as true, for example a stored 2 gives true, 0 gives
            // false and NULL gives null.
            _tmpPreviewMode = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpReflection;
            _tmpReflection = _cursor.getString(_cursorIndexOfReflection);
            final String _tmpPromoImage;
            _tmpPromoImage = _cursor.getString(_cursorIndexOfPromoImage);
            final List<String> _tmpTechniquesUsed;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTechniquesUsed);
            // The stored text, which may be null when the column is NULL, is handed straight to
            // the converter; what comes back for null is decided there.
            _tmpTechniquesUsed = getConverters(MeditationEventDaoImpl.this).parseStringList(_tmp_2);
            final String _tmpReflectionPrompt;
            _tmpReflectionPrompt = _cursor.getString(_cursorIndexOfReflectionPrompt);
            final String _tmpSourceText;
            _tmpSourceText = _cursor.getString(_cursorIndexOfSource);
            final MeditationEventResults _tmpMeditationResults;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfMeditationResults);
            _tmpMeditationResults = getConverters(MeditationEventDaoImpl.this).parseMeditationEventResults(_tmp_3);
            final List<MeditationInsight> _tmpInsights;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfInsights);
            _tmpInsights = getConverters(MeditationEventDaoImpl.this).parseMeditationInsights(_tmp_4);
            final MeditationEventDetailedResults _tmpDetailedResultsValue;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfDetailedResults);
            _tmpDetailedResultsValue = getConverters(MeditationEventDaoImpl.this).parseDetailedResults(_tmp_5);
            final MeditationEventSensorResults _tmpSensorResults;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfSensorResults);
            _tmpSensorResults = getConverters(MeditationEventDaoImpl.this).parseMeditationEventSensorResults(_tmp_6);
            final MeditationEventAlgoData _tmpAlgoDataValue;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAlgoData);
            _tmpAlgoDataValue = getConverters(MeditationEventDaoImpl.this).parseAlgoData(_tmp_7);
            final Boolean _tmpIsSaved;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            _tmpIsSaved = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpDeletedFlag;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpDeletedFlag = _tmp_9 == null ? null : _tmp_9 != 0;
            final Boolean _tmpLoadedDetails;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLoadedDetails)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfLoadedDetails);
            }
            _tmpLoadedDetails = _tmp_10 == null ? null : _tmp_10 != 0;
            // Arguments are positional and must follow the entity constructor's parameter order;
            // swapping two of the same type, such as two Strings or two Booleans, would compile
            // and silently misplace values.
            _result = new MeditationEventEntity(_tmpUuid, _tmpStartedAt, _tmpTimeZoneName, _tmpMeditationId, _tmpPreviewMode, _tmpReflection, _tmpPromoImage, _tmpTechniquesUsed, _tmpReflectionPrompt, _tmpSourceText, _tmpMeditationResults, _tmpInsights, _tmpDetailedResultsValue, _tmpSensorResults, _tmpAlgoDataValue, _tmpIsSaved, _tmpDeletedFlag, _tmpLoadedDetails);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the query object is kept because the
          // LiveData may run call() again later.
          _cursor.close();
        }
      }

      // Returns the pooled query once this Callable is garbage-collected, which happens only after
      // the LiveData that holds it is no longer referenced.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MeditationEventEntity>> observeEvents() {
    // Newest first by start time, with undated events last; the same soft-delete filter as
    // observeEventByUuid applies.
    final String _sql = "SELECT * FROM meditation_events WHERE isDeleted IS NOT 1 ORDER BY startedAt DESC";
    // No arguments to bind, so the query object is acquired with a size of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"meditation_events"}, false, new Callable<List<MeditationEventEntity>>() {
      @Override
      public List<MeditationEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfMeditationId = CursorUtil.getColumnIndexOrThrow(_cursor, "meditationId");
          final int _cursorIndexOfPreviewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "previewMode");
          final int _cursorIndexOfReflection = CursorUtil.getColumnIndexOrThrow(_cursor, "reflection");
          final int _cursorIndexOfPromoImage = CursorUtil.getColumnIndexOrThrow(_cursor, "promoImage");
          final int _cursorIndexOfTechniquesUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "techniquesUsed");
          final int _cursorIndexOfReflectionPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionPrompt");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfMeditationResults = CursorUtil.getColumnIndexOrThrow(_cursor, "meditationResults");
          final int _cursorIndexOfInsights = CursorUtil.getColumnIndexOrThrow(_cursor, "insights");
          final int _cursorIndexOfDetailedResults = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedResults");
          final int _cursorIndexOfSensorResults = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorResults");
          final int _cursorIndexOfAlgoData = CursorUtil.getColumnIndexOrThrow(_cursor, "algoData");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLoadedDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "loadedDetails");
          // Presized to the cursor's row count so the list does not grow while rows are added.
          final List<MeditationEventEntity> _result = new ArrayList<MeditationEventEntity>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one and
          // the loop ends after the last; an empty result skips the loop entirely.
          while(_cursor.moveToNext()) {
            final MeditationEventEntity _item;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartedAt);
            }
            final Date _tmpStartedAt;
            _tmpStartedAt = getConverters(MeditationEventDaoImpl.this).longToDate(_tmp);
            final String _tmpTimeZoneName;
            _tmpTimeZoneName = _cursor.getString(_cursorIndexOfTimeZone);
            final String _tmpMeditationId;
            _tmpMeditationId = _cursor.getString(_cursorIndexOfMeditationId);
            final Boolean _tmpPreviewMode;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPreviewMode)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPreviewMode);
            }
            _tmpPreviewMode = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpReflection;
            _tmpReflection = _cursor.getString(_cursorIndexOfReflection);
            final String _tmpPromoImage;
            _tmpPromoImage = _cursor.getString(_cursorIndexOfPromoImage);
            final List<String> _tmpTechniquesUsed;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTechniquesUsed);
            _tmpTechniquesUsed = getConverters(MeditationEventDaoImpl.this).parseStringList(_tmp_2);
            final String _tmpReflectionPrompt;
            _tmpReflectionPrompt = _cursor.getString(_cursorIndexOfReflectionPrompt);
            final String _tmpSourceText;
            _tmpSourceText = _cursor.getString(_cursorIndexOfSource);
            final MeditationEventResults _tmpMeditationResults;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfMeditationResults);
            _tmpMeditationResults = getConverters(MeditationEventDaoImpl.this).parseMeditationEventResults(_tmp_3);
            final List<MeditationInsight> _tmpInsights;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfInsights);
            _tmpInsights = getConverters(MeditationEventDaoImpl.this).parseMeditationInsights(_tmp_4);
            final MeditationEventDetailedResults _tmpDetailedResultsValue;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfDetailedResults);
            _tmpDetailedResultsValue = getConverters(MeditationEventDaoImpl.this).parseDetailedResults(_tmp_5);
            final MeditationEventSensorResults _tmpSensorResults;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfSensorResults);
            _tmpSensorResults = getConverters(MeditationEventDaoImpl.this).parseMeditationEventSensorResults(_tmp_6);
            final MeditationEventAlgoData _tmpAlgoDataValue;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAlgoData);
            _tmpAlgoDataValue = getConverters(MeditationEventDaoImpl.this).parseAlgoData(_tmp_7);
            final Boolean _tmpIsSaved;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            _tmpIsSaved = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpDeletedFlag;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpDeletedFlag = _tmp_9 == null ? null : _tmp_9 != 0;
            final Boolean _tmpLoadedDetails;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLoadedDetails)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfLoadedDetails);
            }
            _tmpLoadedDetails = _tmp_10 == null ? null : _tmp_10 != 0;
            _item = new MeditationEventEntity(_tmpUuid, _tmpStartedAt, _tmpTimeZoneName, _tmpMeditationId, _tmpPreviewMode, _tmpReflection, _tmpPromoImage, _tmpTechniquesUsed, _tmpReflectionPrompt, _tmpSourceText, _tmpMeditationResults, _tmpInsights, _tmpDetailedResultsValue, _tmpSensorResults, _tmpAlgoDataValue, _tmpIsSaved, _tmpDeletedFlag, _tmpLoadedDetails);
            _result.add(_item);
          }
          // Always a list, empty when no visible events exist, never null.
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
  public Single<List<MeditationEventEntity>> getRecentEvents(int limit) {
    // LIMIT caps the newest-first list: a limit of 5 returns at most the five latest non-deleted
    // events, 0 returns an empty list, and a negative value removes the cap because SQLite treats
    // a negative LIMIT as no limit.
    final String _sql = "SELECT * FROM meditation_events WHERE isDeleted IS NOT 1 ORDER BY startedAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to a long for binding; no range check is applied.
    _statement.bindLong(_argIndex, limit);
    // The query does not run here but on each subscription, and the Single emits one list, empty
    // when nothing matches; it does not refresh when the table changes later.
    return RxRoom.createSingle(new Callable<List<MeditationEventEntity>>() {
      @Override
      public List<MeditationEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfMeditationId = CursorUtil.getColumnIndexOrThrow(_cursor, "meditationId");
          final int _cursorIndexOfPreviewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "previewMode");
          final int _cursorIndexOfReflection = CursorUtil.getColumnIndexOrThrow(_cursor, "reflection");
          final int _cursorIndexOfPromoImage = CursorUtil.getColumnIndexOrThrow(_cursor, "promoImage");
          final int _cursorIndexOfTechniquesUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "techniquesUsed");
          final int _cursorIndexOfReflectionPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionPrompt");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfMeditationResults = CursorUtil.getColumnIndexOrThrow(_cursor, "meditationResults");
          final int _cursorIndexOfInsights = CursorUtil.getColumnIndexOrThrow(_cursor, "insights");
          final int _cursorIndexOfDetailedResults = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedResults");
          final int _cursorIndexOfSensorResults = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorResults");
          final int _cursorIndexOfAlgoData = CursorUtil.getColumnIndexOrThrow(_cursor, "algoData");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLoadedDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "loadedDetails");
          final List<MeditationEventEntity> _result = new ArrayList<MeditationEventEntity>(_cursor.getCount());
          // Same row mapping as observeEvents, applied to at most limit rows.
          while(_cursor.moveToNext()) {
            final MeditationEventEntity _item;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartedAt);
            }
            final Date _tmpStartedAt;
            _tmpStartedAt = getConverters(MeditationEventDaoImpl.this).longToDate(_tmp);
            final String _tmpTimeZoneName;
            _tmpTimeZoneName = _cursor.getString(_cursorIndexOfTimeZone);
            final String _tmpMeditationId;
            _tmpMeditationId = _cursor.getString(_cursorIndexOfMeditationId);
            final Boolean _tmpPreviewMode;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPreviewMode)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPreviewMode);
            }
            _tmpPreviewMode = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpReflection;
            _tmpReflection = _cursor.getString(_cursorIndexOfReflection);
            final String _tmpPromoImage;
            _tmpPromoImage = _cursor.getString(_cursorIndexOfPromoImage);
            final List<String> _tmpTechniquesUsed;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTechniquesUsed);
            _tmpTechniquesUsed = getConverters(MeditationEventDaoImpl.this).parseStringList(_tmp_2);
            final String _tmpReflectionPrompt;
            _tmpReflectionPrompt = _cursor.getString(_cursorIndexOfReflectionPrompt);
            final String _tmpSourceText;
            _tmpSourceText = _cursor.getString(_cursorIndexOfSource);
            final MeditationEventResults _tmpMeditationResults;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfMeditationResults);
            _tmpMeditationResults = getConverters(MeditationEventDaoImpl.this).parseMeditationEventResults(_tmp_3);
            final List<MeditationInsight> _tmpInsights;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfInsights);
            _tmpInsights = getConverters(MeditationEventDaoImpl.this).parseMeditationInsights(_tmp_4);
            final MeditationEventDetailedResults _tmpDetailedResultsValue;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfDetailedResults);
            _tmpDetailedResultsValue = getConverters(MeditationEventDaoImpl.this).parseDetailedResults(_tmp_5);
            final MeditationEventSensorResults _tmpSensorResults;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfSensorResults);
            _tmpSensorResults = getConverters(MeditationEventDaoImpl.this).parseMeditationEventSensorResults(_tmp_6);
            final MeditationEventAlgoData _tmpAlgoDataValue;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAlgoData);
            _tmpAlgoDataValue = getConverters(MeditationEventDaoImpl.this).parseAlgoData(_tmp_7);
            final Boolean _tmpIsSaved;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            _tmpIsSaved = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpDeletedFlag;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpDeletedFlag = _tmp_9 == null ? null : _tmp_9 != 0;
            final Boolean _tmpLoadedDetails;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLoadedDetails)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfLoadedDetails);
            }
            _tmpLoadedDetails = _tmp_10 == null ? null : _tmp_10 != 0;
            _item = new MeditationEventEntity(_tmpUuid, _tmpStartedAt, _tmpTimeZoneName, _tmpMeditationId, _tmpPreviewMode, _tmpReflection, _tmpPromoImage, _tmpTechniquesUsed, _tmpReflectionPrompt, _tmpSourceText, _tmpMeditationResults, _tmpInsights, _tmpDetailedResultsValue, _tmpSensorResults, _tmpAlgoDataValue, _tmpIsSaved, _tmpDeletedFlag, _tmpLoadedDetails);
            _result.add(_item);
          }
          // The list holds rows in the order the query returned them, newest start time first.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query only when the Callable is collected, so repeated subscriptions
        // to the same Single reuse the bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<String> getMeditationIdsSince(long startedAt) {
    // Returns one id per matching event, with no DISTINCT and no isDeleted filter: a meditation
    // started three times since the cutoff appears three times, deleted events included. The
    // cutoff must be in the unit dateToLong writes, and rows with a NULL start time never match
    // because NULL >= x is not true.
    final String _sql = "SELECT meditationId FROM meditation_events WHERE startedAt >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startedAt);
    // Runs synchronously on the calling thread, so it must not be called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is meditationId, the only column selected; a NULL id is added to the list as
        // null.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away because the whole result is built before returning, unlike the
      // LiveData and Single reads that may run again.
      _statement.release();
    }
  }

  @Override
  public List<MeditationEventEntity> getUnsavedEvents() throws IOException {
    // Matches only rows whose isSaved is exactly 0: rows with NULL or 1 are excluded, and there is
    // no isDeleted filter, so an unsaved event that was soft-deleted is still returned.
    final String _sql = "SELECT * FROM meditation_events WHERE isSaved = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfMeditationId = CursorUtil.getColumnIndexOrThrow(_cursor, "meditationId");
      final int _cursorIndexOfPreviewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "previewMode");
      final int _cursorIndexOfReflection = CursorUtil.getColumnIndexOrThrow(_cursor, "reflection");
      final int _cursorIndexOfPromoImage = CursorUtil.getColumnIndexOrThrow(_cursor, "promoImage");
      final int _cursorIndexOfTechniquesUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "techniquesUsed");
      final int _cursorIndexOfReflectionPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionPrompt");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfMeditationResults = CursorUtil.getColumnIndexOrThrow(_cursor, "meditationResults");
      final int _cursorIndexOfInsights = CursorUtil.getColumnIndexOrThrow(_cursor, "insights");
      final int _cursorIndexOfDetailedResults = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedResults");
      final int _cursorIndexOfSensorResults = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorResults");
      final int _cursorIndexOfAlgoData = CursorUtil.getColumnIndexOrThrow(_cursor, "algoData");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLoadedDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "loadedDetails");
      final List<MeditationEventEntity> _result = new ArrayList<MeditationEventEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MeditationEventEntity _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartedAt);
        }
        final Date _tmpStartedAt;
        // Uses the converter field directly; it is the same instance the anonymous classes reach
        // through getConverters.
        _tmpStartedAt = converters.longToDate(_tmp);
        final String _tmpTimeZoneName;
        _tmpTimeZoneName = _cursor.getString(_cursorIndexOfTimeZone);
        final String _tmpMeditationId;
        _tmpMeditationId = _cursor.getString(_cursorIndexOfMeditationId);
        final Boolean _tmpPreviewMode;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPreviewMode)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPreviewMode);
        }
        _tmpPreviewMode = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpReflection;
        _tmpReflection = _cursor.getString(_cursorIndexOfReflection);
        final String _tmpPromoImage;
        _tmpPromoImage = _cursor.getString(_cursorIndexOfPromoImage);
        final List<String> _tmpTechniquesUsed;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTechniquesUsed);
        // Each structured column goes through the same parse method as in the observable reads, so
        // all read paths build identical entities from the same row.
        _tmpTechniquesUsed = converters.parseStringList(_tmp_2);
        final String _tmpReflectionPrompt;
        _tmpReflectionPrompt = _cursor.getString(_cursorIndexOfReflectionPrompt);
        final String _tmpSourceText;
        _tmpSourceText = _cursor.getString(_cursorIndexOfSource);
        final MeditationEventResults _tmpMeditationResults;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfMeditationResults);
        _tmpMeditationResults = converters.parseMeditationEventResults(_tmp_3);
        final List<MeditationInsight> _tmpInsights;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfInsights);
        _tmpInsights = converters.parseMeditationInsights(_tmp_4);
        final MeditationEventDetailedResults _tmpDetailedResultsValue;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfDetailedResults);
        _tmpDetailedResultsValue = converters.parseDetailedResults(_tmp_5);
        final MeditationEventSensorResults _tmpSensorResults;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfSensorResults);
        _tmpSensorResults = converters.parseMeditationEventSensorResults(_tmp_6);
        final MeditationEventAlgoData _tmpAlgoDataValue;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfAlgoData);
        _tmpAlgoDataValue = converters.parseAlgoData(_tmp_7);
        final Boolean _tmpIsSaved;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsSaved)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsSaved);
        }
        _tmpIsSaved = _tmp_8 == null ? null : _tmp_8 != 0;
        final Boolean _tmpDeletedFlag;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpDeletedFlag = _tmp_9 == null ? null : _tmp_9 != 0;
        final Boolean _tmpLoadedDetails;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLoadedDetails)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfLoadedDetails);
        }
        _tmpLoadedDetails = _tmp_10 == null ? null : _tmp_10 != 0;
        // Built with the same eighteen positional arguments as the other readers; a column added
        // to the table must be added here too.
        _item = new MeditationEventEntity(_tmpUuid, _tmpStartedAt, _tmpTimeZoneName, _tmpMeditationId, _tmpPreviewMode, _tmpReflection, _tmpPromoImage, _tmpTechniquesUsed, _tmpReflectionPrompt, _tmpSourceText, _tmpMeditationResults, _tmpInsights, _tmpDetailedResultsValue, _tmpSensorResults, _tmpAlgoDataValue, _tmpIsSaved, _tmpDeletedFlag, _tmpLoadedDetails);
        _result.add(_item);
      }
      // An empty list means every stored event has a non-zero or NULL isSaved value.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReflectionEntity> getUnsavedReflections() {
    // Selects reflections whose isSaved column is exactly 0; NULL and 1 are both left out.
    final String _sql = "SELECT * FROM reflections WHERE isSaved = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      // Columns are looked up by name, so the reflection and isSaved columns are found by the
      // names the insert statement uses.
      final int _cursorIndexOfReflection = CursorUtil.getColumnIndexOrThrow(_cursor, "reflection");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final List<ReflectionEntity> _result = new ArrayList<ReflectionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReflectionEntity _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpTitle;
        // The reflection column fills the title slot of the entity, mirroring how saveReflection
        // writes the title into that column.
        _tmpTitle = _cursor.getString(_cursorIndexOfReflection);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        final Date _tmpLastEditedAt;
        _tmpLastEditedAt = converters.longToDate(_tmp);
        final Boolean _tmpIsShared;
        final Integer _tmp_1;
        // The isSaved column fills the isShared slot; with this query's filter every returned
        // reflection has isShared set to false.
        if (_cursor.isNull(_cursorIndexOfIsSaved)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
        }
        _tmpIsShared = _tmp_1 == null ? null : _tmp_1 != 0;
        // Constructor arguments are uuid, title, last-edited date and the flag, in that order.
        _item = new ReflectionEntity(_tmpUuid, _tmpTitle, _tmpLastEditedAt, _tmpIsShared);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<ReflectionEntity> getReflectionByUuid(String uuid) {
    // No soft-delete filter here; the reflections table has no deleted flag in the insert
    // statement.
    final String _sql = "SELECT * FROM reflections WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as SQL NULL, which matches no row, so the Single then fails with
    // EmptyResultSetException.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The lookup runs on each subscription, like getRecentEvents.
    return RxRoom.createSingle(new Callable<ReflectionEntity>() {
      @Override
      public ReflectionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfReflection = CursorUtil.getColumnIndexOrThrow(_cursor, "reflection");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final ReflectionEntity _result;
          // Only the first matching row is used if more than one has the same uuid.
          if(_cursor.moveToFirst()) {
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfReflection);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastUpdated);
            }
            final Date _tmpLastEditedAt;
            _tmpLastEditedAt = getConverters(MeditationEventDaoImpl.this).longToDate(_tmp);
            final Boolean _tmpIsShared;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            _tmpIsShared = _tmp_1 == null ? null : _tmp_1 != 0;
            _result = new ReflectionEntity(_tmpUuid, _tmpTitle, _tmpLastEditedAt, _tmpIsShared);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row is reported as an EmptyResultSetException
          // carrying the SQL text, and subscribers get onError rather than a value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query once the Callable is collected, after which the statement is
        // no longer bound.
        _statement.release();
      }
    });
  }

  @Override
  public List<String> getDeletedEventUuids() {
    // Selects rows whose isDeleted is exactly 1, the same rows the IS NOT 1 filters hide; together
    // the two conditions split every row, including those with NULL, into one group or the other.
    final String _sql = "SELECT uuid FROM meditation_events WHERE isDeleted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is uuid, the only column selected.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteEventsByIds(List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built per call because its length varies with the input: three ids produce
    // uuid IN (?,?,?), each placeholder bound below in list order.
    _stringBuilder.append("DELETE FROM meditation_events WHERE uuid IN (");
    // Calling size() throws on a null list before any SQL is built; an empty list leaves the IN
    // list with no placeholders.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call because the placeholder count changes; it is compiled before
    // the transaction opens, so the bind loop runs outside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id is bound as SQL NULL, which uuid IN never matches, so it removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      // Positions start at 1 and advance once per id, so the k-th id fills the k-th placeholder.
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned; ids with no matching row are skipped without
      // error, and duplicate ids delete a row only once.
      _stmt.executeUpdateDelete();
      // Marked successful only after the delete ran, so a failing statement rolls back and leaves
      // every row in place.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReflectionsByIds(List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM reflections WHERE uuid IN (");
    // Same rule as for events: a null list throws here, and an empty list produces an IN list with
    // no placeholders.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Removes the matching rows outright; unlike events, reflections are not soft-deleted
      // through a flag.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
