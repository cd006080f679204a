/*
 * Room implementation of BaselineDao that turns each abstract call into SQL on the shared
 * RoomDatabase. Writes go through a reusable delete statement or an insertion adapter. Its bind
 * step converts the start date and sensor results through MoshiConverters, and reads map cursor
 * columns back through that same converter instance into BaselineDataEntity objects. Each write
 * opens its own transaction. saveBaselines wraps the delete and the insert in an outer one, so a
 * failure in either leaves the table as it was.
 */
package app.meditation.dao;

import android.database.Cursor;

import app.api.converters.MoshiConverters;
import app.meditation.entity.BaselineDataEntity;

import com.ixrira.app.infrastructure.coreapi.events.MeditationEventSensorResults;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BaselineDaoImpl extends BaselineDao {
  public final RoomDatabase __db;

  // One converter instance serves binding on write and parsing on read, so stored text and dates
  // pass through matching methods.
  public final MoshiConverters __moshiConverters = new MoshiConverters();

  // Built once in the constructor; INSERT OR REPLACE means inserting an existing uuid overwrites
  // that row instead of failing.
  public final EntityInsertionAdapter<BaselineDataEntity> __insertionAdapterOfBaselineDataEntity;

  // Shared statement for deleteAll; acquire hands out a compiled statement and release returns it
  // for reuse.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BaselineDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaselineDataEntity = new EntityInsertionAdapter<BaselineDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `baselines_data` (`uuid`,`startedAt`,`timeZone`,`sensorResults`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaselineDataEntity value) {
        if (value.getBaselineId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBaselineId());
        }
        final Long _tmp = __moshiConverters.dateToLong(value.getStartedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getTimeZoneId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeZoneId());
        }
        final String _tmp_1 = __moshiConverters.sensorResultsToJson(value.getSensorResults());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM baselines_data";
        return _query;
      }
    };
  }

  // __db.endTransaction() sits in finally, so it runs even when the delete throws, while __db.setTransactionSuccessful() is reached
  // only after success; the statement goes back through f in every case.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(final List<BaselineDataEntity> baselineDataList) {
    // The whole list is written in one transaction, so a list of n entities is kept all-or-nothing
    // rather than row by row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaselineDataEntity.insert(baselineDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<BaselineDataEntity>> getBaselines() {
    final String _sql = "SELECT * FROM baselines_data ORDER BY `startedAt` ASC";
    // No bind arguments; the pooled query object stays held until the Callable below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs only when the Single is subscribed, and again for each subscription, since
    // the same Callable and statement are reused.
    return RxRoom.createSingle(new Callable<List<BaselineDataEntity>>() {
      @Override
      public List<BaselineDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBaselineId = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfSensorResults = CursorUtil.getColumnIndexOrThrow(_cursor, "sensorResults");
          // Column indexes are looked up once before the loop, and getColumnIndexOrThrow fails
          // fast if a column is missing. Rows arrive oldest startedAt first, with NULL start times
          // leading because SQLite sorts NULL lowest.
          final List<BaselineDataEntity> _result = new ArrayList<BaselineDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BaselineDataEntity _item;
            final String _tmpBaselineId;
            _tmpBaselineId = _cursor.getString(_cursorIndexOfBaselineId);
            final Date _tmpStartedAt;
            final Long _tmp;
            // A NULL startedAt reaches longToDate as null instead of as whatever getLong would
            // return for NULL.
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartedAt);
            }
            _tmpStartedAt = __moshiConverters.longToDate(_tmp);
            final String _tmpTimeZoneId;
            _tmpTimeZoneId = _cursor.getString(_cursorIndexOfTimeZoneId);
            final MeditationEventSensorResults _tmpSensorResults;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSensorResults);
            _tmpSensorResults = __moshiConverters.parseMeditationEventSensorResults(_tmp_1);
            _item = new BaselineDataEntity(_tmpBaselineId,_tmpStartedAt,_tmpTimeZoneId,_tmpSensorResults);
            _result.add(_item);
          }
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
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM baselines_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row, so the 0 branch only covers an empty cursor; with 3 stored
      // baselines the result is 3.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released here because count runs synchronously, unlike getBaselines,
      // which defers release to finalize.
      _statement.release();
    }
  }

  // Runs both deleteAll and insert between __db.beginTransaction() and __db.endTransaction(); if either throws, __db.setTransactionSuccessful() is
  // skipped.
  @Override
  public void saveBaselines(final List<BaselineDataEntity> baselineDataList) {
    __db.beginTransaction();
    try {
      // super.saveBaselines calls deleteAll then insert, each nesting its own transaction inside
      // this one, so the delete is undone if the insert throws.
      super.saveBaselines(baselineDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
