/*
 * Stores the quick-start list in the quick_start_meditations table. Each row holds a criteria
 * string, the meditation serialized to a string by the converters field, an integer order and a
 * color column. insertAll and deleteAll each run in their own transaction.
 * insertQuickStartMeditations wraps the superclass body, which calls deleteAll and then insertAll,
 * in an outer transaction, so the table is cleared and refilled as one unit.
 * observeQuickStartMeditations returns LiveData sorted by order that re-runs when the table
 * changes, while getQuickStartMeditations reads once; countQuickStarts returns the row count.
 */
package app.meditation.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.api.converters.MoshiConverters;
import app.meditation.entity.Meditation;
import app.meditation.entity.QuickStartMeditationEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuickStartDaoImpl extends QuickStartDao {
  private final RoomDatabase database;

  // Pairs meditationSummaryToJson on write with parseMeditationSummary on read. The meditation
  // column holds whatever string the first produces and is read back through the second.
  private final MoshiConverters converters = new MoshiConverters();

  private final EntityInsertionAdapter<QuickStartMeditationEntity> insertionAdapter;

  // Holds one compiled DELETE statement that deleteAll borrows and returns on each call instead of
  // compiling it each time.
  private final SharedSQLiteStatement deleteAdapter;

  public QuickStartDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<QuickStartMeditationEntity>(__db) {
      @Override
      public String createQuery() {
        // The order column is quoted with backticks because ORDER is an SQL keyword. The four
        // placeholders follow the listed column order, and bind fills them from 1 to 4.
        return "INSERT OR REPLACE INTO `quick_start_meditations` (`criteria`,`meditation`,`order`,`color`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final QuickStartMeditationEntity value) {
        if (value.getCriteria() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCriteria());
        }
        // When the converter returns null for the meditation, the column gets NULL.
        final String _tmp = converters.meditationSummaryToJson(value.getMeditation());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Bound with bindLong and no null check, so the order column always has a value; reads
        // take it back with getInt.
        statement.bindLong(3, value.getOrder());
        // The entity's title value fills the color column, and reads pass the color column back as
        // the fourth constructor argument, so writes and reads use the same mapping.
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM quick_start_meditations";
      }
    };
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The release in finally returns it even when
    // the delete throws, so the next deleteAll can reuse it.
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }

  @Override
  public int countQuickStarts() {
    final String _sql = "SELECT COUNT(*) FROM quick_start_meditations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row. The else branch only covers an empty cursor, and gives 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<QuickStartMeditationEntity>> observeQuickStartMeditations() {
    final String _sql = "SELECT * FROM quick_start_meditations ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Rows are sorted ascending by order, so rows with order 2, 0 and 1 come out as 0, 1, 2. The
    // LiveData re-runs on writes to quick_start_meditations, including the delete-and-refill in
    // insertQuickStartMeditations.
    return database.getInvalidationTracker().createLiveData(new String[]{"quick_start_meditations"}, false, new Callable<List<QuickStartMeditationEntity>>() {
      @Override
      public List<QuickStartMeditationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "criteria");
          final int _cursorIndexOfMeditation = CursorUtil.getColumnIndexOrThrow(_cursor, "meditation");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final List<QuickStartMeditationEntity> _result = new ArrayList<QuickStartMeditationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuickStartMeditationEntity _item;
            final String _tmpCriteria;
            _tmpCriteria = _cursor.getString(_cursorIndexOfCriteria);
            final Meditation _tmpMeditation;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMeditation);
            _tmpMeditation = converters.parseMeditationSummary(_tmp);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfColor);
            _item = new QuickStartMeditationEntity(_tmpCriteria,_tmpMeditation,_tmpOrder,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query stays held for the life of the LiveData and goes back to the pool when
        // the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<QuickStartMeditationEntity> getQuickStartMeditations() throws IOException {
    // There is no ORDER BY here, so rows come back in whatever order SQLite returns them, not
    // sorted by the order column.
    final String _sql = "SELECT * FROM quick_start_meditations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "criteria");
      final int _cursorIndexOfMeditation = CursorUtil.getColumnIndexOrThrow(_cursor, "meditation");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final List<QuickStartMeditationEntity> _result = new ArrayList<QuickStartMeditationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuickStartMeditationEntity _item;
        final String _tmpCriteria;
        _tmpCriteria = _cursor.getString(_cursorIndexOfCriteria);
        final Meditation _tmpMeditation;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMeditation);
        _tmpMeditation = converters.parseMeditationSummary(_tmp);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfColor);
        _item = new QuickStartMeditationEntity(_tmpCriteria,_tmpMeditation,_tmpOrder,_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<QuickStartMeditationEntity> quickStartMeditations) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All entries are written in one transaction, so an exception rolls all of them back.
      insertionAdapter.insert(quickStartMeditations);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertQuickStartMeditations(final List<QuickStartMeditationEntity> quickStartMeditations) {
    // The outer transaction makes the begin/end pairs in deleteAll and insertAll part of one unit.
    // If insertAll throws, the outer transaction is never marked successful, so the delete is
    // rolled back too and the old rows stay in place.
    database.beginTransaction();
    try {
      super.insertQuickStartMeditations(quickStartMeditations);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
